/*
 * Hides the progress container of one screen, chosen by the integer kind; as an RxJava Action it
 * runs without a value. Kind 0 also re-enables the sign-up button. Kind 2 hides the delivery
 * container that DispatchConsumer kind 6 shows, and unmatched kinds need a ShoppingCartFragment
 * target.
 */
package com.norsazo.utils;

import android.view.View;

import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackBridge;
import com.norsazo.views.fragments.login.SignUpCallback;
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment;
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import io.reactivex.functions.Action;
import com.norsazo.utils.AccountManager.ActionListener;

public final class ViewHideAction implements Action {
    public final int kind;
    public final Object target;

    public ViewHideAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((SignUpCallback) ((LoginCallbackBridge) (ActionListener) target).view).fragment.binding.containerLayout.setVisibility(View.GONE);
                ((SignUpCallback) ((LoginCallbackBridge) (ActionListener) target).view).fragment.updateSignUpButton(true);
                break;
            case 1:
                ((PaintEstimateFragment)target).binding.toolbar.progressContainer.setVisibility(View.GONE);
                break;
            case 2:
                int i = DeliveryOptionsFragment.DEFAULT_INDEX;
                ((DeliveryOptionsFragment)target).binding.includedLayout.progressContainer.setVisibility(View.GONE);
                break;
            default:
                ((ShoppingCartFragment)target).binding.headerBinding.progressContainer.setVisibility(View.GONE);
        }
    }
}
