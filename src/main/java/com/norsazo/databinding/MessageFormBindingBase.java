/*
 * Base binding that keeps a message form's submit button, image, input field and message text as
 * public final fields for subclasses to fill once. The super call passes 0 observable local
 * fields, so nothing here is watched for changes.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;

public abstract class MessageFormBindingBase extends ViewDataBinding {
  // views
  public final SimpleButton submitButton;
  public final ImageView imageView;
  public final SimpleEditText inputField;
  public final SimpleTextView messageText;

  public MessageFormBindingBase(Object bindingComponent, final View root_,
      final SimpleButton submitButton, final ImageView imageView,
      final SimpleEditText inputField, final SimpleTextView messageText) {
     super(bindingComponent, root_, 0);
    this.submitButton = submitButton;
    this.imageView = imageView;
    this.inputField = inputField;
    this.messageText = messageText;
  }
}
