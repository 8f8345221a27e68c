/*
 * Binds a paint layout of a LinearLayout, an image and a recycler, with no includes or variables.
 * Slot 0 goes to the base class and the other two views are only cast. A single dirty flag is set
 * on invalidation and cleared by the bindings pass.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;

public final class PaintBinding extends PaintLayoutBaseBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.paint_main_image, 1);
        viewIdMap.put(R.id.paint_inner_recycle, 2);
    }

    public PaintBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 3 covers slot 0 plus paint_main_image at 1 and paint_inner_recycle at 2.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private PaintBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 0 is the only view passed to the base class; it must be a LinearLayout, or the cast
        // fails at construction.
        super(bindingComponent, root, (LinearLayout) bindings[0]);
        RecyclerView paintInnerRecycle = (RecyclerView) bindings[2];
        ImageView paintMainImage = (ImageView) bindings[1];
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Field initializers have run by now, so this sets dirtyFlags to 0x1 and schedules the
        // first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        return false;
    }
}
