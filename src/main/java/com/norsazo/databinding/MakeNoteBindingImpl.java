/*
 * Binds the make-note form to ButtonsEditBaseBinding. The id table puts the two inputs and two
 * buttons into slots 1 to 4 under a LinearLayout root. The constructor passes them in the
 * superclass's order and attaches itself to the root. Rebind state is a single flag.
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

public final class MakeNoteBindingImpl extends ButtonsEditBaseBinding {

	public static final SparseIntArray idToIndex = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
        // These four ids plus the root make the five slots passed to mapBindings.
        idToIndex.put(R.id.et_title_make_note, 1);
		idToIndex.put(R.id.et_description_make_note, 2);
		idToIndex.put(R.id.btn_cancel_make_note, 3);
		idToIndex.put(R.id.btn_done_make_note, 4);
    }

	public MakeNoteBindingImpl(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, idToIndex));
	}

	private MakeNoteBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		// Parameter order differs from slot order. For example, btn_cancel_make_note is in slot 3
		// and is passed first, while et_title_make_note is in slot 1 and is passed last.
		super(bindingComponent, view, (SimpleButton) bindings[3]
				, (SimpleButton) bindings[4]
				, (SimpleEditText) bindings[2]
				, (SimpleEditText) bindings[1]);
		((LinearLayout) bindings[0])
			.setTag(null);
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        view.setTag(R.id.dataBinding, this);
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
            // True whenever the flag is not 0, whether from the starting -1 or from the 1 set by
            // invalidateAll.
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
		// Every variable id is rejected, so setVariable always returns false.
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
