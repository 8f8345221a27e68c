/*
 * Base binding for a panel with a title, an icon, header and footer layouts, a listContainer, an
 * emptyContainer and a RecyclerView, all final.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {

  public final SimpleTextView titleText;
  public final LinearLayout headerLayout;
  public final ImageView iconImage;
  public final LinearLayout listContainer;
  public final LinearLayout emptyContainer;
  public final LinearLayout footerLayout;
  public final RecyclerView itemList;

  /**
   * Four of the arguments are LinearLayouts, so the compiler cannot catch headerLayout,
   * listContainer, emptyContainer or footerLayout passed in the wrong position.
   */
  public RecyclerPanelBinding(Object bindingComponent, View root,
      SimpleTextView titleText, LinearLayout headerLayout, ImageView iconImage,
      LinearLayout listContainer, LinearLayout emptyContainer, LinearLayout footerLayout,
      RecyclerView itemList) {
    // Passes 0 local fields.
    super(bindingComponent, root, 0);
    this.titleText = titleText;
    this.headerLayout = headerLayout;
    this.iconImage = iconImage;
    this.listContainer = listContainer;
    this.emptyContainer = emptyContainer;
    this.footerLayout = footerLayout;
    this.itemList = itemList;
  }
}
