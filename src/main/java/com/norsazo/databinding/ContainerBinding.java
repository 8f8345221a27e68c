/*
 * Wraps a layout whose root is a LinearLayout and which has nothing to bind. The root is both the
 * view passed in and the parent's rootLayout field.
 */
package com.norsazo.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class ContainerBinding extends ContainerBindingBase {

    /**
     * Holds all bits set until the constructor's invalidateAll replaces them with 1.
     */
    public long mDirtyFlags = -1L;
    /**
     * No ids are mapped, so mapBindings is asked for one slot and slot 0 is the root itself.
     */
    public ContainerBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        super(bindingComponent, root
                ,(LinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // rootLayout is slot 0 of mapBindings, which is the root itself, so its plain tag is
        // cleared here while the dataBinding tag key keeps a link to this binding.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
