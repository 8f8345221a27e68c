/*
 * Base binding that exposes a FrameLayout container and a ProgressBar as public final fields, set
 * once after super with 0 observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressOverlayBindingBase extends ViewDataBinding {
  // views
  public final FrameLayout progressContainer;
  public final ProgressBar progressBar;

  public ProgressOverlayBindingBase(Object bindingComponent, final View root_,
      final FrameLayout progressContainer, final ProgressBar progressBar) {
     super(bindingComponent, root_, 0);
    this.progressContainer = progressContainer;
    this.progressBar = progressBar;
  }
}
