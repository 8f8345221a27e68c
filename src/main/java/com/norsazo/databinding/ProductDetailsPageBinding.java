/*
 * Binds a product details page that includes two other layouts, a full screen progress bar and a
 * newsletter layout, each with its own binding. The public constructor passes sIncludes, so
 * mapBindings creates those child bindings in slots 4 and 3. The private constructor hands them
 * and three containers to the base, marks itself as their container, tags the root and
 * invalidates. invalidateAll, hasPendingBindings and executeBindings each act on this binding's
 * flags first and then on both children.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

public final class ProductDetailsPageBinding extends ProductDetailsBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all: the root at 0, the two include parents at 1 and 2, the included
        // bindings at 3 and 4, and the id views at 5 to 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Slot 1's view holds the progress bar include, which is bound into slot 4; slot 2's view
        // holds the newsletter include, which is bound into slot 3.
        sIncludes.setIncludes(1
            , new String[]{"full_screen_progress_bar"}, new int[]{4}
            , new int[]{R.layout.full_screen_progress_bar}
            );
            sIncludes.setIncludes(2
            , new String[]{"news_letter_layout"}, new int[]{3}
            , new int[]{R.layout.news_letter_layout}
            );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 5);
        sViewsWithIds.put(R.id.product_details_page_container_section, 6);
        sViewsWithIds.put(R.id.product_hazard_details_page_container_section, 7);
        sViewsWithIds.put(R.id.bottomContainer, 8);
        sViewsWithIds.put(R.id.product_details_page_bottom_container, 9);
    }

    public long mDirtyFlags = -1L;

    public ProductDetailsPageBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private ProductDetailsPageBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slot 9, not slot 8, is the bottom container given to the base; slot 8 holds the
        // bottomContainer id and is cast to a ConstraintLayout below.
        super(bindingComponent, root, (com.norsazo.databinding.ProgressOverlayBindingBase) bindings[4]
        , (com.norsazo.databinding.SimpleLayoutBinding) bindings[3]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        );
        androidx.constraintlayout.widget.ConstraintLayout bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[8];
        android.widget.ScrollView mainContainer = (android.widget.ScrollView) bindings[5];
        // included layouts point back to this binding as their container
        ViewDataBinding progressBinding = this.progressBarInclude;
        if (progressBinding != null) {
            setContainedBinding(progressBinding);
        }
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        ViewDataBinding newsLetterBinding = this.newsLetterInclude;
        if (newsLetterBinding != null) {
            setContainedBinding(newsLetterBinding);
        }
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 sets only the third bit; any non-zero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x4L;
        }
        // Both includes are dereferenced without a null check, so both must exist whenever this
        // runs, including the call from the constructor.
        newsLetterInclude.invalidateAll();
        progressBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (newsLetterInclude.hasPendingBindings()) {
            return true;
        }
        if (progressBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings after this binding's flags are cleared, so a single
        // pass of the parent also settles both includes.
        executeBindingsOn(newsLetterInclude);
        executeBindingsOn(progressBarInclude);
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
