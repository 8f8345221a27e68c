package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.chip.ChipGroup;

public final class FilterChipsBinding extends ChipGroupBaseBinding {

    /**
     * The map is filled in the static block below, which runs before any constructor can read it.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.filter_row_tv, 1);
        VIEW_IDS.put(R.id.filter_chip_group, 2);
    }

    public FilterChipsBinding(View root, b_2 bindingComponent) {
        // There are 3 slots: the root at 0, then the two mapped ids.
        this(root, bindingComponent, ViewDataBinding.p(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private FilterChipsBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // The chip group (slot 2) comes before the text (slot 1), matching the superclass
        // parameter order.
        super(bindingComponent, root, (ChipGroup) bindings[2], (SimpleTextView) bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Any non-zero value makes m report pending work until j clears it.
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        // With no bound expressions, j does nothing beyond resetting the flags.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
