/*
 * Glide listener for an order row's product image. When the image arrives it fills the colour
 * swatch from the hex colour, or hides the swatch when no colour is given. When loading fails it
 * sets a no-image background on the image and hides the swatch.
 */
package com.norsazo.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class ColorImageRequestListener implements RequestListener<Drawable> {

    public final OrderHistoryAdapter.OrderViewHolder holder;
    public final String colorHex;

    public ColorImageRequestListener(OrderHistoryAdapter.OrderViewHolder holder, String colorHex) {
        this.holder = holder;
        this.colorHex = colorHex;
    }

    @Override
    public final boolean onResourceReady(
        Drawable resource,
        Object model,
        Target<Drawable> target,
        DataSource dataSource,
        boolean isFirstResource
    ) {
        ColorImageRequestListener aThis = this;
        // Hiding on an empty hex matters because holders are reused, and the swatch may still be
        // visible from another order.
        if (AppUtils.isStringEmpty(aThis.colorHex)) {
            aThis.holder.binding.productColorView.setVisibility(View.GONE);
        } else {
            aThis.holder.binding.productColorView.setVisibility(View.VISIBLE);
            aThis.holder.binding.productColorView.setBackgroundColor(
                com.google.android.gms.common.wrappers.RgbColours.parseRgb(aThis.colorHex)
            );
        }
        // Returning false lets Glide go on to put the drawable into the target itself.
        return false;
    }

    @Override
    public final boolean onLoadFailed(
        GlideException e,
        Object model,
        Target<Drawable> target,
        boolean isFirstResource
    ) {
        this.holder.binding.productImage.setBackgroundResource(
            R.drawable.ic_order_no_product_image
        );
        this.holder.binding.productColorView.setVisibility(View.GONE);
        return false;
    }

}
