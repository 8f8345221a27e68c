/*
 * Keeps the dialog's right button in step with the text field: empty text greys it out and
 * disables it, and any text enables it with the active background.
 */
package com.norsazo.views.fragments.myideas;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.core.content.ContextCompat;

import com.norsazo.databinding.ButtonsEditBaseBinding;
import com.norsazo.pro.nl.sikkens.R;

public final class SaveButtonTextWatcher implements TextWatcher {

    public final IdeaDetailsFragment fragment;
    public final ButtonsEditBaseBinding binding;

    public SaveButtonTextWatcher(IdeaDetailsFragment fragment, ButtonsEditBaseBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Runs on every change, so deleting the last character, e.g. "a" to "", disables the
        // button at once; whitespace-only text still counts as non-empty.
        if (charSequence.toString().isEmpty()) {
            binding.rightButton.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.ic_rounded_project_disabled_button));
            binding.rightButton.setEnabled(false);
        } else {
            binding.rightButton.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.gradient_delete_project_yes_btn));
            binding.rightButton.setEnabled(true);
        }
    }

    /**
     * Only onTextChanged matters, since it already sees the whole new text.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        //not implemented
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        //not implemented
    }
}
