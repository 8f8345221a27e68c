/*
 * Binds a dialog layout with a LinearLayout root to its close ImageView, a message SimpleTextView
 * and three SimpleButtons, all stored by the base class. The public constructor lets mapBindings
 * fill a slot array by view id. The private one casts each slot to the type the base constructor
 * expects, then tags the root and invalidates. After that, executeBindings, hasPendingBindings and
 * invalidateAll share one dirty flag under the instance lock. There are no layout variables, so
 * executeBindings writes nothing to the views.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public  final class AlertDialogBinding3 extends com.norsazo.databinding.ButtonRowBinding {

    /**
     * Maps view ids to slots 1 to 5. Slot 0 is absent from the table and holds the LinearLayout
     * root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close_alert_dialog_iv, 1);
        sViewsWithIds.put(R.id.dialog_message_text, 2);
        sViewsWithIds.put(R.id.btn_no_alert_dialog, 3);
        sViewsWithIds.put(R.id.btn_ok_alert_dialog, 4);
        sViewsWithIds.put(R.id.btn_yes_alert_dialog, 5);
    }

    /**
     * Any nonzero value, including this initial -1, makes hasPendingBindings() report dirty.
     */
    public long mDirtyFlags = -1L;

    public AlertDialogBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The 6 is slot 0 plus the five mapped ids.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // Hands the mapped views to the base class
    private AlertDialogBinding3(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
        , (com.norsazo.framework.base.SimpleButton) bindings[3]
        , (com.norsazo.framework.base.SimpleButton) bindings[4]
        , (com.norsazo.framework.base.SimpleButton) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (com.norsazo.framework.base.SimpleTextView) bindings[2]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding.
        root.setTag(R.id.dataBinding, this);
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
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
