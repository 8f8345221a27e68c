/*
 * Holds final references to two buttons, a progress bar and a text view for a layout binding;
 * subclasses pass the views in, and the zero given to ViewDataBinding means no observable local
 * fields are tracked.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ButtonsProgressBinding extends ViewDataBinding {
  public final AppCompatButton buttonText;

  public final AppCompatButton secondaryButton;

  public final ProgressBar progress;

  public final SimpleTextView text;

  public ButtonsProgressBinding(Object _bindingComponent, View _root,
      AppCompatButton buttonText, AppCompatButton secondaryButton, ProgressBar progress,
      SimpleTextView text) {
    super(_bindingComponent, _root, 0);
    this.buttonText = buttonText;
    this.secondaryButton = secondaryButton;
    this.progress = progress;
    this.text = text;
  }
}
