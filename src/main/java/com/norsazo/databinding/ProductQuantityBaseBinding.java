/*
 * Abstract binding that keeps a pack-size text view and a quantity text view, assigned once in the
 * constructor by position, with no observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductQuantityBaseBinding extends ViewDataBinding {

  public final SimpleTextView packSize;

  public final SimpleTextView quantity;

  public ProductQuantityBaseBinding(Object _bindingComponent, View _root, SimpleTextView packSize,
      SimpleTextView price, SimpleTextView quantity) {
    super(_bindingComponent, _root, 0);
    this.packSize = packSize;
    this.quantity = quantity;
  }
}
