/*
 * Concrete binding for a delete-account layout: mapBindings fills an eight-slot array from the
 * root and seven views found by id, the two buttons, the progress bar and the warning-points text
 * go to the button and progress base binding, and the binding then tags itself on the root. With
 * no variables or observed fields, the only state is mDirtyFlags: invalidateAll sets it and
 * requests a rebind, and executeBindings just clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.norsazo.pro.nl.sikkens.R;

public final class DeleteAccountAltBinding extends ButtonsProgressBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.iv_warning, 1);
    viewIds.put(R.id.tv_delete_subtitle, 2);
    viewIds.put(R.id.tv_warning_points, 3);
    viewIds.put(R.id.tv_delete_account, 4);
    viewIds.put(R.id.bt_delete_account, 5);
    viewIds.put(R.id.bt_cancel_delete, 6);
    viewIds.put(R.id.progress_bar, 7);
  }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public DeleteAccountAltBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8
        , null, viewIds));
  }
  private DeleteAccountAltBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: slot 6, the cancel button,
    // comes before slot 5, the delete button.
    super(bindingComponent, root
          , (androidx.appcompat.widget.AppCompatButton) bindings[6]
          , (androidx.appcompat.widget.AppCompatButton) bindings[5]
          , (android.widget.ProgressBar) bindings[7]
          , (com.norsazo.framework.base.SimpleTextView) bindings[3]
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
        // The flag is set inside the lock, but requestRebind is called outside it, so the rebind
        // request does not hold this binding's monitor.
        mDirtyFlags = 0x1;

    }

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
