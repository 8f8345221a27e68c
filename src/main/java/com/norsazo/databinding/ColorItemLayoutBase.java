/*
 * Holds the text view and the plain view of a color item binding as final fields, fixed at
 * construction.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ColorItemLayoutBase extends ViewDataBinding {

  public final TextView colorTextView;

  public final View colorView;

  public ColorItemLayoutBase(Object bindingComponent, View root, TextView colorTextView, View colorView) {
    // Zero observable local fields are tracked.
    super(bindingComponent, root, 0);
    this.colorTextView = colorTextView;
    this.colorView = colorView;
  }
}
