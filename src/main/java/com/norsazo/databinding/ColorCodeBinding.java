package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.pro.nl.sikkens.R;

public final class ColorCodeBinding extends SimpleViewBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        // The color swatch view takes slot 1; the text at slot 2 is mapped but not passed to the
        // superclass.
        VIEW_IDS.put(R.id.view_color_code, 1);
        VIEW_IDS.put(R.id.tv_colorcode_color_page, 2);
    }

    public ColorCodeBinding(View root, b_2 bindingComponent) {
        // The 3 slots are the root (0), the swatch (1) and the text (2).
        this(root, bindingComponent, ViewDataBinding.p(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private ColorCodeBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // The root LinearLayout at slot 0 is passed as the anchor view, so the tag cleared below
        // is on the root.
        super(bindingComponent, root,
                (LinearLayout) bindings[0], (View) bindings[1]);

        ((LinearLayout) this.anchorView).setTag(null);

        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Any non-zero value keeps m returning true.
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
        synchronized (this) {
            // The pass does nothing beyond clearing the flags.
            dirtyFlags = 0L;
        }
    }

}
