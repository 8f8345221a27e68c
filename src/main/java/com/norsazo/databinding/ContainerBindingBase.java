/*
 * Base binding that exposes only a LinearLayout root as rootLayout; super gets 0 because no
 * observable fields are tracked.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBindingBase extends ViewDataBinding {
  // views
  public final LinearLayout rootLayout;

  public ContainerBindingBase(Object bindingComponent, final View root_,
      final LinearLayout rootLayout) {
     super(bindingComponent, root_, 0);
    this.rootLayout = rootLayout;
  }
}
