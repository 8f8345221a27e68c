/*
 * Binds a layout whose root is itself a SimpleTextView, passed straight to SingleViewBinding. The
 * dirty flag is the only state: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class TextViewLayout extends SingleViewBinding {
    public long dirtyFlags = -1L;

    public TextViewLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // A count of 1 with no includes or id map yields an array holding just the root, so slot 0
        // is the text view itself.
        super(bindingComponent, root, (SimpleTextView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        ((SimpleTextView) super.contentView).setTag((Object) null);
        root.setTag(R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            final long n = 0L;
            this.dirtyFlags = n;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
