/*
 * Binds a product list screen whose two LinearLayouts each include a child layout, a compare
 * button and a newsletter block. The screen also has a filter row, a chip group, a scroll view, a
 * color RecyclerView, an empty view and a progress bar. mapBindings resolves both the id map and
 * the include table into one 13-slot array, and the two included bindings become contained
 * bindings of this one. Invalidation, pending checks and execution all cascade: each handles this
 * binding's own flag, then the compare button binding, then the newsletter binding.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.google.android.material.chip.ChipGroup;

public final class ProductListLayout extends ProductListLayoutBase {
    /**
     * Records which views contain include tags, so mapBindings can create a binding for each
     * included layout and store it in the given slot.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;

    static {
        // The table is sized to the same 13 slots as the binding array.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The view in slot 0 includes the compare button layout, whose binding is stored in slot
        // 3.
        ProductListLayout.sIncludes.setIncludes(0,
                new String[]{"product_compare_button"}, new int[]{3},
                new int[]{com.norsazo.pro.nl.sikkens.R.layout.product_compare_button});
        // Likewise, the view in slot 1 includes the newsletter layout, whose binding is stored in
        // slot 4.
        ProductListLayout.sIncludes.setIncludes(1,
                new String[]{"news_letter_layout"}, new int[]{4},
                new int[]{com.norsazo.pro.nl.sikkens.R.layout.news_letter_layout});
        viewIdMap = new SparseIntArray();
        ProductListLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.product_no_data_view, 2);
        ProductListLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.prod_filter_view, 5);
        ProductListLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.prod_filter, 6);
        ProductListLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.prod_filter_text, 7);
        ProductListLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.product_filter_items, 8);
        ProductListLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.product_progress_bar, 9);
        ProductListLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.product_list_scroll_view, 10);
        ProductListLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.product_list_views, 11);
        ProductListLayout.viewIdMap.put(com.norsazo.pro.nl.sikkens.R.id.color_holder_recycler_view, 12);
    }

    public ProductListLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent,
                ViewDataBinding.mapBindings(bindingComponent, root, 13, ProductListLayout.sIncludes, ProductListLayout.viewIdMap));
    }

    private ProductListLayout(final View root, final androidx.databinding.DataBindingComponent bindingComponent,
            final Object[] bindings) {
        // Slots 3 and 4 hold bindings, not views, which is why they are cast to
        // ActionButtonsBinding and SimpleLayoutBinding.
        super(bindingComponent, root, (RecyclerView) bindings[12], (SimpleLayoutBinding) bindings[4],
                (LinearLayout) bindings[5], (ActionButtonsBinding) bindings[3], (ChipGroup) bindings[8],
                (NestedScrollView) bindings[10], (View) bindings[2], (ProgressBar) bindings[9]);
        ImageView prodFilter = (ImageView) bindings[6];
        SimpleTextView prodFilterText = (SimpleTextView) bindings[7];
        LinearLayout productListViews = (LinearLayout) bindings[11];
        ((LinearLayout) bindings[0]).setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        // Link the included layouts back to this binding
        ViewDataBinding newsLetter = this.newsLetterLayout;
        // Registering each included binding as contained makes its rebind requests go through this
        // binding.
        if (newsLetter != null) {
            setContainedBinding(newsLetter);
        }
        ViewDataBinding compareButton = this.productCompareButton;
        if (compareButton != null) {
            setContainedBinding(compareButton);
        }
        root.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, (Object) this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            final long n = 0L;
            this.dirtyFlags = n;
        }
        // Runs the included bindings' pending work right after this binding's own, with the
        // compare button first.
        executeBindingsOn(this.productCompareButton);
        executeBindingsOn(this.newsLetterLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // The binding counts as pending if either included binding still has work.
        if (this.productCompareButton.hasPendingBindings()) {
            return true;
        }
        if (this.newsLetterLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Uses the bit value 4 rather than 1; any nonzero value makes hasPendingBindings true.
            this.dirtyFlags = 4L;
        }
        // Invalidates the included bindings too, so one call refreshes the whole tree.
        this.productCompareButton.invalidateAll();
        this.newsLetterLayout.invalidateAll();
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
