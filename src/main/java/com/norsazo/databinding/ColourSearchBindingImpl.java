/*
 * Wires a colour search screen. One mapBindings pass over a 19-slot array finds the search card
 * and field, the filter views, the tab layout, the list titles, two RecyclerViews, a scroll view,
 * an empty-result layout and an included layout, and the constructor passes these to
 * ColourSearchBinding. The included layout's binding is driven from this one: invalidateAll,
 * hasPendingBindings and executeBindings each reach toolbar after handling this class's own dirty
 * flag. There are no variables or observed fields, so setVariable and onFieldChange always return
 * false.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleSearchEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.tabs.TabLayout;

public final class ColourSearchBindingImpl extends ColourSearchBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;

  public static final SparseIntArray sViewsWithIds;
  static {
    // The include sits inside the view in slot 1, and its binding for news_letter_layout is placed
    // in slot 2, which is why the named views start at slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(19);
    sIncludes.setIncludes(1, new String[] {"news_letter_layout"}, new int[] {2}, new int[] {com.norsazo.pro.nl.sikkens.R.layout.news_letter_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.cv_text_search, 3);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.ed_text_search, 4);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.collections_filter_main_view, 5);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.collections_filter_iv, 6);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.collections_filter_text, 7);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.rv_fragment_colour_search, 8);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.ll_no_colour_search_result, 9);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.search_image, 10);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.tv_fragment_no_data_found_heading, 11);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.tv_fragment__no_data_found_desc, 12);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.multi_color_huebar, 13);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.collections_tab, 14);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.list_view_title_layout, 15);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.list_view_title, 16);
    sViewsWithIds.put(com.adyen.threeds2.R.id.scrollView, 17);
    sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.multi_color_list_view, 18);
  }

  public ColourSearchBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private ColourSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, from the filter main view in slot 5 to the
    // NestedScrollView in slot 17, with slot 2 cast to SimpleLayoutBinding as the included
    // binding; slots 6, 10, 11 and 12 are mapped but not passed on.
    super(bindingComponent, root, (LinearLayout) bindings[5], (SimpleTextView) bindings[7],
        (TabLayout) bindings[14], (CardView) bindings[3], (SimpleSearchEditText) bindings[4],
        (SimpleTextView) bindings[16], (FrameLayout) bindings[15], (LinearLayout) bindings[9],
        (LinearLayout) bindings[13], (RecyclerView) bindings[18], (SimpleLayoutBinding) bindings[2],
        (RecyclerView) bindings[8], (NestedScrollView) bindings[17]);
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // the included layout's binding belongs to this one
    if (toolbar != null) {
      setContainedBinding(toolbar);
    }
    root.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
      // The included binding is invalidated as well, so both are rebuilt on the next pass.
      toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
      // This check is reached only when this binding's own flag is clear, so pending work in
      // either binding makes the result true.
      if (toolbar.hasPendingBindings()) {
          return true;
      }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
      // Runs the included binding's pending work after this one's flag is cleared; this class has
      // no expressions of its own.
      executeBindingsOn(toolbar);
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
