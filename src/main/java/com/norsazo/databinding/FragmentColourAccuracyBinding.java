/*
 * Binds a layout of two text views, mapped by id into slots 1 and 2, and passes them to the parent
 * class; it has no variables, so its binding pass has no values to copy. The dirty flag only
 * records that a pass is pending: invalidateAll sets it and schedules a pass, executeBindings
 * clears it, and hasPendingBindings reports it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final  class FragmentColourAccuracyBinding extends SimpleTextPairBinding {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.colour_accuracy_title, 1);
        VIEW_IDS.put(R.id.colour_accuracy_description, 2);
    }

    public long mDirtyFlags = -1L;

    /**
     * Slot count 3 covers the root at slot 0 and the two ids at slots 1 and 2.
     */
    public FragmentColourAccuracyBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // map the layout's views once and pass them on
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private FragmentColourAccuracyBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 2 (description) is passed first and slot 1 (title) second; the parent's parameter
        // order decides which field each view lands in.
        super(bindingComponent, root,
            (SimpleTextView) bindings[2],
            (SimpleTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            // Only one dirty bit exists, and executeBindings() has nothing to bind, so it just clears it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * No variables exist, so every setVariable call is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
