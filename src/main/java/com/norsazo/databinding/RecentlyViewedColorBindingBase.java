/*
 * Base binding that keeps one plain View, the colour view, as a public final field, with 0
 * observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecentlyViewedColorBindingBase extends ViewDataBinding {
  // views
  public final View colorView;

  public RecentlyViewedColorBindingBase(Object bindingComponent, final View root_,
      final View colorView) {
     super(bindingComponent, root_, 0);
    this.colorView = colorView;
  }
}
