/*
 * Runs as an RxJava Action for an order line item whose product is reported as not available. It
 * logs a "product_not_available" analytics event carrying the product id. It then opens a
 * non-cancelable, title-less, full-width dialog whose close icon and OK text each get a listener
 * from the dialog utilities.
 */
package com.norsazo.views.fragments.myorders;

import app.ui.clicks.StringParamBundles;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.onetrust.DialogCancelListener;
import com.norsazo.utils.onetrust.DialogCloseListener;

public final class ProductNotFoundAction implements io.reactivex.functions.Action {

    public final OrderDetailsFragment fragment;
    public final LineItem lineItem;

    public ProductNotFoundAction(OrderDetailsFragment fragment, LineItem lineItem) {
        this.fragment = fragment;
        this.lineItem = lineItem;
    }

    @Override
    public void run() {
        // The product id is converted with toString, so the line item must have a product variant
        // with a non-null product id.
        Bundle bundle = StringParamBundles.create("product_not_available",
                lineItem.getProductVariant().getProductId().toString());
        AnalyticsTracker.getInstance().logEvent(bundle, "product_not_available");
        Dialog dialog = new Dialog(fragment.requireContext());
        // 1 is Window.FEATURE_NO_TITLE and must be requested before setContentView; the -1 and -2
        // below are MATCH_PARENT width and WRAP_CONTENT height.
        dialog.requestWindowFeature(1);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.layout_no_product_found_alert_dialog);
        dialog.getWindow().setLayout(-1, -2);
        ImageView closeView = (ImageView) dialog.findViewById(R.id.iv_close);
        TextView okView = (TextView) dialog.findViewById(R.id.tv_ok);
        closeView.setOnClickListener(new DialogCloseListener(dialog, 1));
        okView.setOnClickListener(new DialogCancelListener(dialog, 1));
        dialog.show();
    }
}
