/*
 * Binds a filter screen of five id-matched views, with no includes or variables. The private
 * constructor hands four views to the base class and only casts the button layout. The dirty flag
 * is set on invalidation and cleared by an otherwise empty bindings pass.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class FilterBinding extends ButtonListBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.filter_clear_btn, 1);
        viewIdMap.put(R.id.close_filter_page, 2);
        viewIdMap.put(R.id.prod_filter_lv, 3);
        viewIdMap.put(R.id.button_layout, 4);
        viewIdMap.put(R.id.filter_show_product_page_btn, 5);
    }

    public FilterBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 6 covers slot 0, which has no id entry, plus the five mapped ids at slots 1 to
        // 5.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private FilterBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // For example, filter_show_product_page_btn maps to slot 5, which is cast to SimpleButton
        // and passed third to the base.
        super(bindingComponent, root, (ImageView) bindings[2], (SimpleTextView) bindings[1],
                (SimpleButton) bindings[5], (RecyclerView) bindings[3]);
        LinearLayout buttonLayout = (LinearLayout) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        // Registers this binding on the root view under the dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the single flag; the rebind request below then schedules a pass.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
