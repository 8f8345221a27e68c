/*
 * Exposes a LinearLayout and a SimpleTextView of a binding as final fields assigned once in the
 * constructor, with zero observable fields tracked.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class LinearTextLayoutBase extends ViewDataBinding {

  public final LinearLayout contentLayout;

  public final SimpleTextView textView;

  public LinearTextLayoutBase(Object bindingComponent, View root,
      LinearLayout contentLayout, SimpleTextView textView) {
    super(bindingComponent, root, 0);
    this.contentLayout = contentLayout;
    this.textView = textView;
  }
}
