/*
 * Binds a layout of twenty-three id'd views under a root ConstraintLayout; twelve of them,
 * including an ImageButton, a RecyclerView, three ConstraintLayouts and several buttons and
 * images, go to the base class as fields. It binds no variables, so its rebind cycle is a single
 * dirty bit that invalidateAll sets and executeBindings clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ColourSwatchListBinding extends ToolbarRecyclerBaseBinding {
    /**
     * Id-to-slot table: the values 1 to 23 follow the order listed, and slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.ib_close, 1);
        viewsWithIds.put(R.id.tv_recent_visualized_colours, 2);
        viewsWithIds.put(R.id.cl_no_product_found, 3);
        viewsWithIds.put(R.id.iv_no_product_found, 4);
        viewsWithIds.put(R.id.tv_no_colour_found, 5);
        viewsWithIds.put(R.id.rv_colour_list_view, 6);
        viewsWithIds.put(R.id.colour_swatch_tooltip_bg_rl, 7);
        viewsWithIds.put(R.id.colour_swatch_tooltip_icon_rl, 8);
        viewsWithIds.put(R.id.color_view, 9);
        viewsWithIds.put(R.id.colour_swatch_tooltip_body_rl, 10);
        viewsWithIds.put(R.id.colour_swatch_tooltip_rl, 11);
        viewsWithIds.put(R.id.colour_swatch_tooltip_textview, 12);
        viewsWithIds.put(R.id.colour_swatch_tooltip_close_button, 13);
        viewsWithIds.put(R.id.colour_swatch_tooltip_next_button, 14);
        viewsWithIds.put(R.id.colour_name_tooltip_bg_rl, 15);
        viewsWithIds.put(R.id.colour_name_tooltip_icon_rl, 16);
        viewsWithIds.put(R.id.tv_colour_name, 17);
        viewsWithIds.put(R.id.colour_name_tooltip_body_rl, 18);
        viewsWithIds.put(R.id.colour_name_tooltip_rl, 19);
        viewsWithIds.put(R.id.colour_name_tooltip_textview, 20);
        viewsWithIds.put(R.id.colour_name_tooltip_close_button, 21);
        viewsWithIds.put(R.id.colour_name_tooltip_next_button, 22);
        viewsWithIds.put(R.id.colour_name_tooltip_previous_button, 23);
    }

    public ColourSwatchListBinding(View root, DataBindingComponent bindingComponent) {
        // Twenty-four slots: one for the root and one for each mapped id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }
    private ColourSwatchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 9, 15, 21, 22, 23, 7, 13, 14, 1, 6 and 17 in that order; the eleven
        // other ids are looked up but not kept, and renumbering the table changes which view each
        // base field receives.
        super(bindingComponent, root,
              (ConstraintLayout) bindings[3], (View) bindings[9], (ConstraintLayout) bindings[15], (ImageView) bindings[21], (SimpleButton) bindings[22], (SimpleTextView) bindings[23], (ConstraintLayout) bindings[7], (ImageView) bindings[13], (SimpleButton) bindings[14], (ImageButton) bindings[1], (RecyclerView) bindings[6], (SimpleTextView) bindings[17]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the library find this binding from its root view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0b1L is the same single bit the other bindings here use for a full refresh.
                mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work from construction until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

        @Override
        public final void executeBindings() {
            synchronized(this) {
                // Nothing is bound, so the pass only clears the flag.
                mDirtyFlags = 0;
            }
        }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts no variables: every id is reported as unhandled.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
