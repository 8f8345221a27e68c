package com.norsazo.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.pro.nl.sikkens.R;

public final class FrameLayoutBinding extends FrameBaseBinding {

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public FrameLayoutBinding(View root, b_2 bindingComponent) {
        // There is one slot, holding the root frame, with no included layouts and no id map.
        this(root, bindingComponent, ViewDataBinding.p(bindingComponent, root, 1, null, null));
    }

    private FrameLayoutBinding(View root, b_2 bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FrameLayout) bindings[0]);

        // A null tag keeps tag lookups from treating the frame as a binding root.
        this.frame.setTag(null);

        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Value 1 is the only flag this binding uses; any non-zero value makes m report
            // pending work.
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
        // No views have expressions here, so clearing the flags is the whole binding pass.
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
