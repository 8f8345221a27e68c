package com.norsazo.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

import com.norsazo.pro.nl.sikkens.R;

/**
 * Page binding with two included layouts; slots 3 and 4 hold those child bindings, and the array
 * size is 10.
 */
public final class ProductDetailsPageBinding extends ProductDetailsBaseBinding  {

    public static final androidx.databinding.ViewDataBinding.c_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // The argument 10 is the size of the bindings array and must match the size passed in the
        // constructor below.
        sIncludes = new androidx.databinding.ViewDataBinding.c_2(10);
        // The include under slot 1's parent goes to slot 4 as the full-screen progress layout.
        sIncludes.a(1
            , new int[]{4}
            , new int[]{R.layout.full_screen_progress_bar}
            , new String[]{"full_screen_progress_bar"});
            // The include under slot 2's parent goes to slot 3 as the newsletter layout.
            sIncludes.a(2
            , new int[]{3}
            , new int[]{R.layout.news_letter_layout}
            , new String[]{"news_letter_layout"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainContainer, 5);
        sViewsWithIds.put(R.id.product_details_page_container_section, 6);
        sViewsWithIds.put(R.id.product_hazard_details_page_container_section, 7);
        sViewsWithIds.put(R.id.bottomContainer, 8);
        sViewsWithIds.put(R.id.product_details_page_bottom_container, 9);
    }

    public long mDirtyFlags = -1L;

    public ProductDetailsPageBinding(android.view.View view, androidx.databinding.b_2 bindingComponent) {
        this(bindingComponent, view, p(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }
    private ProductDetailsPageBinding(androidx.databinding.b_2 bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 3 and 4 are child bindings, not views, which is why they are cast to binding
        // types.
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
            // Sets the child binding's container link to this page binding.
            progressBinding.r = this;
        }
        ((android.widget.FrameLayout) bindings[0]).setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        ViewDataBinding newsLetterBinding = this.newsLetterInclude;
        if (newsLetterBinding != null) {
            newsLetterBinding.r = this;
        }
        root.setTag(R.id.dataBinding, this);
        n();
    }

    @Override
    public final void n() {
        synchronized(this) {
                // Bit 0x4 is the page's own bit; 0x1 and 0x2 are left for the two observed
                // included fields.
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated as well, so the whole tree rebinds; unlike the constructor,
        // this path has no null check.
        newsLetterInclude.n();
        progressBarInclude.n();
        q();
    }

    @Override
    public final boolean m() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The page counts as pending if either child still has pending bindings.
        if (newsLetterInclude.m()) {
            return true;
        }
        if (progressBarInclude.m()) {
            return true;
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After clearing its own flags, each child runs its pending bindings.
        newsLetterInclude.k();
        progressBarInclude.k();
    }
}
