/*
 * Abstract binding that keeps one frame layout view, set once through the constructor, with no
 * observed local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBaseBinding extends ViewDataBinding {

  public final FrameLayout frame;

  public FrameBaseBinding(Object _bindingComponent, View _root, FrameLayout frame) {
    super(_bindingComponent, _root, 0);
    this.frame = frame;
  }
}
