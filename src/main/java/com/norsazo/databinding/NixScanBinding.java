/*
 * Binds a scan layout with a ConstraintLayout root, three LinearLayout sections, a name text, a
 * battery text, a scan button and a disconnect text. The scan button, root, battery text and
 * disconnect text go to NixScanBindingBase, and the rest are cast here. Construction marks the
 * binding dirty, and executeBindings only clears the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class NixScanBinding extends NixScanBindingBase {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is the root, so seven ids fill slots 1 to 7 and mapBindings needs 8.
        sViewsWithIds.put(R.id.llTopSection, 1);
        sViewsWithIds.put(R.id.tvNixName, 2);
        sViewsWithIds.put(R.id.tvBatteryLevel, 3);
        sViewsWithIds.put(R.id.llMiddleSection, 4);
        sViewsWithIds.put(R.id.llBottomSection, 5);
        sViewsWithIds.put(R.id.btnNixScan, 6);
        sViewsWithIds.put(R.id.tvDisconnect, 7);
    }
    public long mDirtyFlags = -1L;
    public NixScanBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // bindings holds the mapped views, indexed as in sViewsWithIds
    private NixScanBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // The parent order is button (slot 6), root (slot 0), battery (slot 3) and disconnect
        // (slot 7). Any layout view of another type makes these casts throw.
        super(bindingComponent, root, (SimpleButton) bindings[6], (ConstraintLayout) bindings[0],
                (SimpleTextView) bindings[3], (SimpleTextView) bindings[7]);
        LinearLayout bottomSection = (LinearLayout) bindings[5];
        LinearLayout middleSection = (LinearLayout) bindings[4];
        LinearLayout topSection = (LinearLayout) bindings[1];
        SimpleTextView nixNameText = (SimpleTextView) bindings[2];
        // rootLayout is slot 0, the root view itself, so clearing its plain tag and then tagging
        // the root with this binding act on the same view.
        this.rootLayout.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
