/*
 * Binds a layout with a header text, a developed-by text and a RecyclerView, passing only the
 * RecyclerView up to RecyclerBaseBinding. mapBindings fills four slots from viewIdIndex, and the
 * two texts are only type-checked. The ConstraintLayout root has its tag cleared before this
 * binding is attached to it. With no variables or observed fields, dirtyFlags only records whether
 * a rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class DevelopedByBinding extends RecyclerBaseBinding {

    public static final SparseIntArray viewIdIndex;

    static
    {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.developed_by, 1);
        viewIdIndex.put(R.id.header, 2);
        viewIdIndex.put(R.id.recycler_view, 3);
    }

    public long dirtyFlags;

    public DevelopedByBinding(View view, DataBindingComponent bindingComponent) {
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, viewIdIndex));
    }

    private DevelopedByBinding(View view, DataBindingComponent bindingComponent, Object[] binds) {
        // Slot 3 holds the recycler_view id, the one view exposed as a field.
        super(bindingComponent, view, (RecyclerView) binds[3]);

        dirtyFlags = -1L;

        // Views without a field; cast only to check their type.
        SimpleTextView developedByText = (SimpleTextView) binds[1];
        SimpleTextView headerText = (SimpleTextView) binds[2];

        ((ConstraintLayout)binds[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings()  {

        // Clearing under the lock means an invalidateAll on another thread lands either before,
        // and is consumed, or after, and stays pending.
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
