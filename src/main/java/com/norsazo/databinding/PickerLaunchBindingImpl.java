/*
 * Binds the picker launch screen: a ScrollView root in slot 0, a background image in slot 1 and
 * the launch button in slot 2. Only the button goes to PickerLaunchBinding. The constructor
 * attaches the binding to the root, and the dirty-flag methods track pending state without writing
 * to views.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleButton;
import com.norsazo.pro.nl.sikkens.R;

public final class PickerLaunchBindingImpl extends PickerLaunchBinding {

	public static final SparseIntArray idToIndex = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
        // Two ids plus the root make the three slots passed to mapBindings.
        idToIndex.put(R.id.picker_background, 1);
		idToIndex.put(R.id.launch_button, 2);
    }

	public PickerLaunchBindingImpl(View view, DataBindingComponent bindingComponent) {
		this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, idToIndex));
	}

	private PickerLaunchBindingImpl(View view, DataBindingComponent bindingComponent, Object[] bindings) {
		// Slot 2, the view with id launch_button, is the only view the superclass keeps.
		super(bindingComponent, view, (SimpleButton) bindings[2]);
		// the background view is only type-checked
		ImageView pickerBackground = (ImageView) bindings[1];
		((ScrollView) bindings[0])
			.setTag(null);
        // Lets the data binding library find this binding from the root view.
        view.setTag(R.id.dataBinding, this);
		// Marks the binding pending and schedules its first rebind.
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
        // Reached only when the flag, read under the lock, is 0.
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
		return false;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
