/*
 * Binds a dialog layout holding a close image, a message text and two buttons, but keeps none of
 * them as fields. The public constructor finds the views through viewIdIndex and
 * ViewDataBinding.mapBindings. The private one type-checks them, tags the root and marks the
 * binding dirty. dirtyFlags ties the rest together under synchronized(this): invalidateAll sets it
 * and requests a rebind, hasPendingBindings reports it, and executeBindings clears it without
 * touching any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class AlertDialogBinding extends EmptyLayoutBase {

    public static final SparseIntArray viewIdIndex;

    static
    {
        // Each id maps to its slot in the binds array; slot 0 belongs to the root, so the ids
        // start at 1.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.close_alert_dialog_iv, 1);
        viewIdIndex.put(R.id.dialog_message_text, 2);
        viewIdIndex.put(R.id.btn_negative_alert, 3);
        viewIdIndex.put(R.id.btn_positive_alert, 4);
    }

    public long dirtyFlags;

    public AlertDialogBinding(View view, DataBindingComponent bindingComponent) {
        // Asks for 5 slots: the root plus the four ids above, whose highest slot is 4.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIdIndex));
    }

    private AlertDialogBinding(View view, DataBindingComponent bindingComponent, Object[] binds) {
        super(bindingComponent, view);

        dirtyFlags = -1L;

        // Views without a field; cast only to check their type.
        SimpleButton negativeButton = (SimpleButton) binds[3];
        SimpleButton positiveButton = (SimpleButton) binds[4];
        ImageView closeImage = (ImageView) binds[1];
        SimpleTextView messageText = (SimpleTextView) binds[2];

        ((LinearLayout)binds[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings()  {

        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final  boolean hasPendingBindings()  {

        synchronized(this) {

            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final  void invalidateAll()  {

        synchronized(this) {

            dirtyFlags = 1L;
        }
        requestRebind();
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
