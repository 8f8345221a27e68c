/*
 * Binds an article details layout whose root is a NestedScrollView to the three view fields of its
 * base class. mapBindings fills a four-slot array from the id table. The private constructor casts
 * slots 1 to 3 into the base fields, clears the root's tag, stores itself on the root and calls
 * invalidateAll to schedule a first pass. No variables exist, so executeBindings only clears
 * mDirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;

import com.norsazo.pro.nl.sikkens.R;

public final class ArticleDetailsBinding extends ArticleDetailsBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.artical_details_image, 1);
        sViewsWithIds.put(R.id.artical_details_title, 2);
        sViewsWithIds.put(R.id.artical_details_description_text_view, 3);
    }

    public long mDirtyFlags = -1L;

    public ArticleDetailsBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }
    private ArticleDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots are passed out of id order to match the base parameters: slot 3 (the description
        // id) goes first, then the image from slot 1 and the title from slot 2.
        super(bindingComponent, root, (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[1]
        , (com.norsazo.framework.base.SimpleTextView) bindings[2]
        );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
