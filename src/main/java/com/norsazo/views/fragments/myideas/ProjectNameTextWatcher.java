/*
 * Restyles NewProjectFragment's done button on every text change: it uses the enabled drawable
 * while the name has any characters and the disabled one when it is empty. Only the background
 * changes and the button stays clickable. A single space counts as non-empty and shows the enabled
 * look, even though onClick trims it and ignores the click.
 */
package com.norsazo.views.fragments.myideas;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.norsazo.pro.nl.sikkens.R;

public final class ProjectNameTextWatcher implements TextWatcher {
    public final NewProjectFragment fragment;

    /**
     * Only onTextChanged does any work, so this and beforeTextChanged are empty.
     */
    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Drawable background;
        View view;
        // The length is the untrimmed length of the whole new text.
        if (charSequence.length() > 0) {
            NewProjectFragment newProjectFragment = this.fragment;
            view = newProjectFragment.mNewProjectBinding.doneButton;
            FragmentActivity activity = newProjectFragment.getActivity();
            background = ContextCompat.getDrawable(activity, R.drawable.ic_project_button_enabled);
        } else {
            NewProjectFragment newProjectFragment2 = this.fragment;
            view = newProjectFragment2.mNewProjectBinding.doneButton;
            FragmentActivity activity2 = newProjectFragment2.getActivity();
            background = ContextCompat.getDrawable(activity2, R.drawable.ic_project_button_disabled);
        }
        view.setBackground(background);
    }

    public ProjectNameTextWatcher(NewProjectFragment newProjectFragment) {
        this.fragment = newProjectFragment;
    }
}
