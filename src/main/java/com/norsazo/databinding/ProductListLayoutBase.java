/*
 * Holds the views and the two included bindings of a product list screen as final fields, set once
 * by the constructor. The included layouts are stored with their own binding types rather than as
 * views, so callers reach the compare button and newsletter layouts through those bindings.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

public abstract class ProductListLayoutBase extends ViewDataBinding {

  public final RecyclerView colorHolderRecyclerView;

  public final SimpleLayoutBinding newsLetterLayout;

  public final LinearLayout filterLayout;

  /**
   * Binding of the included compare button layout, not a view.
   */
  public final ActionButtonsBinding productCompareButton;

  public final ChipGroup filterItems;

  public final NestedScrollView listScrollView;

  public final View noDataView;

  public final ProgressBar progressBar;

  public ProductListLayoutBase(Object bindingComponent, View root, RecyclerView colorHolderRecyclerView,
      SimpleLayoutBinding newsLetterLayout, LinearLayout filterLayout, ActionButtonsBinding productCompareButton,
      ChipGroup filterItems, NestedScrollView listScrollView, View noDataView, ProgressBar progressBar) {
    // The 2 tells ViewDataBinding to reserve two observable field slots.
    super(bindingComponent, root, 2);
    this.colorHolderRecyclerView = colorHolderRecyclerView;
    this.newsLetterLayout = newsLetterLayout;
    this.filterLayout = filterLayout;
    this.productCompareButton = productCompareButton;
    this.filterItems = filterItems;
    this.listScrollView = listScrollView;
    this.noDataView = noDataView;
    this.progressBar = progressBar;
  }
}
