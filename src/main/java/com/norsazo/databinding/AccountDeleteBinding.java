package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.b_2;

import com.norsazo.pro.nl.sikkens.R;

public final class AccountDeleteBinding extends ButtonBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        // The icon and message (slots 1 and 2) are mapped only to fill the array; only the button
        // at slot 3 is exposed.
        VIEW_IDS.put(R.id.regret_icon_iv, 1);
        VIEW_IDS.put(R.id.account_delete_msg_tv, 2);
        VIEW_IDS.put(R.id.redirect_to_home_btn, 3);
    }

    public AccountDeleteBinding(View root, b_2 bindingComponent) {
        // There are 4 slots: the ConstraintLayout root at 0, then the three mapped views.
        this(root, bindingComponent, ViewDataBinding.p(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private AccountDeleteBinding(View root, b_2 bindingComponent, Object[] bindings) {
        // The button is the only view the superclass keeps.
        super(bindingComponent, root, (AppCompatButton) bindings[3]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized (this) {
            // Flag 1 marks the binding dirty until j runs.
            dirtyFlags = 1L;
        }
        q();
    }

    @Override
    public final boolean m() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            // Clearing the flags is the whole pass.
            dirtyFlags = 0L;
        }
    }

}
