/*
 * An RxJava consumer that holds a host fragment, a payload and a kind code, and acts on each
 * emission in one of two ways. Kind 0 passes the payload name and the emitted Long to a static
 * ArFragment save callback. Any other kind ignores the emission and opens the product detail
 * screen for a line item of an order.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.shoppingcart.cartdetails.LineItem;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import io.reactivex.functions.Consumer;

public final class RouteConsumer implements Consumer {
    public final int kind;
    public final BaseFragment host;
    public final Object payload;

    public RouteConsumer(BaseFragment baseFragment, Object object, int n) {
        this.kind = n;
        this.host = baseFragment;
        this.payload = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                // The host must be an ArFragment and the payload a MyIdeaName, or the casts throw.
                ArFragment.decidedToSaveVisualizationCallback34((ArFragment) this.host, (MyIdeaName) this.payload, (Long) object);
                return;
            }
            default: {
                Fragment fragment = (OrderDetailsFragment) this.host;
                LineItem lineItem = (LineItem) this.payload;
                Bundle bundle = new Bundle();
                // Calling toString on the product id throws if it is null. The colour id is stored
                // as it comes, including null.
                bundle.putString("product_key", lineItem.getProductVariant().getProductId().toString());
                bundle.putString("color_key", lineItem.getProductVariant().getColorId());
                ProductDetailsFragment productFragment = ProductDetailsFragment.newInstance(bundle);
                ((MainActivity) fragment.requireActivity()).pushFragment(productFragment);
                return;
            }
        }
    }
}
