/*
 * Binds a color scan result screen that has no included layouts and no variables. mapBindings
 * places 26 id-matched views plus one untracked view into a 27-slot array. The private constructor
 * passes twenty of them to the base class and casts the other six into locals. A single dirty flag
 * records whether a rebind is pending, and executing bindings only clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;

public final class ColorScanResultBinding extends ScrollFormBinding  {

    /**
     * Maps each view id to a fixed slot from 1 to 26; slot 0 has no id entry.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.llDetectedColor, 1);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.tvDetectedColour, 2);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.llColorResultParent, 3);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.llColorResult, 4);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.viewDivider, 5);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.llButtons, 6);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.btnNixScan, 7);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.tvDisconnect, 8);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.llSelectCollectionDisp, 9);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.tvSelectedCollectionPrimaryDisplay, 10);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.tvSelectedCollectionSecondaryDisplay, 11);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.llLegendsParent, 12);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.tvExcellentMatches, 13);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.tvGoodMatches, 14);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.imgButtonLegendClose, 15);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.llPopMenuParent, 16);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.llPopMenuOffset, 17);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.viewDividerPopMenu, 18);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.llPopMenu, 19);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.btn_close_llPopMenu_Done, 20);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.llNoMatchesFound, 21);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.tvNoMatchFound, 22);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.tvYouCanAlso, 23);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.tvScanAnotherColour, 24);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.tvOr, 25);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.tvBrowseOurColors, 26);
    }

    public ColorScanResultBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // Null is passed for the include table because this layout has no included layouts; the
        // size 27 covers slots 0 to 26.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    private ColorScanResultBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Each slot is cast to the type the base constructor expects. For example, btnNixScan maps
        // to 7, so bindings[7] becomes the second argument, a SimpleButton.
        super(bindingComponent, root, (SimpleButton) bindings[20], (SimpleButton) bindings[7],
                (ImageButton) bindings[15], (ScrollView) bindings[4], (LinearLayout) bindings[3],
                (FrameLayout) bindings[1], (LinearLayout) bindings[12], (LinearLayout) bindings[21],
                (LinearLayout) bindings[19], (View) bindings[17], (ScrollView) bindings[16],
                (RelativeLayout) bindings[9], (SimpleTextView) bindings[26], (SimpleTextView) bindings[2],
                (SimpleTextView) bindings[8], (SimpleTextView) bindings[24], (SimpleTextView) bindings[10],
                (SimpleTextView) bindings[11], (View) bindings[5], (View) bindings[18]);
        // These six views are not passed to the base class, but each cast still throws
        // ClassCastException at construction if the view at that slot has another type.
        LinearLayout llButtons = (LinearLayout) bindings[6];
        SimpleTextView tvExcellentMatches = (SimpleTextView) bindings[13];
        SimpleTextView tvGoodMatches = (SimpleTextView) bindings[14];
        SimpleTextView tvNoMatchFound = (SimpleTextView) bindings[22];
        SimpleTextView tvOr = (SimpleTextView) bindings[25];
        SimpleTextView tvYouCanAlso = (SimpleTextView) bindings[23];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under the dataBinding tag so it can be fetched from the
        // view later.
        root.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, this);
        // Field initializers have run by now, so this leaves dirtyFlags at 0x1 and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used, since this binding has no included child.
                dirtyFlags = 0x1L;
        }
        // Asks the library to schedule a bindings pass for this binding.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, because there is no child binding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, since no expression sets any view property.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every variable id returns false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
