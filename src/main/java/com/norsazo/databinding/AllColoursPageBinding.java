/*
 * Binds a page with a title and two recycler views, and has no variables or expressions to
 * evaluate. Construction maps the layout, tags the root with this binding and calls invalidateAll,
 * which sets the dirty flag and asks for a rebind. executeBindings clears the flag, and
 * hasPendingBindings reports whether it is set.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class AllColoursPageBinding extends BaseEmptyBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Three named views plus the root in slot 0 give the size 4 passed to mapBindings.
        sViewsWithIds.put(R.id.tv_fragment_all_colours_title, 1);
        sViewsWithIds.put(R.id.rv_color_hue_bar_color_page, 2);
        sViewsWithIds.put(R.id.rv_all_color_fragment, 3);
    }
    public long mDirtyFlags = -1L;
    public AllColoursPageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // bindings holds the mapped views, indexed as in sViewsWithIds
    private AllColoursPageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent takes only the root; the views in slots 1 to 3 are cast to their expected
        // types here.
        super(bindingComponent, root);
        RecyclerView rvAllColorFragment = (RecyclerView) bindings[3];
        RecyclerView rvColorHueBarColorPage = (RecyclerView) bindings[2];
        SimpleTextView tvFragmentAllColoursTitle = (SimpleTextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    /**
     * The flag is set under the lock before requestRebind, so a rebind that runs right after sees
     * the binding as dirty.
     */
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

    /**
     * The layout declares no variables, so every id is refused with false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
