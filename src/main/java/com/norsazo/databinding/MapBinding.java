/*
 * Binds a map screen that holds one included progress layout. mapBindings fills an 8-slot array.
 * The included binding and two floating action buttons go to the base class, while the four
 * container layouts are only cast. Invalidation, pending checks and the bindings pass each cover
 * both this binding's flag and the included binding held in toolbar.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MapBinding extends FabPairBinding  {

    public static final ViewDataBinding.IncludedLayouts bindings;
    public static final SparseIntArray viewIdMap;

    static {
        // Sized 8 to match the count passed to mapBindings; the include at index 0 fills slot 1.
        bindings = new ViewDataBinding.IncludedLayouts(8);
        bindings.setIncludes(0, new String[] {"full_screen_progress_bar"}, new int[] {1}, new int[] {R.layout.full_screen_progress_bar});
        viewIdMap = new SparseIntArray();
        // Ids map to slots 2 to 7; slot 1 is the include and slot 0 has no id entry.
        viewIdMap.put(R.id.map_component, 2);
        viewIdMap.put(R.id.search_component, 3);
        viewIdMap.put(R.id.fbListBtn, 4);
        viewIdMap.put(R.id.fbGpsBtn, 5);
        viewIdMap.put(R.id.info_component, 6);
        viewIdMap.put(R.id.flParent, 7);
    }

    public MapBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, MapBinding.bindings, viewIdMap));
    }

    private MapBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 1 holds the included layout's binding object rather than a view, so it is cast to
        // ProgressOverlayBindingBase.
        super(bindingComponent, root, (ProgressOverlayBindingBase) bindings[1],
                (FloatingActionButton) bindings[5], (FloatingActionButton) bindings[4]);
        LinearLayout flParent = (LinearLayout) bindings[7];
        LinearLayout infoComponent = (LinearLayout) bindings[6];
        LinearLayout mapComponent = (LinearLayout) bindings[2];
        LinearLayout searchComponent = (LinearLayout) bindings[3];
        // When present, the included binding is registered as contained, so its rebind requests go
        // through this binding.
        ViewDataBinding included = this.toolbar;
        if (included != null) {
            setContainedBinding(included);
        }
        ((FrameLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        // Marks the included binding dirty too, so the next pass refreshes it.
        this.toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no changes of its own, pending work in the included binding makes this return
        // true.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending bindings within this pass.
        executeBindingsOn(this.toolbar);
    }
    // dirty flag
    public long dirtyFlags = -1;

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
