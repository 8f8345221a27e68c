/*
 * Reacts to each store pushed to it by showing that store's card. When the store has a company
 * name, the fragment's card list is set up, scrolled to that store and made visible; a store
 * without a company name leaves the card list untouched.
 */
package com.norsazo.views.fragments.stores;

import android.view.View;
import com.norsazo.entity.stores.Store;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StoreDetailObserver implements Observer
{
    public final StoreCardInfoFragment fragment;

    @Override
    public final void onNext(Object obj) {
        Store store = (Store) obj;
        if (store.getCompanyName() != null) {
            StoreCardInfoFragment.setupList(this.fragment);
            StoreCardInfoFragment.scrollToStore(this.fragment, store);
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

    public StoreDetailObserver(StoreCardInfoFragment fragment)
    {
        this.fragment = fragment;
    }
}
