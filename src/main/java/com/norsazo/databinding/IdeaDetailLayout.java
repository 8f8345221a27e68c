/*
 * Binds the idea detail screen: a RelativeLayout root, a bottom LinearLayout, two SimpleEditText
 * fields with ImageView icons, a RecyclerView inside a NestedScrollView, a progress bar, several
 * floating action buttons with LinearLayout holders, and a SimpleTextView. mapBindings walks the
 * root once and fills a 26-slot array. The private constructor then picks views out of that array
 * by index and hands them to MainScreenBinding. The binding carries no variables, so only the
 * dirty flag changes: invalidateAll sets it and executeBindings clears it.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class IdeaDetailLayout extends MainScreenBinding {
    /**
     * Each id is assigned a fixed slot from 2 to 25; slots 0 and 1 are the root RelativeLayout and
     * the bottom LinearLayout, which mapBindings fills without this map. If an id is not found in
     * the inflated views, its slot stays null, and the superclass receives null for it.
     */
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.layout_no_idea, 2);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.idea_detail_name, 3);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.idea_detail_name_edit_iv, 4);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.idea_detail_description, 5);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.idea_detail_desc_edit_iv, 6);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.progress_bar, 7);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.ideas_detail_list_container, 8);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.ideas_detail_list, 9);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.linearLayout_parent_fab, 10);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.linearLayout_fab_container, 11);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.fab5, 12);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.fab5_icon, 13);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.fab4, 14);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.uploadImage, 15);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.fab4_icon, 16);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.fab3, 17);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.fab3_icon, 18);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.fab2, 19);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.fab2_icon, 20);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.fab1, 21);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.fab1_icon, 22);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.fab, 23);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.frame_container_idea_detail, 24);
        IdeaDetailLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.dummy_img, 25);
    }

    public IdeaDetailLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        // 26 is the highest mapped index (25) plus one, so adding an id with a higher index
        // requires raising this count.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, IdeaDetailLayout.viewIdMap));
    }

    private IdeaDetailLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
            final Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, slot 25
        // (the view with id dummy_img) is passed first as an ImageView, and slot 21 (id fab1) is
        // passed third as a LinearLayout.
        super(bindingComponent, root, (ImageView) bindings[25], (FloatingActionButton) bindings[23],
                (LinearLayout) bindings[21], (FloatingActionButton) bindings[22], (LinearLayout) bindings[19],
                (FloatingActionButton) bindings[20], (LinearLayout) bindings[17],
                (FloatingActionButton) bindings[18], (LinearLayout) bindings[14],
                (FloatingActionButton) bindings[16], (LinearLayout) bindings[12],
                (FloatingActionButton) bindings[13], (ImageView) bindings[6], (SimpleEditText) bindings[5],
                (SimpleEditText) bindings[3], (ImageView) bindings[4], (RelativeLayout) bindings[0],
                (RecyclerView) bindings[9], (NestedScrollView) bindings[8], (View) bindings[2],
                (LinearLayout) bindings[1], (ProgressBar) bindings[7], (SimpleTextView) bindings[15]);
        FrameLayout frameContainerIdeaDetail = (FrameLayout) bindings[24];
        LinearLayout linearLayoutFabContainer = (LinearLayout) bindings[11];
        LinearLayout linearLayoutParentFab = (LinearLayout) bindings[10];
        // relativeContainer and bottomLayout are the slot 0 and slot 1 views stored by the
        // superclass; their tags are cleared once mapping is done.
        this.relativeContainer.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);
        // Tagging the root with this binding lets the binding be retrieved from the root view
        // later.
        root.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            final long n = 0L;
            this.dirtyFlags = n;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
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
