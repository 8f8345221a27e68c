/*
 * Binds a RelativeLayout-rooted item with the view paint_inner_child_grid and an image, both
 * passed to SimpleViewBaseBinding. The public constructor maps three slots through viewIdIndex.
 * The private one passes slot 2 as the ImageView and slot 1 as a plain View, then tags the root
 * and invalidates. With no variables or observed fields, a rebind pass only clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class PaintChildBinding extends SimpleViewBaseBinding {

    public static final SparseIntArray viewIdIndex;

    static
    {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.paint_inner_child_grid, 1);
        viewIdIndex.put(R.id.paint_inner_child_fav_icon, 2);
    }

    public long dirtyFlags;

    public PaintChildBinding(View view, DataBindingComponent bindingComponent) {
        // 3 slots: the root and the two ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, viewIdIndex));
    }

    private PaintChildBinding(View view, DataBindingComponent bindingComponent, Object[] binds) {
        // The image from slot 2 comes first even though its id is mapped second.
        super(bindingComponent, view, (ImageView) binds[2], (View) binds[1]);

        dirtyFlags = -1L;

        ((RelativeLayout)binds[0]).setTag(null);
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
