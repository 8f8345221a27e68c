/*
 * Binds a scrolling profile screen that nests three other layouts, each with its own binding, and
 * drives them together with this one. The constructor maps thirteen slots, registers each included
 * binding as a child and sets the initial dirty flag. invalidateAll, hasPendingBindings and
 * executeBindings each act on this binding's flag and then on the three children, so one call
 * refreshes or checks the whole tree. This binding has no values of its own to bind; setProfile
 * only stores the profile.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.google.android.material.imageview.ShapeableImageView;

public final  class FragmentUserProfileBinding extends ProfilePhotoBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 13 is the slot count, matching the 13 passed to mapBindings: slots 0 and 1 hold the
        // scroll view and the constraint layout, 3 to 5 the included layouts, and the rest the ids
        // in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        String[] includedNames = {
            "profile_completed_percent",
            "expert_personal_details_card",
            "expert_company_info_card"
        };

        // The includes sit inside the view in slot 1; names, slot numbers and layout resources are
        // parallel arrays matched by position, so profile_completed_percent goes to slot 3,
        // expert_personal_details_card to 4 and expert_company_info_card to 5.
        sIncludes.setIncludes(1, includedNames, new int[] {3, 4, 5}, new int[] {
            com.norsazo.pro.nl.sikkens.R.layout.profile_completed_percent,
            com.norsazo.pro.nl.sikkens.R.layout.expert_personal_details_card,
            com.norsazo.pro.nl.sikkens.R.layout.expert_company_info_card});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.progressbar, 2);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.account_title, 6);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.account_image, 7);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.account_my_workspace, 8);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.account_save, 9);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.tv_delete_account, 10);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.user_icon_add, 11);
        sViewsWithIds.put(com.norsazo.pro.nl.sikkens.R.id.account_reset, 12);
    }

    public long mDirtyFlags = -1L;
    public FragmentUserProfileBinding(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // map the layout's views once and pass them on
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FragmentUserProfileBinding(View root, androidx.databinding.DataBindingComponent bindingComponent, Object[] bindings) {
        // Slots 3, 4 and 5 arrive as binding objects rather than views, since they belong to
        // included layouts.
        super(bindingComponent, root,
            (ShapeableImageView) bindings[7],
            (AppCompatButton) bindings[8],
            (ProfileRegistrationBinding) bindings[4],
            (AppCompatButton) bindings[12],
            (AppCompatButton) bindings[9],
            (SimpleTextView) bindings[6],
            (ProfileRegistrationBaseBinding) bindings[5],
            (CompareDialogBinding) bindings[3],
            (View) bindings[2],
            (SimpleTextView) bindings[10],
            (AppCompatImageView) bindings[11]);
        ViewDataBinding include;

        // link the included bindings to this one
        include = (ViewDataBinding)this.uploadControls;
        // Calling setContainedBinding for each include makes it report to this binding as its parent.
        if(include != null)
            setContainedBinding(include);
        include = (ViewDataBinding)this.photoActions;
        if(include != null)
            setContainedBinding(include);
        ((ScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        include = (ViewDataBinding)this.toolbar;
        if(include != null)
            setContainedBinding(include);
        root.setTag(com.norsazo.pro.nl.sikkens.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After its own flag, the children are checked in turn; any one with work pending makes
        // the whole screen pending.
        if(toolbar.hasPendingBindings())
            return true;
        if(uploadControls.hasPendingBindings())
            return true;
        if(photoActions.hasPendingBindings())
            return true;
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is nonzero, so hasPendingBindings reports true until the next pass; the children
            // are invalidated too, so that pass refreshes every included layout.
            mDirtyFlags = 16L;
        }
        toolbar.invalidateAll();
        uploadControls.invalidateAll();
        photoActions.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setProfile(ProfileRegistrationData data) {
        profile = data;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending work inside this pass, in toolbar,
        // uploadControls, photoActions order.
        executeBindingsOn(toolbar);
        executeBindingsOn(uploadControls);
        executeBindingsOn(photoActions);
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
