/*
 * Concrete binding for a layout with one recycler view: mapBindings fills a two-slot array with
 * the root constraint layout and the recycler, which is passed to the recycler base binding before
 * the root is tagged with this binding. It has no variables, so its only state is the dirty flag,
 * set together with a rebind request by invalidateAll and cleared by executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.norsazo.pro.nl.sikkens.R;

public final class UserBrandBinding extends RecyclerBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.user_brand_recycler, 1);
  }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public UserBrandBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Two slots: the root at 0 and the recycler id at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2
        , null, viewIds));
  }
  private UserBrandBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
          , (androidx.recyclerview.widget.RecyclerView) bindings[1]
          );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;

    }

    requestRebind();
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
