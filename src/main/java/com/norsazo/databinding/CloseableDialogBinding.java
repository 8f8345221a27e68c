/*
 * Binds a dialog layout with a close image, a body layout, a message text and an OK button.
 * VIEW_IDS drives mapBindings to fill five slots, and the private constructor casts them into the
 * base binding. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class CloseableDialogBinding extends ActionImageBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        VIEW_IDS = new SparseIntArray();
        // Slot 0 is the root LinearLayout; slots 1 to 4 must line up with the casts below, for
        // example R.id.btn_ok in slot 4 as the SimpleButton.
        VIEW_IDS.put(R.id.closeButton_dialog, 1);
        VIEW_IDS.put(R.id.linearLayout_body_dashboard, 2);
        VIEW_IDS.put(R.id.paint_dialog_msg, 3);
        VIEW_IDS.put(R.id.btn_ok, 4);
    }

    public CloseableDialogBinding(final View root, final DataBindingComponent c) {
        // The count of 5 covers the root plus the four ids, and no included layouts are passed.
        this(root, c, ViewDataBinding.mapBindings(c, root, 5, (IncludedLayouts) null, VIEW_IDS));
    }

    private CloseableDialogBinding(final View root, final DataBindingComponent c, final Object[] bindings) {
        super(c, root, (SimpleButton) bindings[4], (ImageView) bindings[1], (SimpleTextView) bindings[3]);
        mDirtyFlags = -1L;
        // This view has no field in the base binding but is still type-checked.
        LinearLayout bodyLayout = (LinearLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library look it up from
        // the view.
        root.setTag(R.id.dataBinding, this);
        // Replaces the -1 above with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
        // The layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
