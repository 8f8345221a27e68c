/*
 * Binds a layout with a LinearLayout root to 27 views found by id. The base class receives 22 of
 * them as typed fields: RelativeLayouts, a ConstraintLayout, ImageViews, SimpleButtons and
 * SimpleTextViews. The public constructor runs mapBindings with the id table. The private one
 * casts and forwards the views, tags the root so DataBindingUtil can find the binding, and
 * invalidates. No variables or observed fields exist. executeBindings, hasPendingBindings and
 * invalidateAll only clear, read and set one dirty flag, always under the instance lock, and no
 * pass ever writes to a view.
 */
package com.norsazo.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public  final class LoginTooltipsBinding extends com.norsazo.databinding.GridItemsBinding {

    /**
     * Ids map to slots 1 to 27 in table order. The private constructor reads views by these
     * numbers, so renumbering an entry also means changing its cast and its argument position.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_tooltip_bg_rl, 1);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_tooltip_icon_rl, 2);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_tooltip_iv, 3);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_tooltip_rl, 4);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_tooltip_textview, 5);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_tooltip_close_button, 6);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.login_tooltip_next_button, 7);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.color_picker_tooltip_bg_rl, 8);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.color_picker_tooltip_close_iv, 9);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.color_picker_tooltip_textview, 10);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.color_picker_tooltip_next_button, 11);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.color_picker_tooltip_previous_button, 12);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.project_tooltip_bg_rl, 13);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.project_tooltip_close_iv, 14);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.project_tooltip_textview, 15);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.project_tooltip_next_button, 16);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.project_tooltip_previous_button, 17);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.color_palette_tooltip_bg_rl, 18);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.color_palette_tooltip_close_iv, 19);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.color_palette_tooltip_textview, 20);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.color_palette_tooltip_next_button, 21);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.color_palette_tooltip_previous_button, 22);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.visualizer_tooltip_bg_rl, 23);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.visualizer_tooltip_close_iv, 24);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.visualizer_tooltip_textview, 25);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.visualizer_tooltip_next_button, 26);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.visualizer_tooltip_previous_button, 27);
    }

    /**
     * Starts at -1, which hasPendingBindings() treats as dirty just like 1, because it only checks for nonzero.
     */
    public long mDirtyFlags = -1L;

    public LoginTooltipsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 28 is slot 0 plus the 27 ids. It must exceed every slot number in the table, because
        // each one indexes the array that mapBindings returns.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds));
    }

    // Hands the mapped views to the base class
    private LoginTooltipsBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Arguments are positional and follow the base constructor order, not slot order. Each
        // cast must match the view type in the layout, or construction throws ClassCastException.
        // Slots 2, 3, 15, 20 and 25 are looked up but not passed on.
        super(bindingComponent, root
        , (android.widget.RelativeLayout) bindings[18]
        , (android.widget.ImageView) bindings[19]
        , (com.norsazo.framework.base.SimpleButton) bindings[21]
        , (com.norsazo.framework.base.SimpleButton) bindings[22]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (com.norsazo.framework.base.SimpleButton) bindings[11]
        , (com.norsazo.framework.base.SimpleButton) bindings[12]
        , (com.norsazo.framework.base.SimpleTextView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[6]
        , (com.norsazo.framework.base.SimpleButton) bindings[7]
        , (com.norsazo.framework.base.SimpleTextView) bindings[5]
        , (android.widget.RelativeLayout) bindings[13]
        , (android.widget.ImageView) bindings[14]
        , (com.norsazo.framework.base.SimpleButton) bindings[16]
        , (com.norsazo.framework.base.SimpleButton) bindings[17]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.ImageView) bindings[24]
        , (com.norsazo.framework.base.SimpleButton) bindings[26]
        , (com.norsazo.framework.base.SimpleButton) bindings[27]
        , (android.widget.RelativeLayout) bindings[4]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding under R.id.dataBinding on the root, where
        // DataBindingUtil.getBinding(root) looks for it.
        root.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, this);
        // Sets the flag to 1, replacing the field's initial -1, and requests the first rebind
        // pass.
        invalidateAll();
    }

    // Clears the dirty flags
    @Override
    public final void executeBindings() {
        // Guarded by the same lock as hasPendingBindings() and invalidateAll(), so a clear cannot interleave with a mark.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // Reports whether any flag is still dirty
    @Override
    public final boolean hasPendingBindings() {
        // Uses the same lock as the two writers, so the read sees the latest value either of them
        // stored.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Marks everything dirty and asks for a rebind
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // A single value covers all state because the binding has no variables to track
            // separately.
            mDirtyFlags = 1;

        }
        // Called after leaving the synchronized block, so the rebind request is made without this
        // instance's monitor held.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, telling callers that no variable was set.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }
}
