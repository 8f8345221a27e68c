/*
 * Binds one order row. A 16-entry id table plus the root gives a 17-slot array. The constructor
 * passes thirteen slots to OrderItemBinding, casts the others, and attaches itself to the root.
 * Rebind state is one dirty flag that executeBindings clears without updating any view.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class OrderItemBindingImpl extends OrderItemBinding {

	public static final SparseIntArray idToIndex = new SparseIntArray();
	/**
	 * Nonzero means a rebind is pending.
	 */
	public long dirtyFlags = -1L;

	static {
        // Slot 0 is the root, so ids fill slots 1 to 16 and mapBindings is given 17.
        idToIndex.put(R.id.tv_order_date, 1);
		idToIndex.put(R.id.iv_product_image, 2);
		idToIndex.put(R.id.ll_order_count, 3);
		idToIndex.put(R.id.tv_order_count_text, 4);
		idToIndex.put(R.id.product_color_view, 5);
		idToIndex.put(R.id.order_no_tv, 6);
		idToIndex.put(R.id.order_value_tv, 7);
		idToIndex.put(R.id.order_status_tv, 8);
		idToIndex.put(R.id.ll_order_details, 9);
		idToIndex.put(R.id.order_no, 10);
		idToIndex.put(R.id.order_value, 11);
		idToIndex.put(R.id.order_status, 12);
		idToIndex.put(R.id.ll_proceed_order_details, 13);
		idToIndex.put(R.id.proceed_order_details_arrow_view, 14);
		idToIndex.put(R.id.iv_proceed_order_details_arrow, 15);
		idToIndex.put(R.id.borderLine, 16);
    }

	public OrderItemBindingImpl(View view, DataBindingComponent bindingComponent) {
		// mapBindings must run before the superclass constructor, which takes the found views as
		// arguments.
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, idToIndex));
	}

	private OrderItemBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		// The order follows OrderItemBinding's parameters. For example, slot 16 (id borderLine)
		// becomes borderLine and slot 1 (id tv_order_date) becomes orderDateText.
		// orderDetailsLayout gets slot 0, the root, while the view with id ll_order_details is
		// slot 9.
		super(bindingComponent, view, (View) bindings[16]
				, (ImageView) bindings[2]
				, (RelativeLayout) bindings[3]
				, (LinearLayout) bindings[0]
				, (SimpleTextView) bindings[10]
				, (SimpleTextView) bindings[6]
				, (SimpleTextView) bindings[12]
				, (SimpleTextView) bindings[8]
				, (SimpleTextView) bindings[11]
				, (SimpleTextView) bindings[7]
				, (View) bindings[5]
				, (SimpleTextView) bindings[4]
				, (SimpleTextView) bindings[1]);
		// the remaining mapped views are only type-checked
		ImageView proceedArrowImage = (ImageView) bindings[15];
		LinearLayout detailsLayout = (LinearLayout) bindings[9];
		RelativeLayout proceedDetailsLayout = (RelativeLayout) bindings[13];
		FrameLayout proceedArrowView = (FrameLayout) bindings[14];
		// orderDetailsLayout is the root, so this clears the root's tag after mapping.
		orderDetailsLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
		// Registers the binding on the root view so the library can look it up later.
		invalidateAll();
	}

	@Override
	public final void executeBindings() {
		synchronized (this) {
        	dirtyFlags = 0;
        }
	}

	@Override
	public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
        	dirtyFlags = 1L;
        }
        // Scheduled only after the flag is set to 1.
        requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false because no variable ids are accepted.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
