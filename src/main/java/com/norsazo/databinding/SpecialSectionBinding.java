/*
 * Binds a layout with an image and two text views inside a LinearLayout root. mapBindings fills
 * four slots, and the constructor hands the image (slot 1) and the text from slot 3 to
 * SimpleViewBaseBinding. No variables or observed fields exist, so executeBindings writes nothing
 * to the views and only resets dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class SpecialSectionBinding extends SimpleViewBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.iv_special_section_layout, 1);
        VIEW_IDS.put(R.id.tv_heading_special_section, 2);
        VIEW_IDS.put(R.id.tv_value_special_section, 3);
    }

    public SpecialSectionBinding(View root, DataBindingComponent bindingComponent) {
        // Four slots: the root at 0 and the three ids at 1 to 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private SpecialSectionBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1],
                (SimpleTextView) bindings[3]);

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells callers that no variable id belongs to this layout, whatever value
        // is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
