/*
 * Binds the profile name field two ways to a ProfileRegistrationData held in inputState.
 * executeBindings copies details.firstNames into the SimpleEditText inputLayout and attaches
 * nameWatcher, which copies each edit back into details.firstNames. The constructor's call to
 * invalidateAll sets dirty bit 2 and requests a rebind, so the first pass does both the copy and
 * the watcher hookup.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.pro.nl.sikkens.R;

public final class ProfileNameEditBinding extends TextInputBaseBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Runs on each text change once executeBindings has attached it. It writes the text into
     * details.firstNames but leaves dirtyFlags alone, so the write-back does not schedule another
     * rebind. If inputState or its details is null, the edit is dropped.
     */
    public InverseBindingListener nameWatcher = new InverseBindingListener() {
        @Override
        public final void onChange() {
            String value = TextViewBindingAdapter.getTextString((SimpleEditText) ProfileNameEditBinding.this.inputLayout);
            ProfileRegistrationData profileRegistrationData = (ProfileRegistrationData) (Object) ProfileNameEditBinding.this.inputState;
            if (profileRegistrationData != null) {
                ProfileRegistrationUserData details = profileRegistrationData.details;
                if (details != null) {
                    details.firstNames = value;
                }
            }
        }
    };

    static {
        // Slot 1 has no id entry here; mapBindings fills such slots from view tags instead, yet
        // the constructor still passes bindings[1] to the superclass.
        viewIdMap.put(R.id.personal_details_text_view, 2);
        viewIdMap.put(R.id.view, 3);
        viewIdMap.put(R.id.profile_name_text_view, 4);
        viewIdMap.put(R.id.profile_name_cl, 5);
        viewIdMap.put(R.id.edit_name_image_view, 6);
        viewIdMap.put(R.id.profile_name_error, 7);
        viewIdMap.put(R.id.profile_email_text_view, 8);
        viewIdMap.put(R.id.profile_email_edit_text, 9);
        viewIdMap.put(R.id.profile_forgot_password_text_view, 10);
    }

    public ProfileNameEditBinding(View root, DataBindingComponent bindingComponent) {
        // 11 is one past the highest slot, 10.
        this(root, bindingComponent, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }

    private ProfileNameEditBinding(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (SimpleEditText) bindings[9], (SimpleEditText) bindings[1], (View) bindings[3]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        ((SimpleEditText) this.inputLayout).setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ProfileRegistrationData profileRegistrationData = (ProfileRegistrationData) (Object) this.inputState;
        // Masks bits 1 and 2. After invalidateAll the flags are 2, so 2 & 3 = 2 and the text is
        // pushed.
        long modelFlags = flags & 3;
        String firstNames = null;
        // firstNames stays null when inputState or its details is null, and that null is what
        // setText then receives.
        if (modelFlags != 0) {
            if (profileRegistrationData != null) {
                if (profileRegistrationData.details != null) {
                    firstNames = profileRegistrationData.details.firstNames;
                }
            }
        }
        if (modelFlags != 0) {
            TextViewBindingAdapter.setText((SimpleEditText) this.inputLayout, firstNames);
        }
        // Only bit 2 attaches the watcher. setTextWatcher replaces any watcher it installed
        // earlier, so repeated full rebinds do not stack listeners.
        if ((flags & 2) != 0) {
            TextViewBindingAdapter.setTextWatcher((SimpleEditText) this.inputLayout, null, null, null, this.nameWatcher);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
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
