/*
 * Binds a signup password form that contains one included password-hint layout. mapBindings fills
 * a 12-slot array. The private constructor passes an input layout, the included binding and one
 * plain View to the base class, then casts the remaining eight views into locals. The included
 * binding held in inputState is invalidated, checked and executed together with this binding's own
 * flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SignupPasswordBinding extends TextInputBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts bindings;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized 12 to match the mapBindings count. The include, declared inside the view at slot
        // 0, is stored at slot 1.
        bindings = new ViewDataBinding.IncludedLayouts(12);
        bindings.setIncludes(0, new String[] {"signup_password_hint"}, new int[] {1}, new int[] {R.layout.signup_password_hint});
        viewIdMap = new SparseIntArray();
        // Ids map to slots 2 to 11, leaving slot 0 without an id and slot 1 for the include.
        viewIdMap.put(R.id.confirmPasswordTextView, 2);
        viewIdMap.put(R.id.confirmPasswordLayout, 3);
        viewIdMap.put(R.id.confirmPassword, 4);
        viewIdMap.put(R.id.confirmPasswordErrorText, 5);
        viewIdMap.put(R.id.passwordTitleTextView, 6);
        viewIdMap.put(R.id.view, 7);
        viewIdMap.put(R.id.passwordTextView, 8);
        viewIdMap.put(R.id.changePasswordLayout, 9);
        viewIdMap.put(R.id.changePassword, 10);
        viewIdMap.put(R.id.passwordErrorText, 11);
    }

    public SignupPasswordBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 12, SignupPasswordBinding.bindings, viewIdMap));
    }

    private SignupPasswordBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // For example, confirmPasswordLayout maps to 3, so bindings[3] is cast to TextInputLayout
        // and passed first. Slot 1 is cast to the included binding's type.
        super(bindingComponent, root, (TextInputLayout) bindings[3], (PasswordRulesBaseBinding) bindings[1],
                (View) bindings[7]);
        // These are casts only; each throws ClassCastException at construction if the view at that
        // slot has another type.
        TextInputEditText changePassword = (TextInputEditText) bindings[10];
        TextInputLayout changePasswordLayout = (TextInputLayout) bindings[9];
        TextInputEditText confirmPassword = (TextInputEditText) bindings[4];
        SimpleTextView confirmPasswordErrorText = (SimpleTextView) bindings[5];
        SimpleTextView confirmPasswordTextView = (SimpleTextView) bindings[2];
        SimpleTextView passwordErrorText = (SimpleTextView) bindings[11];
        SimpleTextView passwordTextView = (SimpleTextView) bindings[8];
        SimpleTextView passwordTitleTextView = (SimpleTextView) bindings[6];
        // When present, the included binding is registered as contained, so its rebind requests go
        // through this binding.
        ViewDataBinding included = this.inputState;
        if (included != null) {
            setContainedBinding(included);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers have run, so dirtyFlags ends construction at 0x2, with a rebind
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 because an included child exists; the child's own invalidateAll call below marks it
                // dirty separately.
                dirtyFlags = 0x2L;
        }
        this.inputState.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no changes of its own, pending work in the included binding makes this return
        // true.
        if (inputState.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending bindings within this pass.
        executeBindingsOn(this.inputState);
    }
    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
