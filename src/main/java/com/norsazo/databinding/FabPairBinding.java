/*
 * Base binding for two FloatingActionButtons and a nested ProgressOverlayBindingBase binding kept
 * in toolbar.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FabPairBinding extends ViewDataBinding {

  public final ProgressOverlayBindingBase toolbar;
  public final FloatingActionButton addButton;
  public final FloatingActionButton cancelButton;

  public FabPairBinding(Object bindingComponent, View root,
      ProgressOverlayBindingBase toolbar, FloatingActionButton addButton,
      FloatingActionButton cancelButton) {
    // Passes 1 as the local field count, where most bases here pass 0, which reserves one
    // observable field slot.
    super(bindingComponent, root, 1);
    this.toolbar = toolbar;
    this.addButton = addButton;
    this.cancelButton = cancelButton;
  }
}
