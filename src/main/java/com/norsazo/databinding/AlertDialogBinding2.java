/*
 * Binds the alert dialog layout. The static map gives each view id a slot, mapBindings fills an
 * array of views by those slots, and the private constructor passes slots 3, 4, 5, 1 and 2 to the
 * superclass in that order. No variables or observable fields are bound, so executeBindings only
 * clears the single dirty bit that invalidateAll sets. hasPendingBindings stays true from
 * construction until that first pass runs.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class AlertDialogBinding2 extends ButtonRowBinding {
    /**
     * Slot 0 is left out of the map because mapBindings puts the root view there. Slots 1 to 5
     * must stay in step with the indexes the private constructor reads.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.close_alert_dialog_iv, 1);
        viewIdMap.put(R.id.dialog_message_text, 2);
        viewIdMap.put(R.id.btn_no_alert_dialog, 3);
        viewIdMap.put(R.id.btn_ok_alert_dialog, 4);
        viewIdMap.put(R.id.btn_yes_alert_dialog, 5);
    }

    public AlertDialogBinding2(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private AlertDialogBinding2(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (SimpleButton) bindings[3], (SimpleButton) bindings[4], (SimpleButton) bindings[5], (ImageView) bindings[1], (SimpleTextView) bindings[2]);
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
