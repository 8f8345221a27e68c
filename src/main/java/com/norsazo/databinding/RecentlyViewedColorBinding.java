/*
 * Binds a recently viewed colour item whose root is a RelativeLayout. Only the colour view in slot
 * 5 is passed to RecentlyViewedColorBindingBase; the layout, image and two name texts are cast
 * here. As in the other bindings, construction tags the root and calls invalidateAll, and
 * executeBindings just clears the dirty flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class RecentlyViewedColorBinding extends RecentlyViewedColorBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Five ids fill slots 1 to 5 after the root in slot 0, hence the size 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.recently_viewed_item_product_color_view_ll, 1);
        sViewsWithIds.put(R.id.recently_viewed_item_color_product_item_iv, 2);
        sViewsWithIds.put(R.id.recently_viewed_item_color_product_item_primary_name, 3);
        sViewsWithIds.put(R.id.recently_viewed_item_color_product_item_secondary_name, 4);
        sViewsWithIds.put(R.id.recently_viewed_item_product_color_view, 5);
    }
    public long mDirtyFlags = -1L;
    public RecentlyViewedColorBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    // bindings holds the mapped views, indexed as in sViewsWithIds
    private RecentlyViewedColorBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 5 is passed as a plain View, so any view type works there; the other casts require
        // the declared types.
        super(bindingComponent, root
                ,(View) bindings[5]);
        ImageView productImage = (ImageView) bindings[2];
        SimpleTextView primaryName = (SimpleTextView) bindings[3];
        SimpleTextView secondaryName = (SimpleTextView) bindings[4];
        LinearLayout colorViewLayout = (LinearLayout) bindings[1];
        ((RelativeLayout) bindings[0]).setTag(null);
        // The dataBinding tag key on the root lets this binding be found from the view later.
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
     * invalidateAll runs from the constructor, so a new binding always starts with a pending
     * rebind.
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
