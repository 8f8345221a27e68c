/*
 * Base binding that exposes the scan button, root ConstraintLayout, battery level text and
 * disconnect text as public final fields. The constructor passes 0 observable local fields to
 * super and then assigns each view once.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class NixScanBindingBase extends ViewDataBinding {
  // views
  public final SimpleButton scanButton;
  public final ConstraintLayout rootLayout;
  public final SimpleTextView batteryLevelText;
  public final SimpleTextView disconnectText;

  public NixScanBindingBase(Object bindingComponent, final View root_,
      final SimpleButton scanButton, final ConstraintLayout rootLayout,
      final SimpleTextView batteryLevelText, final SimpleTextView disconnectText) {
     super(bindingComponent, root_, 0);
    this.scanButton = scanButton;
    this.rootLayout = rootLayout;
    this.batteryLevelText = batteryLevelText;
    this.disconnectText = disconnectText;
  }
}
