/*
 * Base binding that holds four views, assigned once by the constructor: an areaText TextView, a
 * unitText TextView, a productName TextView and the keypadBackSpace ImageView.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AreaInputBaseBinding extends ViewDataBinding {

  public final TextView areaText;
  public final ImageView keypadBackSpace;
  public final TextView productName;
  public final TextView unitText;

  public AreaInputBaseBinding(Object bindingComponent, View root,
      TextView areaText, ImageView keypadBackSpace, TextView productName, TextView unitText) {
    // Passes 0 as the local field count, so nothing here is observed.
    super(bindingComponent, root, 0);
    this.areaText = areaText;
    this.keypadBackSpace = keypadBackSpace;
    this.productName = productName;
    this.unitText = unitText;
  }
}
