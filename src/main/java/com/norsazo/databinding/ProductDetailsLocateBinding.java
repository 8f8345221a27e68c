/*
 * Abstract base exposing one LinearLayout, the locate section of product details, set by a
 * subclass constructor; it observes no local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProductDetailsLocateBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lyLocateProductDetails;

  public ProductDetailsLocateBinding(Object _bindingComponent, View _root,
      LinearLayout lyLocateProductDetails) {
    super(_bindingComponent, _root, 0);
    this.lyLocateProductDetails = lyLocateProductDetails;
  }
}
