/*
 * Concrete binding for the compared-product card layout: mapBindings fills a nine-slot array from
 * the root and eight views found by id, the constructor passes the card, both constraint layouts,
 * two images and the text to the card base binding, and then registers itself on the root view. It
 * declares no variables, so a rebind only clears the dirty flag, and the constructor ends with a
 * rebind requested.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.norsazo.pro.nl.sikkens.R;

public final class ComparedProductBinding extends CardLayoutBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids start
   * at 1.
   */
  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.cardView, 1);
    viewIds.put(R.id.cl_compared_product, 2);
    viewIds.put(R.id.ic_delete_product, 3);
    viewIds.put(R.id.iv_product, 4);
    viewIds.put(R.id.tv_product, 5);
    viewIds.put(R.id.cl_add_product, 6);
    viewIds.put(R.id.iv_add_proudct, 7);
    viewIds.put(R.id.tv_add_product, 8);
  }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public ComparedProductBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Size 9 is the root slot plus the eight ids mapped above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9
        , null, viewIds));
  }
  private ComparedProductBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
          , (androidx.cardview.widget.CardView) bindings[1]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
          , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
          , (android.widget.ImageView) bindings[3]
          , (android.widget.ImageView) bindings[4]
          , (com.norsazo.framework.base.SimpleTextView) bindings[5]
          );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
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
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1;

    }

    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // No variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
