/*
 * Single-method callback through which an implementer receives a list of stores.
 */
package com.norsazo.views.fragments.stores.interfaces;

import com.norsazo.entity.stores.Store;

import java.util.List;

public interface StoreListCallback {

  void onStoresLoaded(List<Store> storeList);
}
