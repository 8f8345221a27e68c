/*
 * Binds a linear-layout root and a single recycler view: mapBindings fills two slots, slot 1 goes
 * to the recycler-list base binding, and the root is tagged so this binding can be found from it.
 * Without variables or observed fields, invalidateAll only sets the dirty flag and requests a
 * rebind, and executeBindings only clears the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.norsazo.pro.nl.sikkens.R;

public final class WidgetRecyclerBinding extends RecyclerListBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.widget_recycler, 1);
  }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public WidgetRecyclerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2
        , null, viewIds));
  }
  private WidgetRecyclerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
          , (androidx.recyclerview.widget.RecyclerView) bindings[1]
          );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
        // The flag is read under the same monitor that invalidateAll and executeBindings hold when
        // they write it, so the read sees their latest value.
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
