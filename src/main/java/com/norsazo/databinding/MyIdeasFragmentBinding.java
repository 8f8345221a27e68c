/*
 * Binds a screen with a search field, a list, a floating button, a progress bar and an included
 * layout. mapBindings fills ten slots using INCLUDED_LAYOUTS and VIEW_IDS. Slot 3 holds a nested
 * binding, which the constructor links as a contained binding. From then on invalidateAll,
 * hasPendingBindings and executeBindings each act on this binding first and then on the nested
 * one, so the pair is marked, checked and run together.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class MyIdeasFragmentBinding extends FabListBaseBinding {

    /**
     * The array size of 10 matches the total binding slot count passed to mapBindings below; slot 0 is the
     * root and slot 3 holds the included newsletter layout.
     */
    public static final ViewDataBinding.IncludedLayouts INCLUDED_LAYOUTS = new ViewDataBinding.IncludedLayouts(10);
    public static final SparseIntArray VIEW_IDS;

    static {
        // The first argument, 1, places the include inside the view bound at slot 1, which the
        // constructor passes as a LinearLayout.
        INCLUDED_LAYOUTS.setIncludes(1,
                new String[]{"news_letter_layout"}, new int[]{3}, new int[]{R.layout.news_letter_layout});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.layout_no_idea, 2);
        VIEW_IDS.put(R.id.ideas_search_et, 4);
        VIEW_IDS.put(R.id.ideas_detail_list_container, 5);
        VIEW_IDS.put(R.id.ideas_list, 6);
        VIEW_IDS.put(R.id.fab_my_projects, 7);
        VIEW_IDS.put(R.id.progress_bar, 8);
        VIEW_IDS.put(R.id.frame_layout_container_my_ideas_fragment, 9);
    }

    // Non-zero while a rebind is pending
    public long dirtyFlags = -1L;

    public MyIdeasFragmentBinding(View root, DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 10, INCLUDED_LAYOUTS, VIEW_IDS));
    }

    private MyIdeasFragmentBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 3 is cast to SimpleLayoutBinding because mapBindings stores the include's binding
        // there, not a View.
        super(bindingComponent, root, (FloatingActionButton) bindings[7],
                (RecyclerView) bindings[6], (LinearLayout) bindings[1],
                (EditText) bindings[4], (View) bindings[2], (SimpleLayoutBinding) bindings[3],
                (ProgressBar) bindings[8]);

        this.container.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Link the included layout back to this binding
        ViewDataBinding included = this.innerBinding;
        if (included != null) {
            // A contained binding forwards its own rebind requests to this binding, so a change in
            // the included layout runs in this binding's pass.
            setContainedBinding(included);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 marks this binding dirty; the included binding is marked separately by its
            // own invalidateAll call.
            dirtyFlags = 2L;
        }
        this.innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        // Checked after this binding's own flags and outside the lock, so a pending nested binding
        // alone also makes the screen pending.
        if (this.innerBinding.hasPendingBindings()) return true;
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // executeBindingsOn runs the nested binding's pass as part of this one.
        executeBindingsOn(this.innerBinding);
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
