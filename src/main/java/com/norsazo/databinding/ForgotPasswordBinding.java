/*
 * Concrete binding for the forgot-password layout, whose root is a ConstraintLayout. It maps six
 * ids into a seven-slot array and hands every mapped view to AbstractForgotPasswordBinding. It
 * then tags the root with itself and marks itself dirty. With no variables, executeBindings just
 * clears the dirty flag that invalidateAll sets.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ForgotPasswordBinding extends AbstractForgotPasswordBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 6 follow layout order; with the root in slot 0 the size passed to mapBindings is 7.
        sViewsWithIds.put(R.id.forgot_password_title, 1);
        sViewsWithIds.put(R.id.forgot_password_email, 2);
        sViewsWithIds.put(R.id.forgot_password_email_error_message, 3);
        sViewsWithIds.put(R.id.forgot_password_send, 4);
        sViewsWithIds.put(R.id.forgot_password_go_to_sign_in, 5);
        sViewsWithIds.put(R.id.forgot_password_progress_bar, 6);
    }
    public long mDirtyFlags = -1L;
    public ForgotPasswordBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    // bindings holds the mapped views, indexed as in sViewsWithIds
    private ForgotPasswordBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots are reordered for the parent: email 2, error message 3, go-to-sign-in 5, progress
        // 6, send 4 and title 1. A new view therefore needs both a slot in sViewsWithIds and a
        // matching parameter here.
        super(bindingComponent, root
                ,(EditText) bindings[2],(SimpleTextView) bindings[3],(SimpleTextView) bindings[5]
                ,(FrameLayout) bindings[6],(AppCompatButton) bindings[4],(SimpleTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding under the dataBinding tag key lets it be recovered from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * The flag is read under the same lock that invalidateAll and executeBindings use to write it.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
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
