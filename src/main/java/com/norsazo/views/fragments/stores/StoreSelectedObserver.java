/*
 * Responds to a chosen store. A store with a company name is zoomed to and, while the fragment is
 * attached, given a marker that is then selected. A store without a name makes the map fit all
 * markers again.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.entity.stores.Store;
import com.google.android.gms.maps.model.LatLng;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StoreSelectedObserver implements Observer {
    
    public final StoreMapFragment owner;
    
    public StoreSelectedObserver(final StoreMapFragment storeMapFragment) {
        this.owner = storeMapFragment;
    }
    
    @Override
    public final void onSubscribe(final Disposable disposable) {
    }
    
    @Override
    public final void onNext(final Object o) {
        final Store store = (Store)o;
        if (store.getCompanyName() != null) {
            // Bounds are unfixed before zooming to the store's coordinates; the camera moves even
            // when the fragment is not attached.
            this.owner.boundsFixed = false;
            this.owner.zoomToLocation(new LatLng(store.getLatitude(), store.getLongitude()));
            if (this.owner.isAdded()) {
                final com.google.android.gms.maps.model.Marker markerAndStoreTuple = this.owner.addStoreMarker(store);
                this.owner.selectMarker(markerAndStoreTuple);
            }
        }
        else {
            this.owner.fitMarkersInView();
        }
    }
    
    @Override
    public final void onError(final Throwable obj) {
    }
    
    @Override
    public final void onComplete() {
    }
}
