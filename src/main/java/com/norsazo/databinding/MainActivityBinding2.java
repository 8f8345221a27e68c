/*
 * Binds a four-slot layout with a tab layout, its container and a view pager to the fields of
 * MainTabBinding. Views are located by id through sViewsWithIds, with slot 0 the root
 * LinearLayout. The constructor tags the root with this binding and invalidates it; since no
 * variables or observable fields exist, executeBindings only resets the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.tabs.TabLayout;

public final class MainActivityBinding2 extends MainTabBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainTabLayout, 1);
    sViewsWithIds.put(R.id.main_tab, 2);
    sViewsWithIds.put(R.id.container, 3);
  }

  public long mDirtyFlags = -1L;

  public MainActivityBinding2(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null,
        sViewsWithIds));
  }

  private MainActivityBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order matters: slot 3 becomes container, slot 2 mainTab and slot 1 mainTabLayout,
    // matching the ids put in sViewsWithIds.
    super(bindingComponent, root, ((ViewPager) bindings[3]),
        ((TabLayout) bindings[2]), ((LinearLayout) bindings[1]));

    ((LinearLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
    // Schedules a first pass, after which hasPendingBindings reports false.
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
