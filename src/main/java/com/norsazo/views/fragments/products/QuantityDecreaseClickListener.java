/*
 * Click listener for the quantity decrease button, with the action chosen by the mode given at
 * construction. Mode 0 logs the event and lowers fragment.pageNumber by one, stopping at 1, then
 * refreshes the quantity text. Any other mode dismisses the fragment's error dialog.
 */
package com.norsazo.views.fragments.products;

import android.view.View;

import app.consent.StringBuilderFactory;

import com.norsazo.analytics.AnalyticsTracker;

/**
 * Inner class to perform the decreasing of the quantity by a factor of 1
 */
public final class QuantityDecreaseClickListener implements View.OnClickListener {
    public final int mode;
    public final ProductDetailsFragment fragment;
    public QuantityDecreaseClickListener(ProductDetailsFragment frag,int mode){
        this.mode = mode;
        this.fragment = frag;
    }

    /**
     * Decreases the selected quantity, never going below one.
     */
    private void onProdDetails() {
        AnalyticsTracker.getInstance().logEvent(null, "product_detail_qty_down");
        // At 1, the value is left unchanged and the text is rewritten as "1". Otherwise, for
        // example, 3 becomes 2 and is displayed.
        if (fragment.pageNumber == 1) {
            fragment.detailsBinding.selectedQuantityText.setText(String.valueOf(1));
        } else {
            fragment.pageNumber--;
            fragment.detailsBinding.selectedQuantityText.setText(StringBuilderFactory.create("").append(fragment.pageNumber).toString());
        }
    }

    private void onRecallError(){
        QuantityDecreaseClickListener.this.fragment.errorDialogView.dismissDialog();
    }


    @Override
    public void onClick(View view) {
        // Mode 0 is quantity handling; every other mode value dismisses the error dialog.
        switch(mode){
            case 0:{
                onProdDetails();break;
            }
            default:
                onRecallError();
                break;
        }

    }
}
