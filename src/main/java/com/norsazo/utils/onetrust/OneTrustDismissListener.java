/*
 * Acts on a click according to kind. Kind 0 dismisses OneTrustConsent's shared error dialog, and
 * any other value pushes the store-finder my-location query onto the StoreEventBus search stream.
 */
package com.norsazo.utils.onetrust;

import android.view.View;

import com.norsazo.views.fragments.stores.utils.StoreEventBus;

public final class OneTrustDismissListener implements View.OnClickListener {
    public final int kind;

    public OneTrustDismissListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final View view) {
        switch (this.kind) {
            default: {
                StoreEventBus.getInstance().searchQuery.onNext("STORE_FINDER_MY_LOCATION");
                break;
            }
            case 0: {
                OneTrustConsent.errorDialog.dismiss();
            }
        }
    }
}
