/*
 * Runs when a delivery or payment request finishes, as a doFinally action, to hide that screen's
 * progress overlay.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import com.norsazo.framework.base.BaseFragment;

import io.reactivex.functions.Action;

public final class VisibilityAction implements Action {

    public final int mode;
    public final BaseFragment target;

    public VisibilityAction(BaseFragment target, int type) {
        this.mode = type;
        this.target = target;
    }

    @Override
    public final void run() {
        // Mode 0 expects a DeliveryOptionsFragment and also reveals its main layout; any other
        // mode expects a PaymentFragment, and a mismatched target throws ClassCastException.
        switch (mode) {
            case 0:
                DeliveryOptionsFragment deliveryOptionsFragment = (DeliveryOptionsFragment) target;
                deliveryOptionsFragment.binding.includedLayout.progressContainer.setVisibility(View.GONE);
                deliveryOptionsFragment.binding.mainLayout.setVisibility(View.VISIBLE);
                break;
            default:
                PaymentFragment paymentFragment = (PaymentFragment) target;
                paymentFragment.binding.fullScreenProgressBar.progressContainer.setVisibility(View.GONE);
        }
    }
}
