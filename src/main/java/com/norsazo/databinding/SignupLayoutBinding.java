/*
 * Abstract base holding the sign-up form's inputs, error texts, buttons and the included password
 * hint binding as final fields set once by a subclass constructor. The superclass is told to track
 * one observable local field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class SignupLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton continueButton;

  @NonNull
  public final SimpleEditText emailEdit;

  @NonNull
  public final SimpleTextView emailError;

  @NonNull
  public final SimpleTextView haveAccountText;

  @NonNull
  public final SimpleTextView nameError;

  @NonNull
  public final TextInputEditText passwordEdit;

  /**
   * SignupBinding registers this nested binding as a contained binding and forwards invalidation
   * and execution to it.
   */
  @NonNull
  public final PasswordRulesBaseBinding passwordHint;

  @NonNull
  public final SimpleTextView passwordError;

  /**
   * personNameEdit is a plain EditText while emailEdit is a SimpleEditText and passwordEdit a
   * TextInputEditText, so each needs its own type when accessed.
   */
  @NonNull
  public final EditText personNameEdit;

  @NonNull
  public final SimpleTextView socialMediaTitle;

  @NonNull
  public final SimpleTextView title;

  public SignupLayoutBinding(Object _bindingComponent, View _root,
      AppCompatButton continueButton, SimpleEditText emailEdit, SimpleTextView emailError,
      SimpleTextView haveAccountText, SimpleTextView nameError, TextInputEditText passwordEdit,
      PasswordRulesBaseBinding passwordHint, SimpleTextView passwordError, EditText personNameEdit,
      SimpleTextView socialMediaTitle, SimpleTextView title) {
    // Reserves one slot for an observable local field, so a subclass's onFieldChange would only
    // see local id 0.
    super(_bindingComponent, _root, 1);
    this.continueButton = continueButton;
    this.emailEdit = emailEdit;
    this.emailError = emailError;
    this.haveAccountText = haveAccountText;
    this.nameError = nameError;
    this.passwordEdit = passwordEdit;
    this.passwordHint = passwordHint;
    this.passwordError = passwordError;
    this.personNameEdit = personNameEdit;
    this.socialMediaTitle = socialMediaTitle;
    this.title = title;
  }
}
