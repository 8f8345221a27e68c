/*
 * Binds a small navigation help layout with a LinearLayout root and two items with ids, a title
 * and a video guide entry. Neither item is handed to the superclass, whose constructor takes only
 * the component and root, so after mapping they are reachable only through the view tree.
 * Rebinding does nothing beyond setting and clearing the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class NavigationHelpBindingImpl extends com.norsazo.databinding.EmptyBaseBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.navigation_item_help_center_title, 1);
    viewIdMap.put(R.id.navigation_item_video_guide, 2);
    sViewsWithIds = viewIdMap;
  }

  public NavigationHelpBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // There are three slots: the root and the two mapped items; the array is used here only to
    // reach the root in slot 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private NavigationHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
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
