package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class SimpleTextPairBinding extends ViewDataBinding {
  public final SimpleTextView messageText;
  
  public final SimpleTextView titleText;
  
  /**
   * Title comes before message in the arguments, the opposite of field order.
   */
  public SimpleTextPairBinding(Object bindingComponent, View view, SimpleTextView titleText, SimpleTextView messageText) {
    super(bindingComponent, view, 0);
    this.titleText = titleText;
    this.messageText = messageText;
  }
}
