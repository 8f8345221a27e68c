/*
 * Binds the hazard-icons layout. A static table tells mapBindings which array slot each view under
 * the root goes into. The constructor hands three of those slots to HazardIconsBinding and
 * registers the binding on the root view. The dirty-flag methods only track whether a rebind is
 * pending, because executeBindings clears the flag without writing anything to the views.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.pro.nl.sikkens.R;

public final class HazardIconsBindingImpl extends HazardIconsBinding {

	public static final SparseIntArray idToIndex = new SparseIntArray();
	/**
	 * Any nonzero value means work is pending. The constructor's invalidateAll sets it to 1 and
	 * executeBindings sets it back to 0.
	 */
	public long dirtyFlags = -1L;

	static {
        // Slot 0 is kept for the root view, so these ids fill slots 1 to 11 and the array needs 12
        // entries.
        idToIndex.put(R.id.tv_hazard_icons, 1);
		idToIndex.put(R.id.rv_hazard_icons_list, 2);
		idToIndex.put(R.id.warning_linear, 3);
		idToIndex.put(R.id.warning_heading_textview, 4);
		idToIndex.put(R.id.warning_value_text_view, 5);
		idToIndex.put(R.id.precautions_linear, 6);
		idToIndex.put(R.id.precautions_heading_textview, 7);
		idToIndex.put(R.id.precautions_value_text_view, 8);
		idToIndex.put(R.id.ingredient_linear, 9);
		idToIndex.put(R.id.ingredient_heading_textview, 10);
		idToIndex.put(R.id.ingredient_value_text_view, 11);
    }

	public HazardIconsBindingImpl(View view, DataBindingComponent bindingComponent) {
		// mapBindings fills the array first, because the superclass constructor needs the found
		// views as arguments.
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, idToIndex));
	}

	private HazardIconsBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slots are not taken in table order. Slot 2, the view with id rv_hazard_icons_list,
		// becomes hazardIconsList, and slot 1 becomes hazardIconsTitle.
		super(bindingComponent, view, (LinearLayout) bindings[0]
				, (RecyclerView) bindings[2]
				, (SimpleTextView) bindings[1]);
		// the remaining mapped views are only type-checked
		SimpleTextView ingredientHeading = (SimpleTextView) bindings[10];
		LinearLayout ingredientLayout = (LinearLayout) bindings[9];
		SimpleTextView ingredientValue = (SimpleTextView) bindings[11];
		SimpleTextView precautionsHeading = (SimpleTextView) bindings[7];
		LinearLayout precautionsLayout = (LinearLayout) bindings[6];
		SimpleTextView precautionsValue = (SimpleTextView) bindings[8];
		SimpleTextView warningHeading = (SimpleTextView) bindings[4];
		LinearLayout warningLayout = (LinearLayout) bindings[3];
		SimpleTextView warningValue = (SimpleTextView) bindings[5];
		hazardLayout.setTag(null);
        // Storing the binding under R.id.dataBinding lets the data binding library find it from
        // the root view later.
        view.setTag(R.id.dataBinding, this);
		// Marks the binding pending and schedules a rebind, so hasPendingBindings returns true
		// until executeBindings runs.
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
            // Reads the flag under the same lock that its writers use.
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
        requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false because this layout accepts no variables.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
