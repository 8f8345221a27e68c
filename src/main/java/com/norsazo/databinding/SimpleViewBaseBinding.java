/*
 * Abstract binding with two constructors: one stores an anchor view and a secondary view, the
 * other takes only a text view as the anchor and leaves secondaryView null.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class SimpleViewBaseBinding extends ViewDataBinding {

  public final View anchorView;

  /**
   * Not final, so it can be assigned after construction.
   */
  public View secondaryView;

  public SimpleViewBaseBinding(Object _bindingComponent, View _root, View anchorView,
      View secondaryView) {
    super(_bindingComponent, _root, 0);
    this.anchorView = anchorView;
    this.secondaryView = secondaryView;
  }

  public SimpleViewBaseBinding(Object _bindingComponent, View _root,
      SimpleTextView anchorView) {
    super(_bindingComponent, _root, 0);
    this.anchorView = anchorView;
  }
}
