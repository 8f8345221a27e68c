package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

/**
 * Binding for the color detail screen, a scroll view wrapping one linear layout.
 */
public final class ColorDetailLayout extends LinearContentBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.color_detail_page_combination_main_layout, 1);
    }

    public ColorDetailLayout(final View root, final androidx.databinding.b_2 bindingComponent) {
        // Two slots: the scroll view root at 0 and the combination layout at 1.
        this(root, bindingComponent, ViewDataBinding.p(bindingComponent, root, 2, null, viewIdMap));
    }

    private ColorDetailLayout(final View root, final androidx.databinding.b_2 bindingComponent,
            final Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1]);
        ((NestedScrollView) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        // The initial dirty flag of 1 forces the first full bind.
        this.n();
    }

    @Override
    public final void j() {
        synchronized (this) {
            final long n = 0L;
            this.dirtyFlags = n;
        }
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void n() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.q();
    }
}
