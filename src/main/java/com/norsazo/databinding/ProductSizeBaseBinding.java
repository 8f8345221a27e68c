/*
 * Base binding for a layout with two parallel size inputs, height and width. Each input has a
 * ConstraintLayout, a SimpleTextView, a label TextView, a unit TextView and a divider view. A
 * product name and a backspace image complete the layout.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class ProductSizeBaseBinding extends ViewDataBinding {

  public final ConstraintLayout heightLayout;
  public final SimpleTextView heightText;
  public final TextView heightLabel;
  public final TextView heightUnit;
  public final ImageView keypadBackSpace;
  public final View heightDivider;
  public final View widthDivider;
  public final TextView productName;
  public final ConstraintLayout widthLayout;
  public final SimpleTextView widthText;
  public final TextView widthLabel;
  public final TextView widthUnit;

  /**
   * Takes twelve positional arguments, several of the same type. ProductSizeBinding passes slots
   * 2, 4, 6 and 5 for heightLayout, heightText, heightLabel and heightUnit, so swapping two
   * TextViews still compiles but binds the wrong view.
   */
  public ProductSizeBaseBinding(Object bindingComponent, View root,
      ConstraintLayout heightLayout, SimpleTextView heightText, TextView heightLabel,
      TextView heightUnit, ImageView keypadBackSpace, View heightDivider, View widthDivider,
      TextView productName, ConstraintLayout widthLayout, SimpleTextView widthText,
      TextView widthLabel, TextView widthUnit) {
    // No local fields are observed.
    super(bindingComponent, root, 0);
    this.heightLayout = heightLayout;
    this.heightText = heightText;
    this.heightLabel = heightLabel;
    this.heightUnit = heightUnit;
    this.keypadBackSpace = keypadBackSpace;
    this.heightDivider = heightDivider;
    this.widthDivider = widthDivider;
    this.productName = productName;
    this.widthLayout = widthLayout;
    this.widthText = widthText;
    this.widthLabel = widthLabel;
    this.widthUnit = widthUnit;
  }
}
