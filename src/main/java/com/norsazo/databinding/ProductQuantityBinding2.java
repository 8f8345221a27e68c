/*
 * Binds a LinearLayout-rooted quantity and paint calculator section; of nine mapped views, five go
 * to ProductQuantityBaseBinding2 and four are only type-checked. The public constructor builds the
 * binds array with mapBindings and viewIdIndex. The private one routes slots to base fields, tags
 * the root and invalidates. No variable or observable field is accepted, so executeBindings has
 * nothing to apply and just clears dirtyFlags.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ProductQuantityBinding2 extends ProductQuantityBaseBinding2 {

    public static final SparseIntArray viewIdIndex;

    static
    {
        // Slots 1 to 9 for nine ids; slot 0 stays for the root.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.ly_quantity_product_details, 1);
        viewIdIndex.put(R.id.quantity_product_details, 2);
        viewIdIndex.put(R.id.iv_remove_product_details, 3);
        viewIdIndex.put(R.id.tv_selected_quantity_product_details, 4);
        viewIdIndex.put(R.id.iv_add_product_details, 5);
        viewIdIndex.put(R.id.ly_paint_calc_product_details, 6);
        viewIdIndex.put(R.id.tv_paint_calculator_product_details, 7);
        viewIdIndex.put(R.id.ly_paint_calculator_product_details, 8);
        viewIdIndex.put(R.id.text_view_paint_heading, 9);
    }

    public long dirtyFlags;

    public ProductQuantityBinding2(View view, DataBindingComponent bindingComponent) {
        // 10 slots: the nine ids plus the root.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, viewIdIndex));
    }

    private ProductQuantityBinding2(View view, DataBindingComponent bindingComponent, Object[] binds) {
        // Slot 5 becomes addImage, slot 3 removeImage, slot 6 paintCalcLayout, slot 8
        // paintCalculatorLayout and slot 4 selectedQuantityText. Slots 6 and 8 must not be
        // swapped: both are LinearLayouts, so a swap would not fail the cast.
        super(bindingComponent, view, (ImageView) binds[5], (ImageView) binds[3], (LinearLayout) binds[6], (LinearLayout) binds[8], (SimpleTextView) binds[4]);

        dirtyFlags = -1L;

        // Views without a field; cast only to check their type.
        LinearLayout quantityLayout = (LinearLayout) binds[1];
        SimpleTextView quantityText = (SimpleTextView) binds[2];
        SimpleTextView paintHeadingText = (SimpleTextView) binds[9];
        SimpleTextView paintCalculatorText = (SimpleTextView) binds[7];

        ((LinearLayout)binds[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public final void executeBindings()  {

        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final  boolean hasPendingBindings()  {

        synchronized(this) {

            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final  void invalidateAll()  {

        synchronized(this) {

            dirtyFlags = 1L;
        }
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
