/*
 * Binds a product-compare layout that includes three product cards inside a container, plus a
 * title and a recycler view. The static tables tell mapBindings where to put each part: the
 * container at slot 1, the three included card bindings at slots 2 to 4, and the two id-mapped
 * views at 5 and 6. The constructor registers each card as a contained binding. executeBindings,
 * hasPendingBindings and invalidateAll each handle this binding's own flag and then pass through
 * to the cards.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ProductCompareBinding extends ProductCompareBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    public static final SparseIntArray sViewsWithIds;
    static {
        // The includes sit inside the view at slot 1 and their bindings fill slots 2, 3 and 4; all
        // three use the same card layout.
        sIncludes.setIncludes(
            1
            , new String[] {"product_compare_card", "product_compare_card", "product_compare_card"}, new int[] {2, 3, 4}
            , new int[] {R.layout.product_compare_card, R.layout.product_compare_card, R.layout.product_compare_card}
            );
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_compare_products, 5);
        sViewsWithIds.put(R.id.rv_product_compare, 6);
    }
    public long mDirtyFlags = -1L;
    public ProductCompareBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    // bindings holds the mapped views and included bindings, indexed as in sIncludes and sViewsWithIds
    private ProductCompareBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root
                ,(LinearLayout) bindings[1],(CardLayoutBinding) bindings[2],(CardLayoutBinding) bindings[3]
                ,(CardLayoutBinding) bindings[4],(RecyclerView) bindings[6]);
        SimpleTextView compareProductsText = (SimpleTextView) bindings[5];
        this.container.setTag(null);
        // setContainedBinding links each card to this binding so the card's rebind requests go
        // through it; null cards are skipped.
        if (this.firstCard != null) {
            setContainedBinding(this.firstCard);
        }
        if (this.secondCard != null) {
            setContainedBinding(this.secondCard);
        }
        if (this.thirdCard != null) {
            setContainedBinding(this.thirdCard);
        }
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // After this binding's own flag is cleared, each card's pending bindings are run in turn.
        executeBindingsOn(firstCard);
        executeBindingsOn(secondCard);
        executeBindingsOn(thirdCard);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if its own flag is set or if any card reports pending
        // bindings.
        if (firstCard.hasPendingBindings()) {
            return true;
        }
        if (secondCard.hasPendingBindings()) {
            return true;
        }
        if (thirdCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Marks this binding dirty, invalidates all three cards, then asks for one rebind of this
     * binding.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        firstCard.invalidateAll();
        secondCard.invalidateAll();
        thirdCard.invalidateAll();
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
