/*
 * Binds a LinearLayout root that contains title, subtitle and email text views found by id;
 * SimpleLayoutBinding receives only the component and the root. No variables are bound, so the
 * dirty flag is the only state. It is set to 1 by invalidateAll, cleared by executeBindings and
 * tested by hasPendingBindings, each under a lock on this binding.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class NewsLetterItemLayout extends SimpleLayoutBinding {
    public static final SparseIntArray viewIdMap;
    /**
     * Starts at -1, with every bit set, until the constructor's call to invalidateAll replaces it
     * with 1.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots 1 to 3 hold the title, subtitle and email views; slot 0 is the root.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.news_letter_item_title, 1);
        viewIdMap.put(R.id.news_letter_item_sub_title, 2);
        viewIdMap.put(R.id.news_letter_item_email, 3);
    }

    public NewsLetterItemLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // Four slots cover indices 0 through 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private NewsLetterItemLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
            final Object[] bindings) {
        super(bindingComponent, root);
        SimpleTextView newsLetterItemEmail = (SimpleTextView) bindings[3];
        SimpleTextView newsLetterItemSubTitle = (SimpleTextView) bindings[2];
        SimpleTextView newsLetterItemTitle = (SimpleTextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag((Object) null);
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
