/*
 * Holds final references to a RecyclerView, an ImageView, a SimpleTextView and a SimpleButton of
 * one layout, set once by a subclass with no observable local fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public abstract class RecyclerListBinding2 extends ViewDataBinding {
  public final ImageView emptyImage;
  
  public final SimpleTextView emptyText;
  
  public final RecyclerView recyclerView;
  
  public final SimpleButton retryButton;
  
  /**
   * Argument order puts recyclerView between emptyImage and emptyText, unlike the field order, so
   * callers must follow this list.
   */
  public RecyclerListBinding2(Object bindingComponent, View view, ImageView emptyImage, RecyclerView recyclerView, SimpleTextView emptyText, SimpleButton retryButton) {
    super(bindingComponent, view, 0);
    this.emptyImage = emptyImage;
    this.recyclerView = recyclerView;
    this.emptyText = emptyText;
    this.retryButton = retryButton;
  }
}
