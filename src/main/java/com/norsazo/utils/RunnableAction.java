/*
 * Serves as one RxJava Action for three cases picked by the action code: 0 cancels a login
 * callback, 1 hides the checkout address progress overlay, and any other code hides the shopping
 * cart header progress.
 */
package com.norsazo.utils;

import android.view.View;

import com.norsazo.views.fragments.shoppingcart.CheckoutAddressFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import io.reactivex.functions.Action;

public final class RunnableAction implements Action {

    public final Object target;
    public final int action;

    public RunnableAction(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public void run() {
        // Codes 1 and above change views, so run must happen on the main thread. The target must
        // match the type the code expects.
        switch (action) {
            case 0:
                ((AccountManager.LoginCallback) target).onCancel();
                break;
            case 1:
                CheckoutAddressFragment checkoutAddressFragment = ((CheckoutAddressFragment) target);
                checkoutAddressFragment.binding.progressBarLayout.progressContainer.setVisibility(View.GONE);
                break;

            default:
                ((ShoppingCartFragment) target).binding.headerBinding.progressContainer.setVisibility(View.GONE);
                break;
        }

    }
}
