/*
 * Decides whether the product details screen shows its paint-calculator entry, based on a list of
 * testers. The calculator is shown only when the product has a positive spreading rate, at least
 * one coat and colour ids set, and when its product id matches none of the testers' ids, ignoring
 * case. In that case a click listener is attached to the calculator layout. Errors are dropped,
 * and completion does nothing.
 */
package com.norsazo.views.fragments.products;

import android.view.View;
import app.ui.listeners.ClickListener;

import com.norsazo.entity.brands.Products;
import com.norsazo.entity.testers.Testers;
import com.norsazo.utils.AppUtils;

import java.util.Iterator;
import java.util.List;

public final class TesterCheckObserver extends io.reactivex.observers.DisposableObserver {
    public final ProductDetailsFragment fragment;
    public final ProductDetailFragment detail;

    public TesterCheckObserver(ProductDetailsFragment productDetailsFragment, ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailsFragment;
        this.detail = productDetailFragment;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onError(Throwable th) {
        String str = ProductDetailsFragment.TAG;
        th.getMessage();
    }

    @Override
    public final void onNext(Object obj) {
        boolean z;
        List<Testers> list = (List) obj;
        ProductDetailsFragment productDetailsFragment = this.fragment;
        ProductDetailFragment productDetailFragment = this.detail;
        String str = ProductDetailsFragment.TAG;
        productDetailsFragment.getClass();
        Products products = productDetailFragment.product;
        if (products.getSpreadingRate() > 0.0f && products.getNumberOfCoats() > 0 && !AppUtils.isCollectionEmpty(productDetailFragment.colorId)) {
            String productId = products.getProductId();
            Iterator<Testers> it2 = list.iterator();
            // This is a linear search: z becomes true at the first tester whose product id equals
            // the product's ignoring case, so "AB12" matches "ab12", and false once the list runs
            // out; an empty list gives false and so shows the calculator.
            while (true) {
                if (it2.hasNext()) {
                    if (it2.next().getProductId().equalsIgnoreCase(productId)) {
                        z = true;
                        break;
                    }
                } else {
                    z = false;
                    break;
                }
            }
            if (!z) {
                productDetailsFragment.detailsBinding.paintCalcLayout.setVisibility(View.VISIBLE);
                productDetailsFragment.detailsBinding.paintCalculatorLayout.setOnClickListener(new ClickListener(7, productDetailsFragment, productDetailFragment));
            }
        }
    }
}
