package com.norsazo.views.fragments.products;

import android.view.View;

import app.consent.StringBuilderFactory;

import com.norsazo.analytics.AnalyticsTracker;

/**
 * Click listener for the quantity increase button; any other mode dismisses the error dialog.
 */
public final class QuantityIncreaseClickListener implements View.OnClickListener {
    public final int mode;
    public QuantityIncreaseClickListener(ProductDetailsFragment frag,int mode){
        this.fragment =frag;
        this.mode = mode;
    }

    /**
     * Fragment holding the quantity views and the error dialog.
     */
    public final ProductDetailsFragment fragment;

    /**
     * Increases the selected quantity by one.
     */
    private void onProdDetails() {
        AnalyticsTracker.getInstance().logEvent(null, "product_detail_qty_up");
        // Increases with no upper limit and makes the remove button visible, since the quantity is
        // now above its minimum.
        fragment.pageNumber++;
        fragment.detailsBinding.removeImage.setVisibility(View.VISIBLE);
        fragment.detailsBinding.selectedQuantityText.setText(StringBuilderFactory.create("").append(fragment.pageNumber).toString());
    }
    private void onRecualErr(){
        // Any mode other than 0 only closes the error dialog; it does not change the quantity.
        QuantityIncreaseClickListener.this.fragment.errorDialogView.dismissDialog();
    }

    @Override
    public void onClick(View view) {
        switch (mode){
            case 0:{
                onProdDetails();
                break;
            }
            default:
                onRecualErr();
                break;
        }
    }
}
