/*
 * Base binding for the product-compare screen that holds its container, three card bindings and
 * recycler view as public final fields.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProductCompareBindingBase extends ViewDataBinding {
  // views
  public final LinearLayout container;
  public final CardLayoutBinding firstCard;
  public final CardLayoutBinding secondCard;
  public final CardLayoutBinding thirdCard;
  public final RecyclerView productRecyclerView;

  public ProductCompareBindingBase(Object bindingComponent, final View root_,
      final LinearLayout container, final CardLayoutBinding firstLayout,
      final CardLayoutBinding secondLayout, final CardLayoutBinding thirdLayout,
      final RecyclerView productRecyclerView) {
     // Passes 3 as the local field count, unlike the other bases, which pass 0. The firstLayout,
     // secondLayout and thirdLayout parameters become firstCard, secondCard and thirdCard.
     super(bindingComponent, root_, 3);
    this.container = container;
    this.firstCard = firstLayout;
    this.secondCard = secondLayout;
    this.thirdCard = thirdLayout;
    this.productRecyclerView = productRecyclerView;
  }
}
