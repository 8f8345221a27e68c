/*
 * Binds a search layout with a tab strip and pager by mapping four views into slots and passing
 * them to SearchTabsBinding, then tracking rebinds with one dirty flag. The constructor tags the
 * root with itself and calls invalidateAll; executeBindings clears the flag without touching
 * views, since no variables are accepted.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.tabs.TabLayout;

public final class SearchTabsBinding2 extends SearchTabsBinding {
  /**
   * Ids take slots 1 to 4 of the size-5 array; the constructor passes them in the order 1, 3, 4,
   * 2, meaning the search field, tabs, pager, then the view_search_fragment layout.
   */
  public static final SparseIntArray viewsWithIds;
  
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    sparseIntArray.put(R.id.ed_text_search, 1);
    sparseIntArray.put(R.id.view_search_fragment, 2);
    sparseIntArray.put(R.id.tabs, 3);
    sparseIntArray.put(R.id.viewPager, 4);
  }
  
  public SearchTabsBinding2(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewsWithIds));
  }

  private SearchTabsBinding2(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (SimpleSearchEditText)bindings[1], (TabLayout)bindings[3], (ViewPager)bindings[4], (LinearLayout)bindings[2]);
    ((LinearLayout)bindings[0]).setTag(null);
    view.setTag(R.id.dataBinding, this);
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
      // Example: a flag of 1 after construction yields true; 0 after executeBindings yields false.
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
