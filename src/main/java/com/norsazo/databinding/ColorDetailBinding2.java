/*
 * Binds a scrolling color detail layout, handing six of its eight mapped views to
 * ColorDetailBaseBinding and type-checking the other two. mapBindings fills the binds array from
 * viewIdIndex, and the private constructor routes each slot to its field, tags the root and
 * invalidates. No variables or observable fields exist, so executeBindings only clears dirtyFlags
 * and hasPendingBindings only reports whether it is nonzero.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class ColorDetailBinding2 extends ColorDetailBaseBinding {

    public static final SparseIntArray viewIdIndex;

    static
    {
        // Slots 1 to 8; slot 0 is kept for the ScrollView root.
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.color_detail_paint_box_image, 1);
        viewIdIndex.put(R.id.color_detail_find_products_button, 2);
        viewIdIndex.put(R.id.color_detail_tester_line, 3);
        viewIdIndex.put(R.id.color_detail_tester_layout, 4);
        viewIdIndex.put(R.id.color_detail_tester_image, 5);
        viewIdIndex.put(R.id.color_detail_buy_tester_text_view, 6);
        viewIdIndex.put(R.id.color_detail_tester_in_this_color_text_view, 7);
        viewIdIndex.put(R.id.color_detail_tester_arrow_image, 8);
    }

    public long dirtyFlags;

    public ColorDetailBinding2(View view, DataBindingComponent bindingComponent) {
        // 9 slots cover the root and the eight ids.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, viewIdIndex));
    }

    private ColorDetailBinding2(View view, DataBindingComponent bindingComponent, Object[] binds) {
        // Slots reach the base fields by position, not by slot order: slot 6 becomes
        // buyTesterText, slot 1 paintBoxImage, slot 4 testerLayout and slot 3 testerLine.
        super(bindingComponent, view, (SimpleTextView) binds[6], (SimpleButton) binds[2], (ImageView) binds[1], (SimpleTextView) binds[7], (RelativeLayout) binds[4], (View) binds[3]);

        dirtyFlags = -1L;

        // Views without a field; cast only to check their type.
        ImageView testerArrowImage = (ImageView) binds[8];
        ImageView testerImage = (ImageView) binds[5];

        ((ScrollView)binds[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);

        // Sets dirtyFlags to 1 and requests a rebind, so one binding pass runs after construction.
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
