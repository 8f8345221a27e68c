/*
 * Handles a retried checkout call for PaymentFragment. Success reloads the payment options, and
 * failure shows the fragment's stored error message in a dialog, whatever the error was.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.utils.ErrorDialogs;

public final class CheckoutRetryObserver extends io.reactivex.observers.DisposableSingleObserver<Object> {
    public final PaymentFragment fragment;

    public CheckoutRetryObserver(PaymentFragment paymentFragment) {
        this.fragment = paymentFragment;
    }

    @Override
    public final void onSuccess(Object obj) {
        fragment.loadPaymentOptions();
    }

    @Override
    public final void onError(Throwable th) {
        ErrorDialogs.showErrorMessage(fragment.requireContext(), fragment.errorMessage, false);
    }
}
