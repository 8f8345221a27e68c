/*
 * Abstract base holding the five views of a product item: a compare checkbox, a colour view, an
 * image, a name and the item layout. Subclasses map the layout and pass each view in; no
 * observable local fields are reserved.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox compareCheckBox;

  /**
   * Typed as a plain View, so any view type can serve as the colour view.
   */
  @NonNull
  public final View colorView;

  @NonNull
  public final ImageView itemImage;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final LinearLayout itemView;

  public ProductItemBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox compareCheckBox, View colorView, ImageView itemImage, TextView itemName,
      LinearLayout itemView) {
    super(_bindingComponent, _root, 0);
    this.compareCheckBox = compareCheckBox;
    this.colorView = colorView;
    this.itemImage = itemImage;
    this.itemName = itemName;
    this.itemView = itemView;
  }
}
