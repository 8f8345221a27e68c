/*
 * Binds a color code page whose root LinearLayout, text view and color view are held by its base
 * class. The private constructor receives a three-slot array from mapBindings and passes slot 0 as
 * the root layout, then slots 2 and 1 in the base's parameter order. It then tags the root and
 * calls invalidateAll. It has no variables, so executeBindings only resets the dirty flags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;

import com.norsazo.pro.nl.sikkens.R;

public final class ColorCodePageBinding extends TitleLayoutBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_color_code, 1);
        sViewsWithIds.put(R.id.tv_colorcode_color_page, 2);
    }

    /**
     * Starts at -1 so every bit reads dirty until the constructor's invalidateAll() sets the single initial
     * bit.
     */
    public long mDirtyFlags = -1L;

    public ColorCodePageBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private ColorCodePageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[0]
        , (com.norsazo.framework.base.SimpleTextView) bindings[2]
        , (android.view.View) bindings[1]
        );
        // rootLayout is the base field set from slot 0, so this clears the tag on the root view
        // itself, after the base constructor has stored it.
        this.rootLayout.setTag(null);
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
