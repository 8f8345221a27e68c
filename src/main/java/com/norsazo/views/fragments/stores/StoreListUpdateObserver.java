/*
 * Receives a new list of filter codes, stores it on the owning fragment, hides the info panel and
 * starts a fresh store load with the fragment's storeDataCallback.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.view.View;

import com.norsazo.pro.nl.sikkens.R;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StoreListUpdateObserver implements Observer {
    
    public final StoreMapFragment owner;
    
    public StoreListUpdateObserver(final StoreMapFragment storeMapFragment) {
        this.owner = storeMapFragment;
    }
    
    @Override
    public final void onSubscribe(final Disposable disposable) {
    }
    
    @Override
    public final void onNext(final Object o) {
        // The codes are saved before the reload starts; the item must be a List or the cast fails.
        this.owner.filterCodes = (List)o;
        ((Activity)this.owner.context).findViewById(R.id.info_component).setVisibility(View.GONE);
        this.owner.loadStores(this.owner.storeDataCallback);
    }
    
    @Override
    public final void onError(final Throwable obj) {
    }
    
    @Override
    public final void onComplete() {
    }
}
