/*
 * Binds a signup terms layout with a title, terms and marketing consent texts, each with a switch,
 * an error text, a show-more text, a create-account button, a have-account text and a progress
 * frame. VIEW_IDS lets mapBindings fill eleven slots, and the private constructor casts them into
 * the base binding. No variables are declared, so only mDirtyFlags changes: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class SignupTermsBinding extends SwitchFormBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is the root ScrollView, and slots 1 to 10 must match the casts below. For
        // example, R.id.signup_terms_progress_bar goes to slot 10, which is cast as a FrameLayout,
        // not a ProgressBar.
        VIEW_IDS.put(R.id.signup_terms_title, 1);
        VIEW_IDS.put(R.id.signup_terms_condition, 2);
        VIEW_IDS.put(R.id.signup_terms_condition_switch, 3);
        VIEW_IDS.put(R.id.signup_terms_condition_error, 4);
        VIEW_IDS.put(R.id.signup_terms_consent_marketing, 5);
        VIEW_IDS.put(R.id.signup_terms_consent_marketing_switch, 6);
        VIEW_IDS.put(R.id.signup_terms_consent_marketing_show_more, 7);
        VIEW_IDS.put(R.id.signup_terms_create_account, 8);
        VIEW_IDS.put(R.id.signup_terms_have_account, 9);
        VIEW_IDS.put(R.id.signup_terms_progress_bar, 10);
    }

    public SignupTermsBinding(final View root, final DataBindingComponent c) {
        // Eleven slots cover the root plus ten ids, and there are no includes.
        this(root, c, ViewDataBinding.mapBindings(c, root, 11, (IncludedLayouts) null, VIEW_IDS));
    }

    private SignupTermsBinding(final View root, final DataBindingComponent c, final Object[] bindings) {
        // The title in slot 1 is passed last, because the base constructor's parameter order, not
        // the slot order, sets the argument order.
        super(c, root, (SimpleTextView) bindings[2], (SimpleTextView) bindings[4], (SwitchCompat) bindings[3],
                (SimpleTextView) bindings[5], (SimpleTextView) bindings[7], (SwitchCompat) bindings[6],
                (AppCompatButton) bindings[8], (SimpleTextView) bindings[9], (FrameLayout) bindings[10],
                (SimpleTextView) bindings[1]);
        mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library get it back
        // from the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces -1 with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a rebind just clears the flags.
            mDirtyFlags = 0L;
        }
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
            if (mDirtyFlags != 0L) return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
