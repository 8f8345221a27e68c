/*
 * Binds a row layout. mapBindings fills three slots for the root LinearLayout, a plain view and a
 * text view. The constructor passes them to PaintLayoutBaseBinding in the order root, text (slot
 * 2), view (slot 1). No variables or observed fields exist, so the only state is dirtyFlags,
 * raised by invalidateAll and cleared by executeBindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ColorItemBinding extends PaintLayoutBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.view_color_code, 1);
        VIEW_IDS.put(R.id.tv_color_name, 2);
    }

    public ColorItemBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ColorItemBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Argument order follows the base constructor, not slot order: slot 2 is passed before
        // slot 1.
        super(bindingComponent, root,
                (LinearLayout) bindings[0], (SimpleTextView) bindings[2], (View) bindings[1]);

        this.container.setTag(null);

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
            // Any non-zero value counts as pending, including the initial -1, which invalidateAll
            // in the constructor replaces with 1.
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
