/*
 * Base binding that holds a LinearLayout container and two optional views, with one constructor
 * for each shape.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class PaintLayoutBaseBinding extends ViewDataBinding {

  public final LinearLayout container;
  /**
   * Not final, because the three-argument constructor leaves contentView and footerView null;
   * PaintDetailBinding uses that constructor.
   */
  public View contentView;
  public View footerView;

  public PaintLayoutBaseBinding(Object bindingComponent, View root,
      LinearLayout container, View contentView, View footerView) {
    super(bindingComponent, root, 0);
    this.container = container;
    this.contentView = contentView;
    this.footerView = footerView;
  }

  public PaintLayoutBaseBinding(Object bindingComponent, View root,
      LinearLayout container) {
    super(bindingComponent, root, 0);
    this.container = container;
  }
}
