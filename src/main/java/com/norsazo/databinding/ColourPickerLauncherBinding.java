/*
 * Binds a scrolling layout whose twelve id'd views are located by mapBindings; five of them, a
 * button, an image and three text views, are handed to the base class as fields. No variables or
 * observables are bound, so invalidation only sets a single dirty bit and executeBindings clears
 * it without touching any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ColourPickerLauncherBinding extends ActionCardBaseBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1L;

    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        sViewsWithIds = viewsWithIds;
        viewsWithIds.put(R.id.llNixBanner, 1);
        viewsWithIds.put(R.id.llNixLauncher, 2);
        viewsWithIds.put(R.id.tvColorPickerNixSubHeader, 3);
        viewsWithIds.put(R.id.btnScanDevices, 4);
        viewsWithIds.put(R.id.tvDontHaveNix, 5);
        viewsWithIds.put(R.id.tvGetItNow, 6);
        viewsWithIds.put(R.id.llCameraLauncher, 7);
        viewsWithIds.put(R.id.tvCOlorPickerCameraSubHeader, 8);
        viewsWithIds.put(R.id.ivCameraSensor, 9);
        viewsWithIds.put(R.id.tvCameraBased, 10);
        viewsWithIds.put(R.id.tvColourPicker, 11);
        viewsWithIds.put(R.id.ivLaunchCameraSensor, 12);
    }

    public ColourPickerLauncherBinding(View root, DataBindingComponent bindingComponent) {
        // Thirteen slots: the root at 0 and the twelve mapped ids at 1 to 12; slots not passed to
        // the base class are located but not kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    private ColourPickerLauncherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 12, 11, 5 and 6 feed the base constructor in that order, so renumbering an id
        // above changes which view lands in which base field.
        super(bindingComponent, root, (SimpleButton) bindings[4], (ImageView) bindings[12], (SimpleTextView) bindings[11], (SimpleTextView) bindings[5], (SimpleTextView) bindings[6]);

        ((ScrollView) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        // Marks the binding dirty and schedules a pass once construction is complete.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a pass only clears the flag that hasPendingBindings reports.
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
