/*
 * Binds a colour list section with a title row and a recycler view. VIEW_IDS lets mapBindings fill
 * six slots, and the private constructor hands them to the base binding in its parameter order.
 * The binding has no variables, so mDirtyFlags is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;

public final class ColorHolderTitleBinding extends RecyclerEmptyBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is the root RelativeLayout. The recycler view is in slot 5, and the title row is
        // in slots 1 to 4.
        VIEW_IDS.put(R.id.color_holder_title_layout, 1);
        VIEW_IDS.put(R.id.color_holder_title_text_view, 2);
        VIEW_IDS.put(R.id.color_holder_title_left_line, 3);
        VIEW_IDS.put(R.id.color_holder_title_right_line, 4);
        VIEW_IDS.put(R.id.color_holder_recycler_view, 5);
    }

    public ColorHolderTitleBinding(final View root, final DataBindingComponent c) {
        // The slot count is 6: the root plus five ids, with no included layouts.
        this(root, c, ViewDataBinding.mapBindings(c, root, 6, (IncludedLayouts) null, VIEW_IDS));
    }

    private ColorHolderTitleBinding(final View root, final DataBindingComponent c, final Object[] bindings) {
        // The recycler view in slot 5 comes first because the base constructor's parameter order
        // sets the order, not the slot numbers.
        super(c, root, (RecyclerView) bindings[5], (RelativeLayout) bindings[1], (View) bindings[3],
                (View) bindings[4], (TextView) bindings[2]);
        mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Moves mDirtyFlags from -1 to 1 and schedules a first rebind that only clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flags is all this does, because the binding has no expressions to apply to
        // views.
        synchronized (this) {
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
