package com.norsazo.databinding;

import android.util.SparseIntArray;

import com.norsazo.pro.nl.sikkens.R;

/**
 * Binding for a recently-viewed strip: the container, a RecyclerView and an arrow indicator.
 */
public final class RecentlyViewedBinding extends PaintLayoutBaseBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2; the root takes 0, so the size is 3.
        sViewsWithIds.put(R.id.recently_viewed_item_recyclerview_container, 1);
        sViewsWithIds.put(R.id.right_arrow_indicator_iv, 2);
    }

    public long mDirtyFlags = -1L;

    public RecentlyViewedBinding(android.view.View view, androidx.databinding.b_2 bindingComponent) {
        this(bindingComponent, view, p(bindingComponent, view, 3, null, sViewsWithIds));
    }
    private RecentlyViewedBinding(androidx.databinding.b_2 bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        );
        // container is the root view of slot 0; clearing its tag keeps it from being read as a
        // bound view.
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // n() must come after the root tag is set so that a rebind can locate this binding.
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
