/*
 * Binds a questions screen layout to the seven view fields of GoldenQuestionsBaseBinding. The
 * public constructor gets a ten-slot array from mapBindings, with slot 0 for the ConstraintLayout
 * root and slots 1 to 9 from the id table. The private constructor casts seven slots into the base
 * and casts the two inner layouts locally. It then clears the root tag, stores itself on the root
 * and calls invalidateAll. mDirtyFlags, guarded by this object's lock, tracks only whether a
 * rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;

import com.norsazo.pro.nl.sikkens.R;

public final class GoldenQuestionsBinding extends GoldenQuestionsBaseBinding  {

    /**
     * Each id maps to a slot; the progress bar id maps to 9, so bindings[9] is passed as the
     * second, FrameLayout, argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.golden_questions_close_layout, 1);
        sViewsWithIds.put(R.id.golden_questions_close, 2);
        sViewsWithIds.put(R.id.golden_questions_content_layout, 3);
        sViewsWithIds.put(R.id.golden_questions_title, 4);
        sViewsWithIds.put(R.id.golden_questions_sub_title, 5);
        sViewsWithIds.put(R.id.golden_questions_recycler_view, 6);
        sViewsWithIds.put(R.id.golden_questions_submit_button, 7);
        sViewsWithIds.put(R.id.golden_questions_skip, 8);
        sViewsWithIds.put(R.id.golden_questions_progress_bar, 9);
    }

    public long mDirtyFlags = -1L;

    public GoldenQuestionsBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
    }
    private GoldenQuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots follow the base parameter order, not id order: close from 2, progress from 9, list
        // from 6, skip from 8, subtitle from 5, submit from 7 and title from 4.
        super(bindingComponent, root, (android.widget.ImageView) bindings[2]
        ,  (android.widget.FrameLayout) bindings[9], (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.norsazo.framework.base.SimpleTextView) bindings[8]
        , (com.norsazo.framework.base.SimpleTextView) bindings[5]
        , (com.norsazo.framework.base.SimpleButton) bindings[7]
        , (com.norsazo.framework.base.SimpleTextView) bindings[4]
        );
        // These casts throw ClassCastException if slots 1 or 3 are not ConstraintLayouts in the
        // inflated layout.
        androidx.constraintlayout.widget.ConstraintLayout closeLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
