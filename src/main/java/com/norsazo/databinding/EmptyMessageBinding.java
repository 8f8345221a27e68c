/*
 * Binds an empty-state layout with a title, message and try-another text, and has nothing to
 * evaluate. Only the title in slot 1 reaches the parent. Construction tags the root with this
 * binding and calls invalidateAll, so the first rebind stays pending until executeBindings clears
 * the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class EmptyMessageBinding extends SimpleViewBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because slot 0 is the root; the size passed to mapBindings is 4.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
        sViewsWithIds.put(R.id.tvTryAnotherCollection, 3);
    }
    public long mDirtyFlags = -1L;
    public EmptyMessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the mapped views, indexed as in sViewsWithIds
    private EmptyMessageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent gets the title from slot 1. Slots 2 and 3 are cast to SimpleTextView here,
        // which throws if the layout holds another type.
        super(bindingComponent, root, (SimpleTextView) bindings[1]);
        SimpleTextView tvMessage = (SimpleTextView) bindings[2];
        SimpleTextView tvTryAnotherCollection = (SimpleTextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    /**
     * Setting 1 under the lock makes hasPendingBindings true until executeBindings resets the flag
     * to 0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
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

    /**
     * No observable fields are registered, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
