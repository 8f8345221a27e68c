package com.norsazo.views.fragments.stores.utils;

import android.os.Bundle;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.stores.LatLongModel;
import com.norsazo.entity.stores.Store;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;

import io.reactivex.subjects.b_2;
import io.reactivex.subjects.c_2;

import java.util.List;

/**
 * Holds the shared streams for the store screens. Every caller that goes through getInstance
 * reaches the same fields.
 */
public final class StoreEventBus {

  public static StoreEventBus instance;

  public b_2<Store> selectedStore = new b_2<>();
  public b_2<Store> detailStore = new b_2<>();
  public b_2<List<Store>> storeList = new b_2<>();
  public b_2<String> searchQuery = new b_2<>();
  public c_2<ShoppingCart> shoppingCart = new c_2<>();
  public b_2<Throwable> storeError = new b_2<>();
  public b_2<Throwable> storeDetailError = new b_2<>();
  public c_2<ShoppingCart> shoppingCartUpdate = new c_2<>();
  public b_2<Throwable> shoppingCartError = new b_2<>();
  public b_2<List<String>> storeNames = new b_2<>();
  public b_2<LatLongModel> userLocation = new b_2<>();
  public b_2<LatLongModel> searchLocation = new b_2<>();
  public b_2<MyIdeaName> myIdea = new b_2<>();
  public b_2<Integer> selectedIndex = new b_2<>();
  public b_2<Bundle> arguments = new b_2<>();
  public b_2<Boolean> loading = new b_2<>();

  /**
   * Returns singleton class instance.
   */
  public static StoreEventBus getInstance() {
    // The object is created on the first call and then kept, so later callers get the same streams
    // as earlier ones.
    if (instance == null) {
      instance = new StoreEventBus();
    }
    return instance;
  }

  public final void postSelectedIndex(Integer index) {
    selectedIndex.onNext(index);
  }
}
