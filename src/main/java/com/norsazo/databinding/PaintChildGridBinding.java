/*
 * Binds a LinearLayout-rooted layout whose one mapped view, paint_inner_child_grid, is passed as a
 * plain View to SingleViewBinding2. The same id appears in PaintChildBinding's table; each binding
 * looks it up in its own layout. invalidateAll sets dirtyFlags, hasPendingBindings reports it, and
 * executeBindings clears it without updating any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class PaintChildGridBinding extends SingleViewBinding2 {

    public static final SparseIntArray viewIdIndex;

    static
    {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.paint_inner_child_grid, 1);
    }

    public long dirtyFlags;

    public PaintChildGridBinding(View view, DataBindingComponent bindingComponent) {
        // 2 slots: the root at 0 and the grid view at 1.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdIndex));
    }

    private PaintChildGridBinding(View view, DataBindingComponent bindingComponent, Object[] binds) {
        super(bindingComponent, view, (View) binds[1]);

        dirtyFlags = -1L;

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
        // No binding variables exist here, so every id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
