/*
 * Binds a layout that has no variables. The constructor maps its views once, stores the root as
 * the container, registers itself on the root view and marks itself dirty. executeBindings() then
 * only clears the flags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class AddIdeaBinding extends AddIdeaBaseBinding {

  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    // The image view takes slot 1 but no field; the size 2 passed to mapBindings covers it plus the root.
    viewIdIndex.put(R.id.add_idea_image, 1);
  }

  /**
   * invalidateAll() sets this to 1 and executeBindings() sets it to 0; any nonzero value counts as
   * pending.
   */
  public long dirtyFlags = -1L;

  public AddIdeaBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    // Only slot 0 of the mapped array, the root, is kept.
    super(bindingComponent, view,
        (RelativeLayout) ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdIndex)[0] /*container*/
        );
    this.container.setTag(null);
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Cleared under the lock shared with invalidateAll() and hasPendingBindings().
      dirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever requests a rebind.
    return false;
  }
}
