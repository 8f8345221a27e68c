/*
 * Keeps final references to a border View, an ImageView and four SimpleTextViews, filled once by a
 * subclass such as CartItemBinding from its mapped view slots.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;

public abstract class CartItemBaseBinding extends ViewDataBinding {
  public final View borderLine;
  
  public final SimpleTextView colourText;
  
  public final ImageView productImage;
  
  public final SimpleTextView totalText;
  
  public final SimpleTextView nameText;
  
  public final SimpleTextView sizeText;
  
  /**
   * The argument order (border, image, total, colour, name, size) differs from the field order, so
   * a caller must follow the parameter list, not the declarations.
   */
  public CartItemBaseBinding(Object bindingComponent, View view, View borderLine, ImageView productImage, SimpleTextView totalText, SimpleTextView colourText, SimpleTextView nameText, SimpleTextView sizeText) {
    super(bindingComponent, view, 0);
    this.borderLine = borderLine;
    this.productImage = productImage;
    this.totalText = totalText;
    this.colourText = colourText;
    this.nameText = nameText;
    this.sizeText = sizeText;
  }
}
