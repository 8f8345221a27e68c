/*
 * Binds the inspiration detail layout. The id table places four views in slots 1 to 4, and the
 * NestedScrollView root takes slot 0. The constructor passes slots 1 to 4 to
 * InspirationDetailsBinding and attaches itself to the root. The dirty-flag methods track pending
 * state, and executeBindings only clears the flag.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class InspirationDetailsBindingImpl extends InspirationDetailsBinding {

	public static final SparseIntArray idToIndex = new SparseIntArray();
	/**
	 * Nonzero means a rebind is pending. invalidateAll sets it to 1 and executeBindings sets it to
	 * 0.
	 */
	public long dirtyFlags = -1L;

	static {
        // Together with the root in slot 0, these four ids fill a 5-slot array.
        idToIndex.put(R.id.inspiration_details_image, 1);
		idToIndex.put(R.id.inspiration_details_title, 2);
		idToIndex.put(R.id.inspiration_details_description_text_view, 3);
		idToIndex.put(R.id.inspiration_details_color_layout, 4);
    }

	public InspirationDetailsBindingImpl(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idToIndex));
	}

	private InspirationDetailsBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slots go to the superclass in its parameter order, not in slot order: slot 4, the colour
		// layout, comes first. Slot 0 is cast to NestedScrollView, so the layout's root must be
		// one, or the cast throws.
		super(bindingComponent, view, (LinearLayout) bindings[4]
				, (TextView) bindings[3]
				, (ImageView) bindings[1]
				, (SimpleTextView) bindings[2]);
		((NestedScrollView) bindings[0])
			.setTag(null);
        // Lets the data binding library get this binding back from the root view.
        view.setTag(R.id.dataBinding, this);
		// Schedules the first rebind straight after construction.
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
        // Flags are set before requestRebind, so the scheduled pass sees the binding as dirty.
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
