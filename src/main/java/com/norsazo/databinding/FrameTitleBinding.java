/*
 * Binds a three-slot title layout whose only exposed view is the TextView required by
 * TitleBinding. The constructor maps views through sViewsWithIds, clears the root's tag, tags the
 * root with this binding and marks it dirty; nothing is ever bound, so executeBindings only clears
 * the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class FrameTitleBinding extends TitleBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.frame, 1);
    // The title id is taken from another package's R class, unlike the frame id above.
    sViewsWithIds.put(com.dorderia.R.id.title, 2);
  }

  public long mDirtyFlags = -1L;

  public FrameTitleBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,
        sViewsWithIds));
  }

  private FrameTitleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, ((TextView) bindings[2]));
    // view without a field is only type-checked
    FrameLayout frame = (FrameLayout) bindings[1];

    ((LinearLayout) bindings[0]).setTag(null);

    // Tags the root after its layout tag was cleared, so the binding can be found again from the
    // view.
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
      // Pending whenever any dirty bit is set, which holds from construction until executeBindings
      // runs.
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
