/*
 * Binds a layout that embeds a news_letter_layout include, passing the ConstraintLayout in slot 1
 * and the included binding to ContentContainerBinding. Dirty state is split between this binding's
 * flag and the included binding held in toolbar: executeBindings clears this flag and then runs
 * the child's pending work, and hasPendingBindings is true when either side still has work. The
 * constructor links the child to this parent before tagging the root and invalidating.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ColourWallBinding extends ContentContainerBinding {
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  public static final SparseIntArray viewsWithIds;
  
  // Non-zero while a rebind is pending.
  public long dirtyFlags = -1L;
  
  static {
    ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts = layouts;
    // Declares that the view in slot 1 holds one include, news_letter_layout, whose binding goes
    // into slot 2; the count 6 matches the size passed to mapBindings.
    layouts.setIncludes(1, new String[] { "news_letter_layout" }, new int[] { 2 }, new int[] { R.layout.news_letter_layout });
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewsWithIds = sparseIntArray;
    // Plain views take slots 3 to 5, after slots 0 to 2 used by the outer ConstraintLayout, the
    // include's parent and the include itself.
    sparseIntArray.put(R.id.colour_wall_heading, 3);
    sparseIntArray.put(R.id.pillar_parent, 4);
    sparseIntArray.put(R.id.progressbar, 5);
  }
  
  public ColourWallBinding(View view, DataBindingComponent bindingComponent) {
    this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 6, includedLayouts, viewsWithIds));
  }

  private ColourWallBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
    super(bindingComponent, view, (ConstraintLayout)bindings[1], (SimpleLayoutBinding)bindings[2]);
    SimpleTextView headingView = (SimpleTextView)bindings[3];
    LinearLayout pillarParent = (LinearLayout)bindings[4];
    ProgressBar progressBar = (ProgressBar)bindings[5];
    this.rootLayout.setTag(null);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // Calling setContainedBinding for the included binding links it back to this parent; the null check covers a
    // layout where the include was not inflated.
    ViewDataBinding viewDataBinding = this.toolbar;
    if (viewDataBinding != null)
      setContainedBinding(viewDataBinding); 
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
    // executeBindingsOn runs the included binding's pending work as part of this rebind.
    executeBindingsOn(this.toolbar);
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (this.dirtyFlags != 0L)
        return true; 
    } 
    // Example: with this flag at 0 but the include still dirty after its own invalidateAll, this
    // still returns true.
    if (this.toolbar.hasPendingBindings())
      return true; 
    return false;
  }
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // This binding uses the value 2 rather than 1, while the included binding keeps its own
      // flags, which invalidateAll() resets below.
      this.dirtyFlags = 2L;
    } 
    this.toolbar.invalidateAll();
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
