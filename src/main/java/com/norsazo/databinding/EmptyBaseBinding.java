/*
 * Passes only the component and root view to ViewDataBinding, keeping no view fields and no
 * observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
  public EmptyBaseBinding(Object bindingComponent, View view) {
    super(bindingComponent, view, 0);
  }
}
