/*
 * RxJava Action that hides one view when it runs. Kind 0 hides a DeleteAccountWarningFragment's
 * progress view, and any other kind hides a CheckoutAddressFragment's button.
 */
package com.norsazo.views.fragments.login;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.views.fragments.shoppingcart.CheckoutAddressFragment;

import io.reactivex.functions.Action;

public class ViewHidingAction implements Action {
    public final Fragment fragment;
    /**
     * Must match the fragment's real type, or the cast in run throws ClassCastException.
     */
    public final int kind;

    public ViewHidingAction(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0: {
                ((DeleteAccountWarningFragment) fragment).binding.progress.setVisibility(View.GONE);
                break;
            } default: {
                ((CheckoutAddressFragment) fragment).binding.button.setVisibility(View.GONE);
                break;
            }
        }
    }
}
