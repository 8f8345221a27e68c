/*
 * Binds a form layout. mapBindings fills ten slots from a LinearLayout root and nine id-marked
 * views, and the constructor passes nine of them to FormBaseBinding. The first address line is
 * passed as an AutoCompleteTextView and the other fields as SimpleEditText. Nothing is written to
 * the views: executeBindings only clears dirtyFlags, and setVariable and onFieldChange report that
 * nothing is bound or observed.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.pro.nl.sikkens.R;

public final class DeliveryAddressBinding extends FormBaseBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    static {
        VIEW_IDS.put(R.id.firstName_delivery_addr, 1);
        VIEW_IDS.put(R.id.lastName_delivery_addr, 2);
        VIEW_IDS.put(R.id.delivery_address_line_1, 3);
        VIEW_IDS.put(R.id.delivery_address_line_2, 4);
        VIEW_IDS.put(R.id.delivery_address_city, 5);
        VIEW_IDS.put(R.id.delivery_address_pincode, 6);
        VIEW_IDS.put(R.id.delivery_contact_phone, 7);
        VIEW_IDS.put(R.id.delivery_contact_email, 8);
        VIEW_IDS.put(R.id.tv_mandatory_text, 9);
    }

    public DeliveryAddressBinding(View root, DataBindingComponent bindingComponent) {
        // Ten slots cover the root at 0 and the ids at 1 through 9.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private DeliveryAddressBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so slots are out of sequence:
        // the city field (slot 5) goes first and the root (slot 0) last. A view of the wrong type
        // in any slot fails with ClassCastException at construction.
        super(bindingComponent, root, (SimpleEditText) bindings[5], (AutoCompleteTextView) bindings[3],
                (SimpleEditText) bindings[4], (SimpleEditText) bindings[6], (SimpleEditText) bindings[8],
                (SimpleEditText) bindings[7], (SimpleEditText) bindings[1], (SimpleEditText) bindings[2],
                (LinearLayout) bindings[0]);

        this.inputContainer.setTag(null);

        // The keyed tag lets the binding be looked up from the root view later.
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
