/*
 * Abstract binding for a cart summary that keeps final references to a discount layout and four
 * text views: delivery estimate, its heading, subtotal and total discount. The constructor stores
 * the views as given and registers no observable local fields with ViewDataBinding.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class CartSummaryBinding extends ViewDataBinding {
  public final LinearLayout discountLayout;

  public final SimpleTextView estimatedDelivery;

  public final SimpleTextView estimatedDeliveryHeading;

  public final SimpleTextView subtotal;

  public final SimpleTextView totalDiscountPrice;

  public CartSummaryBinding(Object _bindingComponent, View _root,
      LinearLayout discountLayout, SimpleTextView estimatedDelivery,
      SimpleTextView estimatedDeliveryHeading, SimpleTextView subtotal,
      SimpleTextView totalDiscountPrice) {
    super(_bindingComponent, _root, 0);
    this.discountLayout = discountLayout;
    this.estimatedDelivery = estimatedDelivery;
    this.estimatedDeliveryHeading = estimatedDeliveryHeading;
    this.subtotal = subtotal;
    this.totalDiscountPrice = totalDiscountPrice;
  }
}
