/*
 * Binds a tooltip overlay made of five groups of views: login, color picker, project, color
 * palette and visualizer. Each group has a background, a close control, text and a next button,
 * and all but login also have a previous button. The static map gives each id a slot from 1 to 27,
 * mapBindings collects them under a LinearLayout root in slot 0, and the private constructor hands
 * twenty-two of them to the superclass. Nothing is bound to data, so executeBindings only clears
 * the flag that invalidateAll sets.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class TooltipsBinding extends GridItemsBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 1 to 7 are the login group, 8 to 12 color picker, 13 to 17 project, 18 to 22 color
        // palette and 23 to 27 visualizer. Only the login group has the extra icon slots 2 and 3
        // and a container in slot 4.
        viewIdMap.put(R.id.login_tooltip_bg_rl, 1);
        viewIdMap.put(R.id.login_tooltip_icon_rl, 2);
        viewIdMap.put(R.id.login_tooltip_iv, 3);
        viewIdMap.put(R.id.login_tooltip_rl, 4);
        viewIdMap.put(R.id.login_tooltip_textview, 5);
        viewIdMap.put(R.id.login_tooltip_close_button, 6);
        viewIdMap.put(R.id.login_tooltip_next_button, 7);
        viewIdMap.put(R.id.color_picker_tooltip_bg_rl, 8);
        viewIdMap.put(R.id.color_picker_tooltip_close_iv, 9);
        viewIdMap.put(R.id.color_picker_tooltip_textview, 10);
        viewIdMap.put(R.id.color_picker_tooltip_next_button, 11);
        viewIdMap.put(R.id.color_picker_tooltip_previous_button, 12);
        viewIdMap.put(R.id.project_tooltip_bg_rl, 13);
        viewIdMap.put(R.id.project_tooltip_close_iv, 14);
        viewIdMap.put(R.id.project_tooltip_textview, 15);
        viewIdMap.put(R.id.project_tooltip_next_button, 16);
        viewIdMap.put(R.id.project_tooltip_previous_button, 17);
        viewIdMap.put(R.id.color_palette_tooltip_bg_rl, 18);
        viewIdMap.put(R.id.color_palette_tooltip_close_iv, 19);
        viewIdMap.put(R.id.color_palette_tooltip_textview, 20);
        viewIdMap.put(R.id.color_palette_tooltip_next_button, 21);
        viewIdMap.put(R.id.color_palette_tooltip_previous_button, 22);
        viewIdMap.put(R.id.visualizer_tooltip_bg_rl, 23);
        viewIdMap.put(R.id.visualizer_tooltip_close_iv, 24);
        viewIdMap.put(R.id.visualizer_tooltip_textview, 25);
        viewIdMap.put(R.id.visualizer_tooltip_next_button, 26);
        viewIdMap.put(R.id.visualizer_tooltip_previous_button, 27);
    }

    public TooltipsBinding(View root, DataBindingComponent bindingComponent) {
        // 28 is one past the highest slot, 27.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 28, null, viewIdMap));
    }

    /**
     * Arguments run color palette first (18, 19, 21, 22), then color picker (8, 9, 11, 12, 10),
     * login (1, 6, 7, 5), project and visualizer, with the login container from slot 4 last. Any
     * change here must follow the superclass's parameter order, not slot numbers.
     */
    private TooltipsBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Not every mapped slot reaches the superclass: slots 2, 3, 15, 20 and 25 are mapped
        // but not passed, so they are only found during mapping.
        super(bindingComponent, root, (RelativeLayout) bindings[18], (ImageView) bindings[19], (SimpleButton) bindings[21], (SimpleButton) bindings[22], (RelativeLayout) bindings[8], (ImageView) bindings[9], (SimpleButton) bindings[11], (SimpleButton) bindings[12], (SimpleTextView) bindings[10], (ConstraintLayout) bindings[1], (ImageView) bindings[6], (SimpleButton) bindings[7], (SimpleTextView) bindings[5], (RelativeLayout) bindings[13], (ImageView) bindings[14], (SimpleButton) bindings[16], (SimpleButton) bindings[17], (RelativeLayout) bindings[23], (ImageView) bindings[24], (SimpleButton) bindings[26], (SimpleButton) bindings[27],
                (RelativeLayout) bindings[4]);
        this.dirtyFlags = -1;
        ((LinearLayout) bindings[0]).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
