/*
 * Holds final references to one MaterialButton and two SimpleTextViews of a single layout, each
 * assigned once by the constructor from views a subclass supplies.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.button.MaterialButton;

public abstract class ActionButtonsBinding extends ViewDataBinding {
  public final MaterialButton actionButton;
  
  public final SimpleTextView leftText;
  
  public final SimpleTextView rightText;
  
  public ActionButtonsBinding(Object bindingComponent, View view, MaterialButton actionButton, SimpleTextView leftText, SimpleTextView rightText) {
    // The 0 tells ViewDataBinding that no observable local fields are tracked for this layout.
    super(bindingComponent, view, 0);
    this.actionButton = actionButton;
    this.leftText = leftText;
    this.rightText = rightText;
  }
}
