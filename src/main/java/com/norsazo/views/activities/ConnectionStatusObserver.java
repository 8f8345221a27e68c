/*
 * Reflects a boolean connection state on the home screen icon by swapping the icon drawable in the
 * HomeFragment that the dispatcher holds. The dispatcher is stored at construction and read on
 * every emission, so its target must be a HomeFragment with a live binding whenever a value
 * arrives.
 */
package com.norsazo.views.activities;

import app.ui.handlers.CallbackDispatcher;

import com.norsazo.databinding.RecyclerPanelBinding;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.fragments.HomeFragment;

public final class ConnectionStatusObserver implements io.reactivex.Observer {

   public final CallbackDispatcher holder;


   public ConnectionStatusObserver(CallbackDispatcher callbackDispatcher) {
      holder = callbackDispatcher;
   }

   @Override
   public final void onError(Throwable th) {
   }

   @Override
   public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
   }

   @Override
   public final void onComplete() {
   }

   @Override
   public final void onNext(Object o) {
      // The stream must emit Booleans, and a null would fail on the unboxing at the next line.
      // true picks the connected drawable and false the disconnected one; the return keeps the two
      // branches exclusive.
      Boolean bool = (Boolean) o;
      boolean booleanValue = bool;
      CallbackDispatcher callbackDispatcher = this.holder;
      HomeFragment homeFragment = (HomeFragment) callbackDispatcher.getTarget();
      if (booleanValue) {
         RecyclerPanelBinding fragmentHomeBinding = homeFragment.binding;
         fragmentHomeBinding.iconImage.setImageDrawable(fragmentHomeBinding.getRoot().getContext().getDrawable(R.drawable.ic_nix_connected));
         return;
      }
      RecyclerPanelBinding fragmentHomeBinding2 = homeFragment.binding;
      fragmentHomeBinding2.iconImage.setImageDrawable(fragmentHomeBinding2.getRoot().getContext().getDrawable(R.drawable.ic_nix_disconnected));

   }
}
