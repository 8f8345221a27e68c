/*
 * Binds a newsletter signup layout with a ScrollView root to the fourteen view fields of
 * NewsLetterBaseBinding. The public constructor has mapBindings fill nineteen slots, with slot 0
 * for the root and slots 1 to 18 from the id table. The private constructor casts fourteen slots
 * into the base in its parameter order and casts the four inner ConstraintLayouts locally. It then
 * clears the root tag, stores itself on the root and calls invalidateAll. mDirtyFlags, locked on
 * this object, only records whether a rebind is pending.
 */
package com.norsazo.databinding;

import android.util.SparseIntArray;

import com.norsazo.pro.nl.sikkens.R;

public final class NewsLetterBinding extends NewsLetterBaseBinding  {

    /**
     * The consent switch id maps to 15 and the terms switch id to 9; the constructor passes these
     * as the fifth and thirteenth base arguments.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_letter_close, 1);
        sViewsWithIds.put(R.id.news_letter_content_layout, 2);
        sViewsWithIds.put(R.id.news_letter_title, 3);
        sViewsWithIds.put(R.id.news_letter_sub_title, 4);
        sViewsWithIds.put(R.id.news_letter_email, 5);
        sViewsWithIds.put(R.id.news_letter_email_error_message, 6);
        sViewsWithIds.put(R.id.news_letter_terms_and_condition_layout, 7);
        sViewsWithIds.put(R.id.news_letter_terms_and_condition, 8);
        sViewsWithIds.put(R.id.news_letter_terms_and_condition_switch, 9);
        sViewsWithIds.put(R.id.news_letter_terms_and_condition_error_message, 10);
        sViewsWithIds.put(R.id.news_letter_consent_receiving_layout, 11);
        sViewsWithIds.put(R.id.news_letter_consent_receiving, 12);
        sViewsWithIds.put(R.id.news_letter_consent_receiving_description, 13);
        sViewsWithIds.put(R.id.news_letter_consent_receiving_show_more, 14);
        sViewsWithIds.put(R.id.news_letter_consent_receiving_switch, 15);
        sViewsWithIds.put(R.id.news_letter_consent_receiving_error_message, 16);
        sViewsWithIds.put(R.id.news_letter_subscribe_button, 17);
        sViewsWithIds.put(R.id.news_letter_progress_bar, 18);
    }

    public long mDirtyFlags = -1L;

    public NewsLetterBinding(android.view.View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // Nineteen is the root slot plus slots up to the highest id slot, 18.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 19, null, sViewsWithIds));
    }
    private NewsLetterBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Many arguments share a type, so a swapped slot here would still compile and put a view
        // in the wrong field; for example, the consent description must come from 13 and its error
        // text from 16.
        super(bindingComponent, root, (android.widget.ImageView) bindings[1]
        , (com.norsazo.framework.base.SimpleTextView) bindings[13]
        , (com.norsazo.framework.base.SimpleTextView) bindings[16]
        , (com.norsazo.framework.base.SimpleTextView) bindings[14]
        , (androidx.appcompat.widget.SwitchCompat) bindings[15]
        , (com.norsazo.framework.base.SimpleEditText) bindings[5]
        , (com.norsazo.framework.base.SimpleTextView) bindings[6]
        ,  (android.widget.FrameLayout) bindings[18]
        , (com.norsazo.framework.base.SimpleTextView) bindings[4]
        , (com.norsazo.framework.base.SimpleButton) bindings[17]
        , (com.norsazo.framework.base.SimpleTextView) bindings[8]
        , (com.norsazo.framework.base.SimpleTextView) bindings[10]
        , (androidx.appcompat.widget.SwitchCompat) bindings[9]
        , (com.norsazo.framework.base.SimpleTextView) bindings[3]
        );
        // Each cast throws ClassCastException if slots 12, 11, 2 or 7 are not ConstraintLayouts in
        // the inflated layout.
        androidx.constraintlayout.widget.ConstraintLayout consentReceivingView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        androidx.constraintlayout.widget.ConstraintLayout consentReceivingLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        androidx.constraintlayout.widget.ConstraintLayout contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        androidx.constraintlayout.widget.ConstraintLayout termsLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; this binding never writes to its view fields.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is refused with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
