/*
 * Concrete binding for the main activity drawer layout, which includes a nested drawer_main
 * layout. Static tables tell mapBindings where each view goes: slot 1 is the layout that hosts the
 * include, slot 2 receives the included binding, and slots 3 to 16 come from view ids. The
 * constructor hands the views to the activity base binding, adopts sectionLayout as a contained
 * binding and tags the root. Invalidation, pending checks and execution all forward to
 * sectionLayout, so the nested binding rebinds together with this one.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class MainDrawerBinding extends MainActivityBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray viewIds;
  static {
    // Seventeen slots: the root at 0, the include host at 1, the included binding at 2, and
    // fourteen views found by id at 3 to 16.
    sIncludes = new ViewDataBinding.IncludedLayouts(17);
    sIncludes.setIncludes(1,
               new String[] {"drawer_main"},
               new int[] {2},
               new int[] {R.layout.drawer_main});
    viewIds = new SparseIntArray();
    viewIds.put(R.id.drawer_layout, 3);
    viewIds.put(R.id.drawer_child, 4);
    viewIds.put(R.id.appBarLayoutId, 5);
    viewIds.put(R.id.blueStripId, 6);
    viewIds.put(R.id.toolbar, 7);
    viewIds.put(R.id.hamburger_image_view, 8);
    viewIds.put(R.id.logo, 9);
    viewIds.put(R.id.main_layout, 10);
    viewIds.put(R.id.fab, 11);
    viewIds.put(R.id.lorroviaFeedback, 12);
    viewIds.put(R.id.dividerId1, 13);
    viewIds.put(R.id.navigationBottom, 14);
    viewIds.put(R.id.dividerId2, 15);
    viewIds.put(R.id.nav_view, 16);
  }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public MainDrawerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17
        , sIncludes, viewIds));
  }
  private MainDrawerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
          , (android.widget.FrameLayout) bindings[0]
          , (android.view.View) bindings[6]
          , (android.view.View) bindings[13]
          , (android.view.View) bindings[15]
          , (android.widget.RelativeLayout) bindings[4]
          , (androidx.drawerlayout.widget.DrawerLayout) bindings[3]
          , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
          , (android.widget.ImageView) bindings[8]
          , (android.widget.FrameLayout) bindings[10]
          , (com.norsazo.databinding.DualSectionBaseBinding) bindings[2]
          , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[14]
          , (androidx.appcompat.widget.Toolbar) bindings[7]
          , (com.norsazo.framework.base.VerticalButton) bindings[12]
          );
    this.frameContainer.setTag(null);
    ((android.widget.LinearLayout) bindings[1]).setTag(null);
    if (sectionLayout != null) {
        // Registers the nested binding as a child of this one, so its rebinds are tied to this
        // binding.
        setContainedBinding(sectionLayout);
    }
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
    // No null check here, unlike the constructor, so sectionLayout must be present by now.
    executeBindingsOn(sectionLayout);
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending here, so callers see one combined
    // state.
    if (sectionLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Uses bit 0x2 rather than 0x1; only whether the flag is non-zero is ever read.
        mDirtyFlags = 0x2L;
    }
    // Invalidating the nested binding as well means the next rebind refreshes both layouts.
    sectionLayout.invalidateAll();
    requestRebind();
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
