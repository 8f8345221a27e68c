/*
 * Binds a layout whose root is a ConstraintLayout to a typed holder. The constructor asks
 * ViewDataBinding.mapBindings for four slots, with the root in slot 0 and three id-marked views in
 * slots 1 to 3. It then hands the button from slot 3 to ButtonBaseBinding. The layout has no
 * variables or observed fields, so dirtyFlags is the only state: invalidateAll raises it and
 * schedules a pass, and executeBindings only clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.pro.nl.sikkens.R;

public final class AccountDeleteBinding extends ButtonBaseBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is taken by the root, so ids
     * start at 1.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.regret_icon_iv, 1);
        VIEW_IDS.put(R.id.account_delete_msg_tv, 2);
        VIEW_IDS.put(R.id.redirect_to_home_btn, 3);
    }

    public AccountDeleteBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private AccountDeleteBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        // Stores the binding under a keyed tag so it can be found again from the root view; this
        // keyed tag is separate from the plain tag cleared above.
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
            if (dirtyFlags != 0L) {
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
