/*
 * Binds the all-colours screen layout, which has a hue bar layout, a title row with two lines, a
 * colour list and a progress bar. VIEW_IDS maps each view id to a slot. The public constructor has
 * mapBindings fill an eight-slot array from the root, and the private constructor casts those
 * slots into the base binding. The binding holds no variables, so its only state is mDirtyFlags:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is nonzero.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;

public final class AllColoursBinding extends ProgressRecyclerBinding {
    public static final SparseIntArray VIEW_IDS;
    public long mDirtyFlags;

    static {
        // Each slot number here must match a cast in the private constructor; for example
        // R.id.color_progress_bar goes to slot 7, which is passed on as the ProgressBar. Slot 0 is
        // left for the root layout.
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.fragment_all_colours_hue_bar_layout, 1);
        VIEW_IDS.put(R.id.all_colour__title_layout, 2);
        VIEW_IDS.put(R.id.all_colour_title_text_view, 3);
        VIEW_IDS.put(R.id.all_colour_title_left_line, 4);
        VIEW_IDS.put(R.id.all_colour_title_right_line, 5);
        VIEW_IDS.put(R.id.rv_color_palete_all_color_for_product, 6);
        VIEW_IDS.put(R.id.color_progress_bar, 7);
    }

    public AllColoursBinding(final View root, final DataBindingComponent c) {
        // The slot count of 8 is one more than the highest index in VIEW_IDS, and no included
        // layouts are passed.
        this(root, c, ViewDataBinding.mapBindings(c, root, 8, (IncludedLayouts) null, VIEW_IDS));
    }

    private AllColoursBinding(final View root, final DataBindingComponent c, final Object[] bindings) {
        super(c, root, (View) bindings[4], (View) bindings[5], (TextView) bindings[3], (ProgressBar) bindings[7],
                (LinearLayout) bindings[1], (RecyclerView) bindings[6]);
        mDirtyFlags = -1L;
        // This view has no field in the base binding but is still type-checked.
        RelativeLayout titleLayout = (RelativeLayout) bindings[2];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets the library find the
        // binding again from the view.
        root.setTag(R.id.dataBinding, this);
        // After this call mDirtyFlags is 1 instead of the -1 set above, and a first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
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
