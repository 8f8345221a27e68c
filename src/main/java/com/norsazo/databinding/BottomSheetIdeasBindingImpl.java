/*
 * Binds a bottom sheet layout whose LinearLayout root holds a close image, a title, a button and a
 * RecyclerView, and hands those four views to the superclass constructor. There are no layout
 * variables or observed fields, so the dirty flag is the only state: invalidateAll sets it and
 * requests a rebind, and executeBindings just clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class BottomSheetIdeasBindingImpl extends RecyclerListBinding2 {

  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.bottom_sheet_close_arrow_image, 1);
    viewIdMap.put(R.id.bottom_sheet_recycler_view, 4);
    viewIdMap.put(R.id.bottom_sheet_title, 2);
    viewIdMap.put(R.id.navigate_to_ideas_button, 3);
    // Keys are layout view ids and values are slots in the bindings array; slot 0 is the root, so
    // the largest slot plus one must equal the 5 passed to mapBindings below.
    sViewsWithIds = viewIdMap;
  }

  public BottomSheetIdeasBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // mapBindings walks the view tree once and returns a five-slot array, with each view placed at
    // the slot sViewsWithIds gives its id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private BottomSheetIdeasBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are passed in the superclass parameter order, not slot order: slots 1, 4, 2, 3.
    super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[4],
        (SimpleTextView) bindings[2], (SimpleButton) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    // Replaces the all-ones initial flag value with 0x1, so hasPendingBindings reports true until
    // the first executeBindings runs.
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
