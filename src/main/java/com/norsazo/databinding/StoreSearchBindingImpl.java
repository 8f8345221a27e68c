/*
 * Binds a store search layout with a FrameLayout root: a search field inside a search items
 * layout, a filter icon and count, a search-this-area button, a results container with its
 * RecyclerView, and an empty view. The constructor hands eight of the nine mapped views to
 * FragmentSearchStoreBinding, tags itself on the root and marks itself dirty. After that, binding
 * consists only of setting, reading and clearing that flag under the object's lock.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleSearchEditText;

public final class StoreSearchBindingImpl extends FragmentSearchStoreBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewIdMap = new SparseIntArray();
    // Nine named views in slots 1 to 9 plus the root at 0 give the 10 passed to mapBindings.
    viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.llSearchItems, 1);
    viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.edStoreSearch, 2);
    viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.flFilter, 3);
    viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.ivFilter, 4);
    viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.tvFilterCount, 5);
    viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.btnSearchThisArea, 6);
    viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.rlResults, 7);
    viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.rvSearchResults, 8);
    viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.llEmptyView, 9);
    sViewsWithIds = viewIdMap;
  }

  public StoreSearchBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private StoreSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Parameter order differs from slot order: button 6, search field 2, filter icon 4, empty view
    // 9, items layout 1, results 7, list 8, count 5; flFilter in slot 3 is not passed.
    super(bindingComponent, root, (SimpleButton) bindings[6], (SimpleSearchEditText) bindings[2],
        (ImageView) bindings[4], (LinearLayout) bindings[9], (LinearLayout) bindings[1],
        (RelativeLayout) bindings[7], (RecyclerView) bindings[8], (TextView) bindings[5]);
    ((FrameLayout) bindings[0]).setTag(null);
    root.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, this);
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
    // Clearing under the lock pairs with the locked read in hasPendingBindings, so another thread
    // sees either the old value or the cleared one.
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
