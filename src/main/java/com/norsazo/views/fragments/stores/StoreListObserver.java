/*
 * Takes each newly loaded store list, wipes the map's markers and the current selection, stores
 * the list on the owning fragment as stores2, and redraws by fitting the markers into view.
 */
package com.norsazo.views.fragments.stores;

import android.os.RemoteException;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StoreListObserver implements Observer {
    
    public final StoreMapFragment owner;
    
    public StoreListObserver(final StoreMapFragment storeMapFragment) {
        this.owner = storeMapFragment;
    }

    @Override
    public final void onSubscribe(final Disposable disposable) {
    }
    
    @Override
    public final void onNext(final Object o) {
        // Items must be Lists; the element type is not checked here.
        final List storeList = (List)o;
        if (this.owner.map != null) {
            final GoogleMap map = this.owner.map;
            // Clearing before fitMarkersInView keeps markers from the previous list off the map;
            // with no map yet, the list is still stored.
            map.clear();
        }
        this.owner.selectedMarker = new AtomicReference<>();
        this.owner.stores2 = storeList;
        this.owner.fitMarkersInView();
    }
    
    @Override
    public final void onError(final Throwable obj) {
    }
    
    @Override
    public final void onComplete() {
    }
}
