/*
 * Binds a two-slot layout, a root LinearLayout and one RecyclerView, to the field required by
 * RecyclerViewBinding. The constructor maps the recycler by id, clears the root's tag, stores this
 * binding on the root and invalidates; with no variables or observed fields, executeBindings only
 * clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;

public final class WidgetRecyclerBinding2 extends RecyclerViewBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.widget_recycler, 1);
  }

  public long mDirtyFlags = -1L;

  public WidgetRecyclerBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Two slots: 0 for the root and 1 for widget_recycler, as set in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
        sViewsWithIds));
  }

  private WidgetRecyclerBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, ((RecyclerView) bindings[1]));

    ((LinearLayout) bindings[0]).setTag(null);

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
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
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
