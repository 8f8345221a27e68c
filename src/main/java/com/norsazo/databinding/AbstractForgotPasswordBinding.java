/*
 * Holds the views of a forgot-password screen as public final fields, so subclasses can hand them
 * over once after mapping the layout and callers can reach them directly.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class AbstractForgotPasswordBinding extends ViewDataBinding {
  // views
  public final EditText emailInput;
  public final SimpleTextView emailErrorMessage;
  public final SimpleTextView goToSignIn;
  public final FrameLayout progressBarContainer;
  public final AppCompatButton sendButton;
  public final SimpleTextView titleText;

  /**
   * Fields are set after the super call, which passes 0 as the local field count because no
   * observable fields are tracked. Argument order differs from field order, so subclasses must
   * match each view to its parameter.
   */
  public AbstractForgotPasswordBinding(Object bindingComponent,
      final View root_, final EditText emailInput,
      final SimpleTextView emailErrorMessage, final SimpleTextView goToSignIn,
      final FrameLayout progressBarContainer, final AppCompatButton sendButton,
      final SimpleTextView titleText) {
     super(bindingComponent, root_, 0);
    this.emailInput = emailInput;
    this.emailErrorMessage = emailErrorMessage;
    this.goToSignIn = goToSignIn;
    this.progressBarContainer = progressBarContainer;
    this.sendButton = sendButton;
    this.titleText = titleText;
  }
}
