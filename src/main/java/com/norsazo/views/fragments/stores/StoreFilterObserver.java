/*
 * Connects the filter event stream to the store card list. Each item is stored as the fragment's
 * selectedFilters, then fetchStores runs, and its callback replaces stores3 and rebuilds the list
 * through setupList. Subscription, errors and completion are ignored.
 */
package com.norsazo.views.fragments.stores;

import com.norsazo.entity.stores.Store;

import java.util.List;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives the selected filter codes from the event bus and reloads the store cards with them.
 */
public final class StoreFilterObserver implements Observer {
  public final StoreCardInfoFragment fragment;

  public StoreFilterObserver(final StoreCardInfoFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(Object o) {
    // An item that is not a List throws ClassCastException here; element types are not checked.
    List<String> filters = (List<String>) o;
    // Stored before fetching so fetchStores picks the new filters up; an empty list means no
    // filtering.
    fragment.selectedFilters = filters;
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
