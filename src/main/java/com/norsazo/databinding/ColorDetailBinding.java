/*
 * Binds a color detail screen that contains one included child layout. mapBindings fills a 17-slot
 * array using the static include table and the view-id map. The private constructor casts those
 * slots and passes them to the base class. There are no variables or observed fields, so the dirty
 * flag only gates a pass that clears it and runs the child's bindings.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds the color detail layout, which has one included layout (news_letter_layout) held as the
 * pageModel binding and passed to the base class at index 2.
 */
public final class ColorDetailBinding extends TabbedPagerBinding  {

    public static final ViewDataBinding.IncludedLayouts bindings;
    /**
     * Maps layout view ids to slots 3 to 16. Slots 0 to 2 are not listed here: slot 1 is the
     * include's parent and slot 2 holds the included binding.
     */
    public static final SparseIntArray viewIdMap;

    static {
        // Sized 17 to match the view count passed to mapBindings below; each index up to 16 names one slot
        // in the bindings array.
        bindings = new ViewDataBinding.IncludedLayouts(17);
        bindings.setIncludes(1, new String[] {"news_letter_layout"}, new int[] {2}, new int[] {com.norsazo.pro.nl.sikkens.R.layout.news_letter_layout});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.colorDetailLayout, 3);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_detail_tool_bar, 4);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_detail_back_arrow_image, 5);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_detail_close_image, 6);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_detail_progress_bar, 7);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_detail_main_color_layout, 8);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_detail_color_name_text_view, 9);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_detail_color_code_text_view, 10);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_detail_fandeck_number, 11);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_detail_heart_image_check_box, 12);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_detail_share, 13);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_detail_tabLayout, 14);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_detail_line_view, 15);
        viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_detail_view_pager, 16);
    }

    public ColorDetailBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // For example, the view with id color_detail_tool_bar is placed at index 4, then cast to
        // RelativeLayout in the private constructor.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 17, ColorDetailBinding.bindings, viewIdMap));
    }

    private ColorDetailBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[5], (ImageView) bindings[6], (TextView) bindings[10],
                (TextView) bindings[9], (TextView) bindings[11], (ImageView) bindings[12], (LinearLayout) bindings[3],
                (View) bindings[15], (RelativeLayout) bindings[8], (ProgressBar) bindings[7], (ImageView) bindings[13],
                (TabLayout) bindings[14], (RelativeLayout) bindings[4], (ViewPager) bindings[16],
                (SimpleLayoutBinding) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        // When present, the included binding is registered as contained, so its rebind requests go
        // through this binding.
        ViewDataBinding included = this.pageModel;
        if (included != null) {
            setContainedBinding(included);
        }
        // Stores this binding on the root under the dataBinding tag so it can be fetched from the
        // view later.
        root.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, this);
        // Field initializers have already run by this point, so dirtyFlags ends construction at
        // 0x2 rather than -1, with a rebind scheduled.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is set here, not 0x1, because this binding owns an included child; the
                // child's own flags are reset by its own invalidateAll call below.
                dirtyFlags = 0x2L;
        }
        this.pageModel.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no changes of its own, pending work in the included layout makes this return
        // true.
        if (pageModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag before the child runs means a change made during the pass sets it
            // again and is kept.
            this.dirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(this.pageModel);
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
        // No observable fields are tracked, so field changes never request a rebind.
        return false;
    }
}
