/*
 * RxJava action whose mode picks the fragment type it updates. Mode 1 treats the fragment as a
 * PaymentFragment, hiding its full-screen progress bar and showing the address layout. Any other
 * mode treats it as a ShoppingCartFragment and hides its header progress container.
 */
package com.norsazo.views.fragments.products;

import android.view.View;
import androidx.fragment.app.Fragment;

import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import io.reactivex.functions.Action;

public final class ViewToggleAction implements Action {
    /**
     * The mode must match the fragment passed in, because the cast to the wrong type throws
     * ClassCastException.
     */
    public final int mode;
    public final Fragment fragment;

    public ViewToggleAction(Fragment fragment, int i) {
        this.mode = i;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 1:
                PaymentFragment paymentFragment = (PaymentFragment) this.fragment;
                int i2 = PaymentFragment.INITIAL_VALUE;
                paymentFragment.binding.fullScreenProgressBar.progressBar.setVisibility(View.GONE);
                paymentFragment.binding.addressLayout.setVisibility(View.VISIBLE);
                return;
            default:
                ShoppingCartFragment shoppingCartFragment = (ShoppingCartFragment) this.fragment;
                shoppingCartFragment.binding.headerBinding.progressContainer.setVisibility(View.GONE);
                return;
        }
    }
}
