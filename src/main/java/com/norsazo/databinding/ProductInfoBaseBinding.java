/*
 * Base binding that holds a LinearLayout section container and its SimpleTextView heading, both
 * final.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductInfoBaseBinding extends ViewDataBinding {

  public final LinearLayout sectionContainer;
  public final SimpleTextView sectionHeading;

  public ProductInfoBaseBinding(Object bindingComponent, View root,
      LinearLayout sectionContainer, SimpleTextView sectionHeading) {
    // Passes 0 local fields; ProductInfoBinding supplies both views from its mapped array.
    super(bindingComponent, root, 0);
    this.sectionContainer = sectionContainer;
    this.sectionHeading = sectionHeading;
  }
}
