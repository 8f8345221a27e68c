/*
 * Binds a six-slot product tile layout with a compare checkbox to the fields of
 * ProductItemBinding. Views are found by id through sViewsWithIds and passed in a fixed slot
 * order; the root RelativeLayout at slot 0 has its tag cleared and the root then carries this
 * binding under R.id.dataBinding. The binding exposes views only: it accepts no variables,
 * observes no fields, and executeBindings just resets the dirty flag set by invalidateAll.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class ProductCompareItemBinding extends ProductItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.product_item_view, 1);
    sViewsWithIds.put(R.id.product_item_iv, 2);
    sViewsWithIds.put(R.id.product_item_name, 3);
    sViewsWithIds.put(R.id.product_color_view, 4);
    sViewsWithIds.put(R.id.cb_product_compare, 5);
  }

  public long mDirtyFlags = -1L;

  public ProductCompareItemBinding(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
        sViewsWithIds));
  }

  private ProductCompareItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 5 is the checkbox, 4 the colour view typed as a plain View, 2 the image, 3 the name and
    // 1 the item layout, in the order ProductItemBinding expects.
    super(bindingComponent, root, ((AppCompatCheckBox) bindings[5]),
        ((View) bindings[4]),
        ((ImageView) bindings[2]),
        ((TextView) bindings[3]),
        ((LinearLayout) bindings[1]));

    ((RelativeLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
