/*
 * Consumer that makes ShoppingCartFragment's header progress bar visible whenever it is called,
 * ignoring the value it receives.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

public final class ShowProgressConsumer implements io.reactivex.functions.Consumer {
    public final int kind;
    public final ShoppingCartFragment target;

    public ShowProgressConsumer(ShoppingCartFragment view, int index) {
        this.kind = index;
        this.target = view;
    }

    @Override
    public final void accept(Object disposable) {
        // Both branches have the same effect, so any kind value shows the bar.
        switch (this.kind) {
            case 0:
                this.target.binding.headerBinding.progressBar
                        .setVisibility(View.VISIBLE);
                break;
            default:
                target.binding.headerBinding.progressBar
                        .setVisibility(View.VISIBLE);
                break;
        }
    }
}
