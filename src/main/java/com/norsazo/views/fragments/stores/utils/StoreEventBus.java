/*
 * Holds shared RxJava subjects that store screens use to pass stores, store lists and names,
 * search queries and locations, cart results, errors, loading flags, arguments and a selected
 * index. Callers get the single instance from getInstance, then post with onNext or subscribe to a
 * field. PublishSubject fields only pass on items emitted after a subscriber joins, so a listener
 * must subscribe before the matching post.
 */
package com.norsazo.views.fragments.stores.utils;

import android.os.Bundle;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.SingleSubject;

import java.util.List;

public final class StoreEventBus {

  public static StoreEventBus instance;

  public PublishSubject<Store> selectedStore = PublishSubject.create();
  public PublishSubject<Store> detailStore = PublishSubject.create();
  public PublishSubject<List<Store>> storeList = PublishSubject.create();
  public PublishSubject<String> searchQuery = PublishSubject.create();
  /**
   * A SingleSubject delivers one success or error and then terminates, so any later emission is
   * ignored and late subscribers receive that one result.
   */
  public SingleSubject<ShoppingCart> shoppingCart = SingleSubject.create();
  public PublishSubject<Throwable> storeError = PublishSubject.create();
  public PublishSubject<Throwable> storeDetailError = PublishSubject.create();
  public SingleSubject<ShoppingCart> shoppingCartUpdate = SingleSubject.create();
  public PublishSubject<Throwable> shoppingCartError = PublishSubject.create();
  public PublishSubject<List<String>> storeNames = PublishSubject.create();
  public PublishSubject<LatLongModel> userLocation = PublishSubject.create();
  public PublishSubject<LatLongModel> searchLocation = PublishSubject.create();
  public PublishSubject<MyIdeaName> myIdea = PublishSubject.create();
  public PublishSubject<Integer> selectedIndex = PublishSubject.create();
  public PublishSubject<Bundle> arguments = PublishSubject.create();
  public PublishSubject<Boolean> loading = PublishSubject.create();

  /**
   * Returns singleton class instance.
   */
  public static StoreEventBus getInstance() {
    // The instance is created on the first call, and every later call returns that same object.
    if (instance == null) {
      instance = new StoreEventBus();
    }
    return instance;
  }

  public final void postSelectedIndex(Integer index) {
    selectedIndex.onNext(index);
  }
}
