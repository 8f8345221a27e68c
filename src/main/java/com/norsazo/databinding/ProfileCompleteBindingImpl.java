/*
 * Binds a profile completion layout, a ConstraintLayout root with a percentage text, progress bar,
 * instruction text, completion button and drop-down button, and hands the five views to
 * CompareDialogBinding. Binding only tracks the dirty flag: the constructor sets it through
 * invalidateAll, hasPendingBindings reports it, and executeBindings clears it without touching any
 * view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ProfileCompleteBindingImpl extends CompareDialogBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    SparseIntArray viewIdMap = new SparseIntArray();
    viewIdMap.put(R.id.profile_completed_percentage, 1);
    viewIdMap.put(R.id.profile_progress, 2);
    viewIdMap.put(R.id.profile_instruction, 3);
    viewIdMap.put(R.id.complete_profile_btn, 4);
    viewIdMap.put(R.id.drop_down, 5);
    sViewsWithIds = viewIdMap;
  }

  public ProfileCompleteBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // There are six slots: the root plus the five ids mapped to slots 1 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }
  private ProfileCompleteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order: button 4, drop-down 5, percentage 1,
    // instruction 3, progress 2.
    super(bindingComponent, root, (AppCompatButton) bindings[4], (ImageButton) bindings[5],
        (SimpleTextView) bindings[1], (SimpleTextView) bindings[3], (ProgressBar) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // Returning false tells callers that no variable with that id exists here.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observed fields, so a field change never requests a rebind.
    return false;
  }
}
