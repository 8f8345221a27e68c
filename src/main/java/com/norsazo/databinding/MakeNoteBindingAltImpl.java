/*
 * Binds the make-note form, a LinearLayout root holding title and description inputs and cancel
 * and done buttons, to ButtonsEditBaseBinding. Its id table and constructor are the same as
 * MakeNoteBindingImpl's, so both classes fill the same four slots. The dirty-flag methods track
 * pending state only.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.pro.nl.sikkens.R;

public final class MakeNoteBindingAltImpl extends ButtonsEditBaseBinding {

	public static final SparseIntArray idToIndex = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
        // Edit texts take slots 1 and 2 and buttons take slots 3 and 4; slot 0 is the root, so the
        // array has 5 entries.
        idToIndex.put(R.id.et_title_make_note, 1);
		idToIndex.put(R.id.et_description_make_note, 2);
		idToIndex.put(R.id.btn_cancel_make_note, 3);
		idToIndex.put(R.id.btn_done_make_note, 4);
    }

	public MakeNoteBindingAltImpl(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idToIndex));
	}

	private MakeNoteBindingAltImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		// The superclass receives the buttons first: slot 3 (cancel), then slot 4 (done), then
		// slot 2 (description), then slot 1 (title).
		super(bindingComponent, view, (SimpleButton) bindings[3]
				, (SimpleButton) bindings[4]
				, (SimpleEditText) bindings[2]
				, (SimpleEditText) bindings[1]);
		((LinearLayout) bindings[0])
			.setTag(null);
        view.setTag(R.id.dataBinding, this);
		// Leaves the binding marked pending with a rebind scheduled.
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
        requestRebind();
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		// Returns false because this form accepts no variables.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
