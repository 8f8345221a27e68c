/*
 * Observer of search-location events. When an event carries a store item, it copies the event's
 * coordinates into the fragment and fetches again, which rebuilds the card list; events without a
 * store item are ignored. Subscription, error and completion callbacks do nothing.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class StoreLocationObserver implements Observer {
  public final StoreCardInfoFragment fragment;

  public StoreLocationObserver(final StoreCardInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(Object o) {
    // The Observer is raw, so every item is cast to LatLongModel.
    LatLongModel latLongModel = (LatLongModel) o;
    if(latLongModel.getStoreItem() != null) {
      // Coordinates are written before fetchStores so that it chooses a location-based query.
      this.fragment.latitude = latLongModel.getLatitude();
      this.fragment.longitude = latLongModel.getLongitude();
      this.fragment.fetchStores((List<Store> stores) -> {
        fragment.stores3 = stores;
        StoreCardInfoFragment.setupList(fragment);
      });
    }
  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onComplete() {

  }
}
