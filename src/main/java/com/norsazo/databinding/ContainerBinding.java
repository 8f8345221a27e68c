package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class ContainerBinding extends ContainerBindingBase {

    public long mDirtyFlags = -1L;
    /**
     * No ids are mapped, so p is asked for one slot and slot 0 is the root itself.
     */
    public ContainerBinding(View root, androidx.databinding.b_2 bindingComponent) {
        super(bindingComponent, root
                ,(LinearLayout) ViewDataBinding.p(bindingComponent, root, 1, null, null)[0]);
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Schedules the first pass even though nothing is bound.
        n();
    }

    @Override
    public final void j() {
        synchronized(this) {
            // Only the flag is reset.
            mDirtyFlags = 0;
        }
    }


    @Override
    public final void n() {
        synchronized (this) {
            // Single dirty bit 0x1.
            mDirtyFlags = 0x1L;
        }
        q();
    }
    @Override
    public final boolean m() {
        synchronized (this) {
            // Synchronized read paired with n and j.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }



}
