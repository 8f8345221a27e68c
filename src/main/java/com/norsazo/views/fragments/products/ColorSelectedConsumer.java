/*
 * Applies a colour chosen on the product details screen. The colour's parsed RGB value and uid are
 * stored on the fragment. If the fragment's content was already built, pending work is cancelled,
 * the progress bar hidden, the details container emptied and the product's collections reloaded.
 * In every case the colour banner is then shown with the colour's label, that background and a
 * translated title, the text colour is adjusted to the background, and onEnter is called.
 */
package com.norsazo.views.fragments.products;

import android.view.View;
import com.norsazo.entity.colors.Color;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

public final class ColorSelectedConsumer implements Consumer {
    public final ProductDetailsFragment fragment;

    public ColorSelectedConsumer(ProductDetailsFragment productDetailsFragment) {
        this.fragment = productDetailsFragment;
    }

    @Override
    public final void accept(Object obj) {
        ProductDetailsFragment productDetailsFragment = this.fragment;
        Color color = (Color) obj;
        String str = ProductDetailsFragment.TAG;
        productDetailsFragment.getClass();
        productDetailsFragment.selectedColorRgb = com.google.android.gms.common.wrappers.RgbColours.parseRgb(color.getRgb());
        productDetailsFragment.colorKey = color.getUid();
        // The flag is reset to false inside this branch, so the rebuild runs once and again only
        // after something sets the flag back to true.
        if (productDetailsFragment.isActivityCreated) {
            CompositeDisposable compositeDisposable = productDetailsFragment.disposables;
            if (compositeDisposable != null) {
                compositeDisposable.clear();
            }
            productDetailsFragment.fragmentBinding.progressBarInclude.progressBar.setVisibility(View.GONE);
            productDetailsFragment.isActivityCreated = false;
            productDetailsFragment.fragmentBinding.productDetailsContainer.removeAllViews();
            productDetailsFragment.loadCollectionsForProduct(productDetailsFragment.productId);
        }
        productDetailsFragment.contentBinding.firstLayout.setVisibility(View.VISIBLE);
        productDetailsFragment.contentBinding.subtitleText.setText(color.getPrimaryLabel());
        // The banner background uses the value stored above, so the text colour chosen next is
        // measured against the same colour.
        productDetailsFragment.contentBinding.firstLayout.setBackgroundColor(productDetailsFragment.selectedColorRgb);
        productDetailsFragment.contentBinding.titleText.setText(androidx.appcompat.TranslationHelper.getTranslation(productDetailsFragment.getContext(), "productDetail_OneColourAscProduct"));
        productDetailsFragment.updateTextColorForBackground(productDetailsFragment.selectedColorRgb);
        productDetailsFragment.onEnter();
    }
}
