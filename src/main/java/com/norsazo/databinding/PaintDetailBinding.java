package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class PaintDetailBinding extends PaintLayoutBaseBinding {

  /**
   * Slots 1 and 2 are mapped here but get no field; the size 3 passed to mapBindings covers them plus the
   * root at slot 0.
   */
  public static final SparseIntArray viewIdIndex = new SparseIntArray();

  static {
    viewIdIndex.put(R.id.paint_main_image, 1);
    viewIdIndex.put(R.id.paint_inner_recycle, 2);
  }

  /**
   * Every bit set means dirty until the first executeBindings().
   */
  public long dirtyFlags = -1L;

  public PaintDetailBinding(View view, androidx.databinding.DataBindingComponent bindingComponent) {
    super(bindingComponent, view,
        (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndex)[0] /*container*/
        );
    this.container.setTag(null);
    view.setTag(R.id.dataBinding, this);
    // Requests the first bind only after container is set and the root is tagged.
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
      // True until executeBindings() resets the flags to 0.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0L;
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
