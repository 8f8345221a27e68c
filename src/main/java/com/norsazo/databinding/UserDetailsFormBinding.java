/*
 * Binds a ProfileRegistrationData object both ways to four editable text fields of a form that
 * also includes one sub-layout. setProfileRegistrationData stores the object and sets dirty bit 2,
 * invalidateAll sets bit 4, and executeBindings reads town, company name, postcode and street
 * number through null-checked chains into the views. Only a full refresh attaches the four text
 * watchers, whose inverse listeners write each edit back into the same nested object. The included
 * binding is invalidated, checked and executed together with this one.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.profile.ProfileRegistrationAddressData;
import com.norsazo.model.profile.ProfileRegistrationCompanyData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.pro.nl.sikkens.R;

public final class UserDetailsFormBinding extends ProfileRegistrationBaseBinding {

    /**
     * Sized to the sixteen binding slots; it records that the root at slot 0 includes one layout
     * whose binding fills slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 2 means the data object changed and bit 4 means a full refresh; executeBindings tests
     * the flags against 6 and 4.
     */
    public long mDirtyFlags = -1L;

    // Writes the edited town back into profileRegistrationData.details.address
    public InverseBindingListener mTownListener = new InverseBindingListener() {
        // Runs on each text change once executeBindings has attached the watcher. If data, details
        // or address is null, the typed text is stored nowhere, and the next pass overwrites the
        // view with the model's value.
        @Override
        public final void onChange() {
            // The text is read from the emailInput field, yet it is stored as the town.
            // Each listener is tied by its pairing in executeBindings() with the view it reads, not by its name.
            String temp = TextViewBindingAdapter.getTextString(emailInput);
            ProfileRegistrationData data = profileRegistrationData;
            if (data != null) {
                ProfileRegistrationUserData profileRegistrationDataDetails = data.details;
                if (profileRegistrationDataDetails != null) {
                    ProfileRegistrationAddressData profileRegistrationDataDetailsAddress = profileRegistrationDataDetails.address;
                    if (profileRegistrationDataDetailsAddress != null) {
                        profileRegistrationDataDetailsAddress.town = temp;
                    }
                }
            }
        }
    };

    // Writes the edited company name back into profileRegistrationData.details.companyDetail
    public InverseBindingListener mCompanyNameListener = new InverseBindingListener() {
        // Same null-checked walk as the town listener, but it ends at companyDetail instead of
        // address.
        @Override
        public final void onChange() {
            // The passwordInput view holds the company name in this form.
            String temp = TextViewBindingAdapter.getTextString(passwordInput);
            ProfileRegistrationData data = profileRegistrationData;
            if (data != null) {
                ProfileRegistrationUserData profileRegistrationDataDetails = data.details;
                if (profileRegistrationDataDetails != null) {
                    ProfileRegistrationCompanyData profileRegistrationDataDetailsCompanyDetail = profileRegistrationDataDetails.companyDetail;
                    if (profileRegistrationDataDetailsCompanyDetail != null) {
                        profileRegistrationDataDetailsCompanyDetail.companyName = temp;
                    }
                }
            }
        }
    };

    // Writes the edited postcode back into profileRegistrationData.details.address
    public InverseBindingListener mPostcodeListener = new InverseBindingListener() {
        // Follows the address chain; a null link drops the edit.
        @Override
        public final void onChange() {
            // The zipInput view feeds the postcode.
            String temp = TextViewBindingAdapter.getTextString(zipInput);
            ProfileRegistrationData data = profileRegistrationData;
            if (data != null) {
                ProfileRegistrationUserData profileRegistrationDataDetails = data.details;
                if (profileRegistrationDataDetails != null) {
                    ProfileRegistrationAddressData profileRegistrationDataDetailsAddress = profileRegistrationDataDetails.address;
                    if (profileRegistrationDataDetailsAddress != null) {
                        profileRegistrationDataDetailsAddress.postcode = temp;
                    }
                }
            }
        }
    };

    // Writes the edited street number back into profileRegistrationData.details.address
    public InverseBindingListener mStreetNumberListener = new InverseBindingListener() {
        // Writes only when the whole chain is present, like the other three listeners.
        @Override
        public final void onChange() {
            // The cityInput view feeds the street number.
            String temp = TextViewBindingAdapter.getTextString(cityInput);
            ProfileRegistrationData data = profileRegistrationData;
            if (data != null) {
                ProfileRegistrationUserData profileRegistrationDataDetails = data.details;
                if (profileRegistrationDataDetails != null) {
                    ProfileRegistrationAddressData profileRegistrationDataDetailsAddress = profileRegistrationDataDetails.address;
                    if (profileRegistrationDataDetailsAddress != null) {
                        profileRegistrationDataDetailsAddress.streetNumber = temp;
                    }
                }
            }
        }
    };

    static {
        // Slot 0 holds the include and slot 5 receives the included binding; slots 1 to 4 are
        // absent from the id table below because mapBindings finds them through tags on the views
        // themselves.
        sIncludes.setIncludes(0, new String[]{"expert_user_brands"}, new int[]{5}, new int[]{R.layout.expert_user_brands});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.user_details_postcode_text, 6);
        sViewsWithIds.put(R.id.user_details_brand_text, 7);
        sViewsWithIds.put(R.id.user_details_street_text, 8);
        sViewsWithIds.put(R.id.user_details_city_text, 9);
        sViewsWithIds.put(R.id.user_details_employee_layout, 10);
        sViewsWithIds.put(R.id.user_details_employee_number, 11);
        sViewsWithIds.put(R.id.user_details_employee_text, 12);
        sViewsWithIds.put(R.id.companyTitleTextView, 13);
        sViewsWithIds.put(R.id.view6, 14);
        sViewsWithIds.put(R.id.user_details_company_name_text, 15);
    }

    public UserDetailsFormBinding(View root, DataBindingComponent bindingComponent) {
        // Sixteen slots: the root, four tagged fields, the include and ten ids at 6 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private UserDetailsFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the included sub-binding, and slots 1 to 4 are the four editable fields bound
        // in executeBindings().
        super(bindingComponent, root, (SimpleTextView) bindings[13], (RecyclerBinding) bindings[5],
                (SimpleTextView) bindings[7], (SimpleEditText) bindings[3], (SimpleTextView) bindings[9],
                (SimpleEditText) bindings[4], (SimpleTextView) bindings[15], (LinearLayout) bindings[10],
                (AppCompatSpinner) bindings[11], (SimpleTextView) bindings[12], (SimpleEditText) bindings[1],
                (SimpleTextView) bindings[6], (SimpleEditText) bindings[2], (SimpleTextView) bindings[8],
                (View) bindings[14]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Marks the include as contained, so its rebind requests go through this binding instead
        // of running on their own.
        ViewDataBinding included = this.headerInclude;
        if (included != null) {
            setContainedBinding(included);
        }

        // Clears the tags that mapBindings used to find the four fields, which are now held
        // directly.
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.zipInput.setTag(null);
        this.cityInput.setTag(null);

        // Lets the library find this binding from the root view.
        root.setTag(R.id.dataBinding, this);
        // The first full refresh both fills the fields and attaches the watchers.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending 2 without losing work, because bit 4 passes both
            // tests in executeBindings.
            mDirtyFlags = 4L;
        }
        // Keeps the included binding on the same refresh as this one.
        headerInclude.invalidateAll();

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, since executeBindings runs it.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setProfileRegistrationData(ProfileRegistrationData ProfileRegistrationData) {
        // Stored before the flag is set, so the pass that sees bit 2 reads the new object.
        this.profileRegistrationData = ProfileRegistrationData;
        synchronized (this) {
            // The OR keeps a pending 4, so a setter call right after construction still gets the
            // watchers attached.
            mDirtyFlags |= 2L;
        }
        synchronized (this) {
        }
        // Schedules the pass; until it runs, the views still show the old object's values.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing the flags under the lock means a change made while this pass runs
        // sets new bits and gets its own pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a missing link anywhere in the chain leaves the matching
        // views with null text.
        java.lang.String profileRegistrationDataDetailsCompanyDetailCompanyName = null;
        ProfileRegistrationUserData profileRegistrationDataDetails = null;
        java.lang.String profileRegistrationDataDetailsAddressStreetNumber = null;
        ProfileRegistrationAddressData profileRegistrationDataDetailsAddress = null;
        java.lang.String profileRegistrationDataDetailsAddressPostcode = null;
        java.lang.String profileRegistrationDataDetailsAddressTown = null;
        ProfileRegistrationCompanyData profileRegistrationDataDetailsCompanyDetail = null;
        com.norsazo.model.profile.ProfileRegistrationData profileRegistrationData = this.profileRegistrationData;

        // 6 is bits 2 and 4 together. With flags 2 after a setter call, 2 & 6 = 2, so the model is
        // read; with 0, nothing is read and the views stay as they are.
        if ((dirtyFlags & 6L) != 0) {


                if (profileRegistrationData != null) {
                    // read profileRegistrationData.details
                    profileRegistrationDataDetails = profileRegistrationData.details;
                }


                    // details supplies both branches: address for three fields and companyDetail
                    // for one.
                    if (profileRegistrationDataDetails != null) {
                        // read profileRegistrationData.details.address
                        profileRegistrationDataDetailsAddress = profileRegistrationDataDetails.address;
                        // read profileRegistrationData.details.companyDetail
                        profileRegistrationDataDetailsCompanyDetail = profileRegistrationDataDetails.companyDetail;
                    }


                    if (profileRegistrationDataDetailsCompanyDetail != null) {
                        // read profileRegistrationData.details.companyDetail.companyName
                        profileRegistrationDataDetailsCompanyDetailCompanyName = profileRegistrationDataDetailsCompanyDetail.companyName;
                    }

                    if (profileRegistrationDataDetailsAddress != null) {
                        // read profileRegistrationData.details.address.streetNumber
                        profileRegistrationDataDetailsAddressStreetNumber = profileRegistrationDataDetailsAddress.streetNumber;
                        // read profileRegistrationData.details.address.postcode
                        profileRegistrationDataDetailsAddressPostcode = profileRegistrationDataDetailsAddress.postcode;
                        // read profileRegistrationData.details.address.town
                        profileRegistrationDataDetailsAddressTown = profileRegistrationDataDetailsAddress.town;
                    }
        }

        // The adapter's setText skips a view whose text already matches, so a value that a
        // listener has just written back does not reset the field while the user types.
        if ((dirtyFlags & 6L) != 0) {
        TextViewBindingAdapter.setText(this.emailInput, profileRegistrationDataDetailsAddressTown);
        TextViewBindingAdapter.setText(this.passwordInput, profileRegistrationDataDetailsCompanyDetailCompanyName);
        TextViewBindingAdapter.setText(this.zipInput, profileRegistrationDataDetailsAddressPostcode);
        TextViewBindingAdapter.setText(this.cityInput, profileRegistrationDataDetailsAddressStreetNumber);
        }

        // Watchers are attached only on a full refresh. With flags 2, 2 & 4 = 0, so after a new
        // data object the earlier watchers stay; they read profileRegistrationData on each change
        // and so already follow the new object.
        if ((dirtyFlags & 4L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, mTownListener);
        TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, mCompanyNameListener);
        TextViewBindingAdapter.setTextWatcher(this.zipInput, null, null, null, mPostcodeListener);
        TextViewBindingAdapter.setTextWatcher(this.cityInput, null, null, null, mStreetNumberListener);
        }

        // Runs the include's pending bindings inside this pass, after this binding's own views are
        // set.
        executeBindingsOn(headerInclude);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id, so the data object reaches this binding only through
        // setProfileRegistrationData.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits made to the data object in code reach the
        // views only after setProfileRegistrationData or invalidateAll.
        return false;
    }
}
