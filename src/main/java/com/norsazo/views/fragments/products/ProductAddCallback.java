/*
 * Runs when an error dialog on the product details screen is dismissed. It asks the account
 * manager to check the online state for the stored key against the fragment's activity, and adds
 * the stored product to an idea only when that check passes. The constructor's fourth argument is
 * not kept.
 */
package com.norsazo.views.fragments.products;

import com.norsazo.entity.brands.Products;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.ErrorDialogs;

public final class ProductAddCallback implements ErrorDialogs.DismissCallback {
    public final ProductDetailsFragment fragment;
    public final AccountManager checker;
    public final String key;
    public final Products product;

    public ProductAddCallback(ProductDetailsFragment productDetailsFragment, AccountManager accountManager, String str, String str2, Products products) {
        this.fragment = productDetailsFragment;
        this.checker = accountManager;
        this.key = str;
        this.product = products;
    }

    @Override
    public final void onDismiss() {
        ProductDetailsFragment productDetailsFragment = this.fragment;
        AccountManager accountManager = this.checker;
        String str = this.key;
        Products products = this.product;
        String str2 = ProductDetailsFragment.TAG;
        // requireActivity throws IllegalStateException if the fragment is no longer attached when
        // the dialog closes.
        if (accountManager.checkOnline(productDetailsFragment.requireActivity(), str)) {
            productDetailsFragment.addProductToIdea(products);
        }
    }
}
