/*
 * Fills CartSummaryBinding from a layout with a LinearLayout root and seven views with ids, found
 * by one mapBindings pass over an eight-slot array. Only five of those views reach the superclass;
 * the other two stay in the array only. Nothing is bound from data, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear the dirty flag under the
 * object's lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class CartSummaryBindingImpl extends CartSummaryBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.tvSubtotalHeading, 1);
    viewIdMap.put(R.id.tvSubtotal, 2);
    viewIdMap.put(R.id.llDiscountLayout, 3);
    viewIdMap.put(R.id.tvTotalDiscountHeading, 4);
    viewIdMap.put(R.id.tvTotalDiscountPrice, 5);
    viewIdMap.put(R.id.tvEstimatedDeliveryHeading, 6);
    viewIdMap.put(R.id.tvEstimatedDelivery, 7);
    sViewsWithIds = viewIdMap;
  }

  public CartSummaryBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // The 8 is the highest slot, 7, plus one for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private CartSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot to field: discountLayout 3, estimatedDelivery 7, estimatedDeliveryHeading 6, subtotal
    // 2, totalDiscountPrice 5; slots 1 and 4, the subtotal and total discount heading ids, are not
    // kept.
    super(bindingComponent, root, (LinearLayout) bindings[3], (SimpleTextView) bindings[7],
        (SimpleTextView) bindings[6], (SimpleTextView) bindings[2], (SimpleTextView) bindings[5]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
