package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class CartItemBinding extends CartItemBaseBinding {
  public static final SparseIntArray viewsWithIds;
  
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.linearLayout_content, 1);
    sparseIntArray.put(R.id.iv_productImage, 2);
    sparseIntArray.put(R.id.tv_product_name, 3);
    sparseIntArray.put(R.id.tv_product_colour, 4);
    sparseIntArray.put(R.id.tv_product_size, 5);
    sparseIntArray.put(R.id.tv_item_total, 6);
    sparseIntArray.put(R.id.borderLine, 7);
  }
  
  public CartItemBinding(View view, DataBindingComponent bindingComponent) {
    // Eight slots: the root plus the seven row ids.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 8, null, viewsWithIds);
    View borderView = (View)bindings[7];
    ImageView productImageView = (ImageView)bindings[2];
    // The content layout is cast to check its type but is not kept.
    LinearLayout contentLayout = (LinearLayout)bindings[1];
    // Slots 6, 4, 3, 5 supply total, colour, name and size in CartItemBaseBinding's parameter
    // order.
    super(bindingComponent, view, borderView, productImageView, (SimpleTextView)bindings[6], (SimpleTextView)bindings[4], (SimpleTextView)bindings[3], (SimpleTextView)bindings[5]);
    ((LinearLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    n();
  }
  
  @Override
  public final void j() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean m() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void n() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    q();
  }
}
