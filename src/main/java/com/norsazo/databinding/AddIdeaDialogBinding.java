/*
 * Wraps an inflated dialog layout as typed view references with no bound variables. The public
 * constructor has mapBindings collect the views into a six-slot array. The private constructor
 * casts four slots into the base class, tags the root and calls invalidateAll, which schedules a
 * rebind. mDirtyFlags is guarded by this object's lock: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;

import com.norsazo.pro.nl.sikkens.R;

public final class AddIdeaDialogBinding extends MessageFormBindingBase  {

    /**
     * Maps view ids to slot indexes; slot 0 is the root. The add button id maps to 5, so
     * bindings[5] becomes the first view passed to the base constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.closeButton_dialog, 1);
        sViewsWithIds.put(R.id.tv_warning_multiple_ideas, 2);
        sViewsWithIds.put(R.id.linearLayout_body_dashboard, 3);
        sViewsWithIds.put(R.id.et_enter_new_idea, 4);
        sViewsWithIds.put(R.id.btn_add_this_idea, 5);
    }

    public long mDirtyFlags = -1L;

    public AddIdeaDialogBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }
    private AddIdeaDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (com.norsazo.framework.base.SimpleButton) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (com.norsazo.framework.base.SimpleEditText) bindings[4]
        , (com.norsazo.framework.base.SimpleTextView) bindings[2]
        );
        android.widget.LinearLayout bodyLayout = (android.widget.LinearLayout) bindings[3];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist here, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
