/*
 * Binds a six-slot sign-in dialog layout to the fields of ImageTextButtonBinding: a close image,
 * description and title texts and a sign-in button. The constructor resolves the views by id,
 * clears the root ConstraintLayout's tag, stores this binding on the root and marks it dirty. No
 * data is bound, so the dirty flag only records whether executeBindings has run since the last
 * invalidateAll.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class SignInDialogBinding extends ImageTextButtonBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_alert_dialog_cl, 1);
    sViewsWithIds.put(R.id.close_alert_dialog_iv, 2);
    sViewsWithIds.put(R.id.dialog_title_tv, 3);
    sViewsWithIds.put(R.id.dialog_description_tv, 4);
    sViewsWithIds.put(R.id.dialog_sign_in_button, 5);
  }

  public long mDirtyFlags = -1L;

  public SignInDialogBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null,
        sViewsWithIds));
  }

  private SignInDialogBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass takes the views in the order image, description, button, title, so slot 4
    // precedes slot 3 here.
    super(bindingComponent, root, ((ImageView) bindings[2]),
                ((SimpleTextView) bindings[4]),
                ((SimpleButton) bindings[5]),
                ((SimpleTextView) bindings[3]));
    // view without a field is only type-checked
    ConstraintLayout closeLayout = (ConstraintLayout) bindings[1];

    ((ConstraintLayout) bindings[0]).setTag(null);

    root.setTag(R.id.dataBinding, this);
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
    // No layout variables exist, so every id is rejected.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no observed field change ever schedules a rebind.
    return false;
  }
}
