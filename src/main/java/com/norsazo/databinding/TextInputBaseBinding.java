/*
 * Base binding with two constructors for two layout shapes. One takes a TextInputLayout and a
 * nested PasswordRulesBaseBinding with one local field; the other takes two SimpleEditTexts with
 * none.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class TextInputBaseBinding extends ViewDataBinding {

  /**
   * Typed as View so that either a TextInputLayout or a SimpleEditText fits.
   */
  public final View inputLayout;
  public final View inputDivider;
  /**
   * Each constructor sets only one of these two fields, so the other stays null.
   */
  public SimpleEditText inputEditText;
  public PasswordRulesBaseBinding inputState;

  public TextInputBaseBinding(Object bindingComponent, View root,
      TextInputLayout inputLayout, PasswordRulesBaseBinding inputState, View inputDivider) {
    super(bindingComponent, root, 1);
    this.inputLayout = inputLayout;
    this.inputState = inputState;
    this.inputDivider = inputDivider;
  }

  public TextInputBaseBinding(Object bindingComponent, View root,
      SimpleEditText inputEditText, SimpleEditText inputLayout, View inputDivider) {
    super(bindingComponent, root, 0);
    this.inputEditText = inputEditText;
    this.inputLayout = inputLayout;
    this.inputDivider = inputDivider;
  }
}
