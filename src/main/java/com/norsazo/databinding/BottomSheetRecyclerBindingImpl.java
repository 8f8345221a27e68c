/*
 * Maps a bottom sheet layout with a LinearLayout root, a close image and a RecyclerView into a
 * three-slot array, and passes the two named views to the superclass. There are no variables to
 * bind, so rebinding only sets and clears the dirty flag, and setVariable rejects every id by
 * returning false.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;

public final class BottomSheetRecyclerBindingImpl extends SimpleViewBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.bottom_sheet_close_arrow_image, 1);
    viewIdMap.put(R.id.bottom_sheet_recycler_view, 2);
    sViewsWithIds = viewIdMap;
  }

  public BottomSheetRecyclerBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // The 3 is the root in slot 0 plus the two ids in sViewsWithIds, which take slots 1 and 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private BottomSheetRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (RecyclerView) bindings[2]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root under the dataBinding id so it can be looked up from that
    // view later.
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
