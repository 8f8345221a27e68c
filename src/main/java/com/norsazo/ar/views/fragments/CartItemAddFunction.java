/*
 * Acts in two ways. As a dismiss callback, it either notifies a CameraFragment or adds a colour on
 * a ColourOfTheYearFragment. As an RxJava Function, it fetches a cart through a
 * ShoppingCartViewModel.
 */
package com.norsazo.ar.views.fragments;

import com.norsazo.utils.ErrorDialogs;
import com.norsazo.viewmodels.fragmentviewmodel.ShoppingCartViewModel;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;

import io.reactivex.functions.Function;

public final class CartItemAddFunction implements ErrorDialogs.DismissCallback, Function {
    public final int switching_field;
    public final Object owner;
    public final String firstArg;
    public final String secondArg;

    public CartItemAddFunction(int i, Object obj, String str, String str2) {
        this.switching_field = i;
        this.owner = obj;
        this.firstArg = str;
        this.secondArg = str2;
    }

    @Override
    public final void onDismiss() {
        switch (this.switching_field) {
            case 0:
                CameraFragment.onAlertDismissed((CameraFragment) this.owner, this.firstArg, this.secondArg);
                return;
            default:
                ColourOfTheYearFragment fragment = (ColourOfTheYearFragment) this.owner;
                // The colour is added only when the session manager reports the device online for
                // the first string.
                if (fragment.sessionManager.checkOnline(fragment.requireActivity(), this.firstArg)) {
                    fragment.addSelectedColour();
                }
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        // Ignores both the incoming value and the selector. Here, owner must be the view model.
        return ((ShoppingCartViewModel) this.owner).fetchCart(this.firstArg, this.secondArg);
    }
}
