/*
 * Glide target for an order item row. On success it shows the drawable and a colour swatch from
 * the variant's hex colour, hiding the swatch when that colour is empty. On failure it swaps in a
 * no-image background and hides the swatch. Because it is built with CustomTarget's no-argument
 * constructor, it requests the image at its original size.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import com.norsazo.model.shoppingcart.cartdetails.ProductVariant;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;

public final class ProductVariantImageTarget extends CustomTarget<Drawable> {

    public final OrderItemsAdapter.OrderItemViewHolder holder;
    public final ProductVariant variant;

    public ProductVariantImageTarget(OrderItemsAdapter.OrderItemViewHolder holder, ProductVariant variant) {
        super();
        this.holder = holder;
        this.variant = variant;
    }

    @Override
    public final void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
        Drawable drawable = resource;
        this.holder.productImage.setImageDrawable(drawable);
        // The colour is read from the variant when the image arrives, not when the request starts.
        String colorHex = this.variant.getColorHex();
        // Hiding on an empty colour stops a reused holder from showing an earlier item's swatch.
        if (AppUtils.isStringEmpty(colorHex)) {
            this.holder.colorView.setVisibility(View.GONE);
        } else {
            this.holder.colorView.setVisibility(View.VISIBLE);
            this.holder.colorView.setBackgroundColor(
                com.google.android.gms.common.wrappers.RgbColours.parseRgb(colorHex)
            );
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // The placeholder is set as background, not as image, so any image drawable already set
        // is cleared first to keep it from covering the placeholder.
        this.holder.productImage.setImageDrawable(null);
        this.holder.productImage.setBackgroundResource(
            R.drawable.ic_order_no_product_image
        );
        // The swatch is hidden on failure whatever the variant's colour.
        this.holder.colorView.setVisibility(View.GONE);
    }

    /**
     * Clearing the target removes the released drawable from the image view.
     */
    @Override
    public final void onLoadCleared(Drawable placeholder) {
        this.holder.productImage.setImageDrawable(placeholder);
    }

}
