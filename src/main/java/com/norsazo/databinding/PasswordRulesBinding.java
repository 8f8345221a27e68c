/*
 * Concrete binding for the password-rules layout: mapBindings fills an eight-slot array from the
 * root and seven views found by id, and the constructor reorders them into the base binding's
 * capital, minimum, heading, special sequence before tagging the root. No variables or observed
 * fields exist, so the only state is the dirty flag, which invalidateAll sets and executeBindings
 * clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.norsazo.pro.nl.sikkens.R;

public final class PasswordRulesBinding extends PasswordRulesBaseBinding {

  public static final SparseIntArray viewIds = new SparseIntArray();
  static {
    viewIds.put(R.id.passwordRequirmentsTextView, 1);
    viewIds.put(R.id.minimumCharCheck, 2);
    viewIds.put(R.id.minimum_char_textView, 3);
    viewIds.put(R.id.specialCharCheck, 4);
    viewIds.put(R.id.special_char_textView, 5);
    viewIds.put(R.id.capitalLetterCheck, 6);
    viewIds.put(R.id.capital_letter_textView, 7);
  }
  // non-zero while a rebind is pending
  public long mDirtyFlags = -1L;

  public PasswordRulesBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
    // Eight slots: the root at 0 and seven ids at 1 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8
        , null, viewIds));
  }
  private PasswordRulesBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed as 6, 7, 2, 3, 1, 4, 5 to fit the base order; for example slot 1, the
    // heading text, goes fifth.
    super(bindingComponent, root
          , (android.widget.ImageView) bindings[6]
          , (com.norsazo.framework.base.SimpleTextView) bindings[7]
          , (android.widget.ImageView) bindings[2]
          , (com.norsazo.framework.base.SimpleTextView) bindings[3]
          , (com.norsazo.framework.base.SimpleTextView) bindings[1]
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
    // Every variable id returns false, since the layout declares none.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
