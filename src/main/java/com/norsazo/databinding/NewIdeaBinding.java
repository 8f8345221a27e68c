/*
 * Binds a new-idea form laid out in a RelativeLayout, passing a done button, two SimpleEditText
 * fields, a close image and an inner RelativeLayout to TwoEditTextBinding. The public constructor
 * maps nine ids into slots 1 to 9 of a ten-slot array. The private constructor picks slots 9, 8,
 * 5, 2 and 7 in the order the superclass takes them. The root tag is then cleared, and the binding
 * is registered on the root before a full invalidation.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.pro.nl.sikkens.R;

public final class NewIdeaBinding extends TwoEditTextBinding {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.linear_layout_close_image, 1);
        viewIdMap.put(R.id.new_idea_close_image_view, 2);
        viewIdMap.put(R.id.linear_layout_scrollView, 3);
        viewIdMap.put(R.id.new_idea_title, 4);
        viewIdMap.put(R.id.ed_new_idea_title, 5);
        viewIdMap.put(R.id.linearLayout_chipGroup, 6);
        viewIdMap.put(R.id.relativeLayout, 7);
        viewIdMap.put(R.id.ed_description, 8);
        viewIdMap.put(R.id.btn_done, 9);
    }
    public long dirtyFlags = -1L;

    public NewIdeaBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots: slot 0 for the root plus one per id in viewIdMap, so adding an id means
        // raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, viewIdMap));
    }

    private NewIdeaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 8 is ed_description and slot 5 is ed_new_idea_title, so the description field comes
        // before the title in the argument list.
        super(bindingComponent, root, (SimpleButton) bindings[9], (SimpleEditText) bindings[8], (SimpleEditText) bindings[5], (ImageView) bindings[2], (RelativeLayout) bindings[7]);
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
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
