/*
 * Action that hides ShoppingCartFragment's header progress bar when run.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

public final class HideProgressRunnable implements io.reactivex.functions.Action {
    public final int kind;
    public final ShoppingCartFragment target;

    public HideProgressRunnable(ShoppingCartFragment view, int index) {
        this.kind = index;
        this.target = view;
    }

    @Override
    public final void run() {
        // Both branches have the same effect, so kind is stored but any value hides the bar.
        switch (this.kind) {
            case 0:
                this.target.binding.headerBinding.progressBar
                        .setVisibility(View.GONE);
                break;
            default:
                target.binding.headerBinding.progressBar
                        .setVisibility(View.GONE);
                break;
        }
    }
}
