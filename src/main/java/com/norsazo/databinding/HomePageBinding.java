/*
 * Binds a home page layout of seven id-matched views, with no includes or variables. All seven
 * views go to the base class in the order its constructor expects. The only logic here is a single
 * dirty flag, which invalidation sets and the bindings pass clears.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class HomePageBinding extends RecyclerPanelBinding  {

    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llTopBar, 1);
        viewIdMap.put(R.id.ivColorPicker, 2);
        viewIdMap.put(R.id.home_page_hue_bar_layout, 3);
        viewIdMap.put(R.id.welcomeContainer, 4);
        viewIdMap.put(R.id.WelcomeTitle, 5);
        viewIdMap.put(R.id.ll_recentlyViewedItem_displayContainer_parent, 6);
        viewIdMap.put(R.id.widget_recycler, 7);
    }

    public HomePageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // The count 8 covers slot 0, which has no id entry, plus ids mapped to slots 1 to 7.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private HomePageBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // For example, widget_recycler maps to slot 7, so bindings[7] is cast to RecyclerView and
        // passed last to the base.
        super(bindingComponent, root, (SimpleTextView) bindings[5], (LinearLayout) bindings[3],
                (ImageView) bindings[2], (LinearLayout) bindings[6], (LinearLayout) bindings[1],
                (LinearLayout) bindings[4], (RecyclerView) bindings[7]);
        ((FrameLayout) bindings[0]).setTag(null);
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
            // Only this binding's own flag is checked, because there is no child binding.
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
