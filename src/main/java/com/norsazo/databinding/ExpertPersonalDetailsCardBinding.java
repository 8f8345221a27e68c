/*
 * Connects a registration profile to four editable text fields in both directions: setProfile
 * stores the profile and marks it changed, and executeBindings copies its email, first names,
 * surname and title into the fields. Text watchers attached on a full rebind call the four inverse
 * listeners, which copy typed text back into the same properties. The dirty flags, guarded by the
 * binding's own lock, are the shared state: setProfile and invalidateAll raise bits, and
 * executeBindings reads and clears them in one step before doing the work they ask for.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;

public final  class ExpertPersonalDetailsCardBinding extends ProfileRegistrationBinding {

    /**
     * Maps layout view ids to slots 5 to 24 of the array that mapBindings fills; slots 0 to 4 hold
     * the root and the four bound inputs, whose tags the constructor clears, so the table has no
     * entry for them.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.constraintLayout, 5);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.personal_details_mobile_text, 6);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.personal_details_role_text, 7);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.personal_details_country_layout, 8);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.personal_details_mobile_no, 9);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.personal_details_country_code, 10);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.country_code_divider, 11);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.personal_details_role_layout, 12);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.personal_details_role, 13);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.personal_details_email_text, 14);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.personal_details_last_name_text, 15);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.last_name_error, 16);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.personal_details_first_name_text, 17);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.personal_details_header_title, 18);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.user_details_edit, 19);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.view, 20);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.personal_details_title_text, 21);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.title_error, 22);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.view5, 23);
        VIEW_IDS.put(com.norsazo.pro.nl.sikkens.R.id.personal_details_forgot_password, 24);
    }

    /**
     * Bit 0 (1) means the profile changed and bit 1 (2) means a full rebind; starting at -1 sets
     * every bit so the first executeBindings() does all work.
     */
    public long mDirtyFlags = -1L;

    /**
     * The 25 passed to mapBindings is the slot count: the highest slot used, 24, plus one.
     */
    public ExpertPersonalDetailsCardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // map the layout's views once and pass them on
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 25, null, VIEW_IDS));
    }

    private ExpertPersonalDetailsCardBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // All slots except 0 (the root) and 5 go to the superclass constructor, ordered by its
        // parameter list rather than by slot; slot 1 is fifth, 3 seventh, 2 eleventh and 4
        // eighteenth, so moving a view means changing its index here and in VIEW_IDS together.
        super(bindingComponent, root,
            (View) bindings[11],
            (SimpleTextView) bindings[16],
            (SimpleTextView) bindings[10],
            (ConstraintLayout) bindings[8],
            (SimpleEditText) bindings[1],
            (SimpleTextView) bindings[14],
            (SimpleEditText) bindings[3],
            (SimpleTextView) bindings[17],
            (TextView) bindings[24],
            (SimpleTextView) bindings[18],
            (SimpleEditText) bindings[2],
            (SimpleTextView) bindings[15],
            (SimpleEditText) bindings[9],
            (SimpleTextView) bindings[6],
            (AppCompatSpinner) bindings[13],
            (LinearLayout) bindings[12],
            (SimpleTextView) bindings[7],
            (SimpleEditText) bindings[4],
            (SimpleTextView) bindings[21],
            (SimpleTextView) bindings[22],
            (ImageView) bindings[19],
            (View) bindings[20],
            (View) bindings[23]);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.firstNameInput.setTag(null);
        this.phoneInput.setTag(null);
        // Storing this binding under the dataBinding tag key lets DataBindingUtil.getBinding(root)
        // return it later.
        root.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, this);
        // Sets the full-rebind bit in place of the initial -1, so the first pass fills all four
        // fields and attaches their watchers.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings() and setProfile use, so a concurrent reset
        // is never seen half done.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-rebind bit; executeBindings() treats it as covering both the profile values
            // and the listener setup.
            mDirtyFlags = 2L;
        }
        // requestRebind only schedules a pass; the flags set above decide what that pass does.
        requestRebind();
    }

    @Override
    public final void setProfile(ProfileRegistrationData profile) {
        // The field is written before the dirty bit so the next executeBindings() reads the new profile.
        this.profile = profile;
        synchronized (this) {
            // OR keeps any bit already set: after invalidateAll (2), setProfile leaves 3, and the
            // next pass still attaches the watchers.
            mDirtyFlags |= 1L;
        }
        synchronized (this) {}
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setProfile that runs during this
        // pass raises a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileUserDetailsSurname = null;
        java.lang.String profileUserDetailsFirstNames = null;
        java.lang.String profileEmail = null;
        java.lang.String profileUserDetailsTitle = null;
        ProfileRegistrationUserData profileDetails = null;
        // The profile is read once into a local, so all four values in this pass come from the
        // same object even if setProfile swaps it meanwhile.
        ProfileRegistrationData profile = this.profile;

        // Mask 0x3 matches either bit, profile changed (1) or full rebind (2), so the values are
        // read in both cases.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no profile, or a profile without details, the matching locals stay null and
                // the fields below are given null.
                if (profile != null) {
                    // read profile.email
                    profileEmail = profile.email;
                    // read profile.details
                    profileDetails = profile.details;
                }

                if (profileDetails != null) {
                    // read profile.details.title
                    profileUserDetailsTitle = profileDetails.title;
                    // read profile.details.surname
                    profileUserDetailsSurname = profileDetails.surname;
                    // read profile.details.firstNames
                    profileUserDetailsFirstNames = profileDetails.firstNames;
                }
        }
        // Example: flags 1 after setProfile pass this test but not the 0x2 test below, so the
        // texts refresh while the watchers stay as attached.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, profileEmail);
            // The passwordInput field holds first names here, not a password; the
            // inverse listener below matches it.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, profileUserDetailsFirstNames);
            // firstNameInput receives the surname and phoneInput the title; the watchers below
            // pair each field with the same property, so edits flow back to where the text came
            // from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstNameInput, profileUserDetailsSurname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, profileUserDetailsTitle);
        }
        // Watchers are attached only on a full rebind, since they read the current profile each
        // time they fire and need no change when the profile is replaced.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, (androidx.databinding.InverseBindingListener)this.emailAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, (androidx.databinding.InverseBindingListener)this.firstNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstNameInput, null, null, null, (androidx.databinding.InverseBindingListener)this.surnameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, null, null, null, (androidx.databinding.InverseBindingListener)this.titleAttrChanged);
        }
    }
    // inverse binding
    public androidx.databinding.InverseBindingListener emailAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.email
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile
            ProfileRegistrationData profile = ExpertPersonalDetailsCardBinding.this.profile;

            // Typed email is written into the profile only when one is set; otherwise the edit is
            // dropped. No dirty bit is raised, so this write does not schedule another pass.
            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {

                profile.email = ((java.lang.String) (callbackArg_0));
            }
        }
    };
    /**
     * Fires from passwordInput's watcher and stores its text as details.firstNames, skipping the
     * write when the profile or its details is null.
     */
    public androidx.databinding.InverseBindingListener firstNameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.details.firstNames
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.details != null
            boolean profileDetailsJavaLangObjectNull = false;
            // profile
            ProfileRegistrationData profile = ExpertPersonalDetailsCardBinding.this.profile;
            // profile.details
            ProfileRegistrationUserData profileDetails = null;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                profileDetails = profile.details;

                profileDetailsJavaLangObjectNull = (profileDetails) != (null);
                if (profileDetailsJavaLangObjectNull) {

                    profileDetails.firstNames = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Fires from firstNameInput's watcher and stores its text as details.surname, with the same
     * null guards as firstNameAttrChanged.
     */
    public androidx.databinding.InverseBindingListener surnameAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.details.surname
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstNameInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.details != null
            boolean profileDetailsJavaLangObjectNull = false;
            // profile
            ProfileRegistrationData profile = ExpertPersonalDetailsCardBinding.this.profile;
            // profile.details
            ProfileRegistrationUserData profileDetails = null;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                profileDetails = profile.details;

                profileDetailsJavaLangObjectNull = (profileDetails) != (null);
                if (profileDetailsJavaLangObjectNull) {

                    profileDetails.surname = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };
    /**
     * Fires from phoneInput's watcher and stores its text as details.title; like the other
     * listeners it writes the model directly without marking anything dirty.
     */
    public androidx.databinding.InverseBindingListener titleAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of profile.details.title
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
            // profile != null
            boolean profileJavaLangObjectNull = false;
            // profile.details != null
            boolean profileDetailsJavaLangObjectNull = false;
            // profile.details
            ProfileRegistrationUserData profileDetails = null;
            // profile
            ProfileRegistrationData profile = ExpertPersonalDetailsCardBinding.this.profile;

            profileJavaLangObjectNull = (profile) != (null);
            if (profileJavaLangObjectNull) {
                profileDetails = profile.details;

                profileDetailsJavaLangObjectNull = (profileDetails) != (null);
                if (profileDetailsJavaLangObjectNull) {

                    profileDetails.title = ((java.lang.String) (callbackArg_0));
                }
            }
        }
    };

    /**
     * No variable is accepted by id, so returning false tells callers that the profile must be set
     * through setProfile.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    /**
     * No observable field is registered, so a change notification never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
