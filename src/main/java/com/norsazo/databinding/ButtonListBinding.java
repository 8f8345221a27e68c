/*
 * Abstract base binding that holds an icon, a title, an action button and a RecyclerView list, all
 * final and assigned in one constructor call.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class ButtonListBinding extends ViewDataBinding {

  public final ImageView iconImage;
  public final SimpleTextView titleText;
  public final SimpleButton actionButton;
  public final RecyclerView itemList;

  /**
   * The arguments are positional; iconImage, titleText, actionButton and itemList are stored in
   * that order.
   */
  public ButtonListBinding(Object bindingComponent, View root,
      ImageView iconImage, SimpleTextView titleText, SimpleButton actionButton,
      RecyclerView itemList) {
    super(bindingComponent, root, 0);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.itemList = itemList;
  }
}
