/*
 * Observer of user-location events. Unlike the search-location observer, it applies every event
 * without a check, writing the coordinates into the fragment and then fetching and rebuilding the
 * list. Its other callbacks do nothing.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public final class UserLocationObserver implements Observer {
  public final StoreCardInfoFragment fragment;

  public UserLocationObserver(final StoreCardInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(Object o) {
    LatLongModel latLongModel = (LatLongModel) o;
    // When filters are also selected, these coordinates make fetchStores query by both attributes
    // and location.
    this.fragment.latitude = latLongModel.getLatitude();
    this.fragment.longitude = latLongModel.getLongitude();
    this.fragment.fetchStores((List<Store> stores) -> {
      fragment.stores3 = stores;
      StoreCardInfoFragment.setupList(fragment);
    });
  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onComplete() {

  }
}
