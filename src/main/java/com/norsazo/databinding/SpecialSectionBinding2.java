/*
 * Binds a LinearLayout-rooted section with a heading text and a parent LinearLayout, both handed
 * to LinearTextLayoutBase. The private constructor takes the binds array mapBindings built from
 * viewIdIndex and casts the two views. It then clears the root tag, attaches this binding and
 * calls invalidateAll. hasPendingBindings stays true until the scheduled executeBindings sets
 * dirtyFlags back to 0.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class SpecialSectionBinding2 extends LinearTextLayoutBase {

    public static final SparseIntArray viewIdIndex;

    static
    {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.special_section_heading_product_details_page, 1);
        viewIdIndex.put(R.id.product_details_page_special_section_parent, 2);
    }

    public long dirtyFlags;

    public SpecialSectionBinding2(View view, DataBindingComponent bindingComponent) {
        // 3 slots: the root at 0, the heading at 1, the parent layout at 2.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndex));
    }

    private SpecialSectionBinding2(View view, DataBindingComponent bindingComponent, Object[] binds) {
        // The parent layout at slot 2 is passed before the heading at slot 1.
        super(bindingComponent, view, (LinearLayout) binds[2], (SimpleTextView) binds[1]);

        dirtyFlags = -1L;

        ((LinearLayout)binds[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings()  {

        synchronized(this) {
            // Runs in the library's rebind pass; with no variables there is nothing to copy into
            // views, so only the flag is reset.
            dirtyFlags = 0L;
        }
    }

    @Override
    public final  boolean hasPendingBindings()  {

        synchronized(this) {

            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final  void invalidateAll()  {

        synchronized(this) {

            dirtyFlags = 1L;
        }
        requestRebind();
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
