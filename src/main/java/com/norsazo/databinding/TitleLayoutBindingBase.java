/*
 * Base binding for a title row that exposes its LinearLayout root, title text and divider view as
 * public final fields; the super call registers 0 observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class TitleLayoutBindingBase extends ViewDataBinding {
  // views
  public final LinearLayout rootLayout;
  public final SimpleTextView titleText;
  public final View divider;

  public TitleLayoutBindingBase(Object bindingComponent, final View root_,
      final LinearLayout rootLayout, final SimpleTextView titleText, final View divider) {
     super(bindingComponent, root_, 0);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.divider = divider;
  }
}
