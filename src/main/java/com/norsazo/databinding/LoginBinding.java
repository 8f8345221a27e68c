/*
 * Binds a form layout with a ConstraintLayout root to a SimpleEditText, a material
 * TextInputEditText, an AppCompatButton, a FrameLayout and several SimpleTextViews, which the base
 * class holds. The public constructor has mapBindings fill 16 slots by id. The private one casts
 * the slots it needs, passes them in base-constructor order, clears the root view's tag, registers
 * this binding on the root and invalidates. No variables or observed fields exist, so the dirty
 * flag only tells hasPendingBindings whether a pass that clears it is still due.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public  final class LoginBinding extends com.norsazo.databinding.ProfileFormBinding {

    /**
     * Slots follow the ids' order in the table, 1 to 15. Renumbering an id changes which view
     * every cast in the private constructor receives.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_title, 1);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_email, 2);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_email_error, 3);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_password_layout, 4);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_password, 5);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_password_error, 6);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_forgot_password, 7);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_social_media_title, 8);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_social_media_facebook, 9);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_social_media_twitter, 10);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_social_media_google, 11);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_social_media_apple, 12);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_sign_in, 13);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_create_account, 14);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_progress_bar, 15);
    }

    /**
     * Starts at -1, and hasPendingBindings() counts any nonzero value as dirty.
     */
    public long mDirtyFlags = -1L;

    public LoginBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 16 is slot 0 plus the 15 ids. It must exceed every slot number above, since each one
        // indexes the returned array.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    // Hands the mapped views to the base class
    private LoginBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 14 comes first because it fills the base constructor's first view parameter. Slot 5
        // must be a TextInputEditText and slot 15 a FrameLayout, or construction throws
        // ClassCastException.
        super(bindingComponent, root
        , (com.norsazo.framework.base.SimpleTextView) bindings[14]
        , (com.norsazo.framework.base.SimpleEditText) bindings[2]
        , (com.norsazo.framework.base.SimpleTextView) bindings[3]
        , (com.norsazo.framework.base.SimpleTextView) bindings[7]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.norsazo.framework.base.SimpleTextView) bindings[6]
        , (android.widget.FrameLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatButton) bindings[13]
        , (com.norsazo.framework.base.SimpleTextView) bindings[8]
        , (com.norsazo.framework.base.SimpleTextView) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, this);
        // Last step of construction: replaces the initial -1 with 1 and asks for the first pass.
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Reports whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and asks for a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1;

        }
        // Called after the synchronized block, so the rebind is requested without this instance's
        // monitor held.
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
