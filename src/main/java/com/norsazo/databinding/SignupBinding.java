/*
 * Binds an eighteen-slot sign-up form, including an included password hint layout, to the fields
 * of SignupLayoutBinding. The constructor maps views by id and by include, passes eleven of them
 * to the superclass, registers the password hint binding as a child and clears tags on the
 * ScrollView root and the inner ConstraintLayout. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own dirty flag and then the child, so the hint
 * rebinds together with the form. The social login buttons and the password TextInputLayout are
 * mapped but not kept.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignupBinding extends SignupLayoutBinding {
  @Nullable
  public static final IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = new IncludedLayouts(18);
    // The signup_password_hint include lives inside the ConstraintLayout at slot 1 and is mapped
    // to slot 2, which becomes passwordHint.
    sIncludes.setIncludes(1,
        new String[]{"signup_password_hint"}, new int[]{2}, new int[]{R.layout.signup_password_hint});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.signup_title, 3);
    sViewsWithIds.put(R.id.signup_person_name, 4);
    sViewsWithIds.put(R.id.signup_name_error, 5);
    sViewsWithIds.put(R.id.signup_email, 6);
    sViewsWithIds.put(R.id.signup_email_error, 7);
    sViewsWithIds.put(R.id.signup_password_layout, 8);
    sViewsWithIds.put(R.id.signup_password, 9);
    sViewsWithIds.put(R.id.signup_password_error, 10);
    sViewsWithIds.put(R.id.signup_social_media_title, 11);
    sViewsWithIds.put(R.id.login_social_media_apple, 12);
    sViewsWithIds.put(R.id.login_social_media_google, 13);
    sViewsWithIds.put(R.id.login_social_media_twitter, 14);
    sViewsWithIds.put(R.id.login_social_media_facebook, 15);
    sViewsWithIds.put(R.id.signup_continue, 16);
    sViewsWithIds.put(R.id.signup_have_account, 17);
  }

  public long mDirtyFlags = -1L;

  public SignupBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes,
        sViewsWithIds));
  }

  private SignupBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order must match the superclass parameters: button 16, email 6 and its error 7,
    // have-account text 17, name error 5, password 9, hint 2, password error 10, name 4, social
    // title 11, title 3.
    super(bindingComponent, root, ((AppCompatButton) bindings[16]),
        ((SimpleEditText) bindings[6]), ((SimpleTextView) bindings[7]),
        ((SimpleTextView) bindings[17]), ((SimpleTextView) bindings[5]),
        ((TextInputEditText) bindings[9]), ((PasswordRulesBaseBinding) bindings[2]),
        ((SimpleTextView) bindings[10]), ((EditText) bindings[4]),
        ((SimpleTextView) bindings[11]), ((SimpleTextView) bindings[3]));
    // views without a field are only type-checked
    ImageButton appleButton = (ImageButton) bindings[12];
    ImageButton facebookButton = (ImageButton) bindings[15];
    ImageButton googleButton = (ImageButton) bindings[13];
    ImageButton twitterButton = (ImageButton) bindings[14];
    TextInputLayout passwordLayout = (TextInputLayout) bindings[8];
    ((ScrollView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Must come after super, which stores passwordHint; making this binding its parent routes the
    // hint's rebind requests through the form.
    setContainedBinding(this.passwordHint);

    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 2L;
    }
    this.passwordHint.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // The own flag is read under the lock and the child's outside it, so either kind of pending
      // work makes the form report true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (this.passwordHint.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
    // Runs the hint's pending bindings right after this binding's flag is cleared, keeping both in
    // one pass.
    executeBindingsOn(this.passwordHint);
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
