/*
 * Binds a layout with a close ImageView, tabs, a ViewPager2, a border view, a FrameLayout and a
 * GridView, passing the six mapped views to TabbedGridBinding. The constructor tags the root with
 * itself and calls invalidateAll, and executeBindings only resets the dirty flag since the binding
 * takes no variables.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.tabs.TabLayout;

public final class TabGridBinding extends TabbedGridBinding {
  /**
   * Ids take slots 1 to 6 of the size-7 array; the superclass receives them in the order 4, 1, 5,
   * 6, 2, 3, so R.id.border arrives first and R.id.viewpager last.
   */
  public static final SparseIntArray viewsWithIds;
  
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.close_button, 1);
    sparseIntArray.put(R.id.tab_layout, 2);
    sparseIntArray.put(R.id.viewpager, 3);
    sparseIntArray.put(R.id.border, 4);
    sparseIntArray.put(R.id.gridlayout, 5);
    sparseIntArray.put(R.id.gridview, 6);
  }
  
  public TabGridBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 7, null, viewsWithIds));
  }

  private TabGridBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (View)bindings[4], (ImageView)bindings[1], (FrameLayout)bindings[5], (GridView)bindings[6], (TabLayout)bindings[2], (ViewPager2)bindings[3]);
    ((LinearLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
    // The field initializer's -1 is already non-zero; this call sets 1 and schedules the first
    // rebind.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      this.dirtyFlags = 1L;
    } 
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returning false reports that no variable id is handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
