package com.norsazo.ar.views.fragments;

import com.norsazo.utils.ErrorDialogs;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;

import io.reactivex.functions.Function;

/**
 * Serves two roles, depending on what target is. As a Function, target must be a ShoppingCartViewModel. As
 * a dismiss callback, target must be a CameraFragment.
 */
public final class CameraLookupCallback implements ErrorDialogs.DismissCallback, Function {
    public final Object target;
    public final String firstArg;
    public final String secondArg;

    public CameraLookupCallback(Object object, String string2, String string3) {
        this.target = object;
        this.firstArg = string2;
        this.secondArg = string3;
    }

    @Override
    public final Object apply(Object object) {
        // The emitted value is ignored. The cart is fetched with the two strings captured at
        // construction.
        ShoppingCartViewModel viewModel = (ShoppingCartViewModel) this.target;
        return viewModel.fetchCart(this.firstArg, this.secondArg);
    }

    @Override
    public final void onDismiss() {
        CameraFragment.runVisualizerToolbarAction20((CameraFragment) this.target, this.firstArg, this.secondArg);
    }
}
