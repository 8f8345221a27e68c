/*
 * Abstract binding for a password requirements panel: a heading text plus three pairs of check
 * image and label, for capital letters, minimum length and special characters, set once by the
 * subclass with no observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class PasswordRulesBaseBinding extends ViewDataBinding {

  public final ImageView capitalCheck;

  public final SimpleTextView capitalText;

  public final ImageView minimumCheck;

  public final SimpleTextView minimumText;

  public final SimpleTextView passwordRequirementsText;

  public final ImageView specialCheck;

  public final SimpleTextView specialText;

  /**
   * Each check image comes right before its label in the parameter list, and the heading text sits
   * between the minimum pair and the special pair.
   */
  public PasswordRulesBaseBinding(Object _bindingComponent, View _root, ImageView capitalCheck,
      SimpleTextView capitalText, ImageView minimumCheck, SimpleTextView minimumText,
      SimpleTextView passwordRequirementsText, ImageView specialCheck, SimpleTextView specialText) {
    super(_bindingComponent, _root, 0);
    this.capitalCheck = capitalCheck;
    this.capitalText = capitalText;
    this.minimumCheck = minimumCheck;
    this.minimumText = minimumText;
    this.passwordRequirementsText = passwordRequirementsText;
    this.specialCheck = specialCheck;
    this.specialText = specialText;
  }
}
