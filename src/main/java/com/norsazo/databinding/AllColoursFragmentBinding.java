/*
 * Binds a layout with a title, hue bar, title row and recycler list, and has no variables or
 * expressions. The public constructor maps the view tree into an eight-slot array. The private one
 * hands three of those views to the parent, registers the binding on the root and calls
 * invalidateAll so the first rebind runs. executeBindings only clears the dirty flag, so
 * hasPendingBindings is false again after each rebind.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class AllColoursFragmentBinding extends TripleViewBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root view, so named views start at 1; the array size passed to mapBindings must be
        // one more than the highest slot, here 8.
        sViewsWithIds.put(R.id.tv_fragment_all_colours_title, 1);
        sViewsWithIds.put(R.id.fragment_all_colours_hue_bar_layout, 2);
        sViewsWithIds.put(R.id.all_colour__title_layout, 3);
        sViewsWithIds.put(R.id.all_colour_title_text_view, 4);
        sViewsWithIds.put(R.id.all_colour_title_left_line, 5);
        sViewsWithIds.put(R.id.all_colour_title_right_line, 6);
        sViewsWithIds.put(R.id.rv_all_color_fragment, 7);
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor's
     * invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1L;
    public AllColoursFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings holds the mapped views, indexed as in sViewsWithIds
    private AllColoursFragmentBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 5, 6 and 4 (the left line, right line and title text view) go to the parent in
        // that order. The casts throw if the layout's views are of other types.
        super(bindingComponent, root, (View) bindings[5], (View) bindings[6], (TextView) bindings[4]);
        RelativeLayout titleLayout = (RelativeLayout) bindings[3];
        LinearLayout hueBarLayout = (LinearLayout) bindings[2];
        RecyclerView colourRecyclerView = (RecyclerView) bindings[7];
        SimpleTextView fragmentTitle = (SimpleTextView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // Storing the binding under the dataBinding tag key lets it be found again from the root
        // view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
