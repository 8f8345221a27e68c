/*
 * Abstract binding that holds a single button view, assigned once by the subclass constructor and
 * registered with zero observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonBaseBinding extends ViewDataBinding {

  public final AppCompatButton button;

  public ButtonBaseBinding(Object _bindingComponent, View _root, AppCompatButton button) {
    super(_bindingComponent, _root, 0);
    this.button = button;
  }
}
