/*
 * Switches an input's font as its content changes: semibold while it holds any text, light italic
 * while it is empty, so entered values look different from hint text. The fragment supplies the
 * context used to load both fonts, and one watcher is attached per input. Only onTextChanged acts;
 * the other two callbacks are empty.
 */
package com.norsazo.views.fragments.userprofile;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.core.content.res.ResourcesCompat;

import com.norsazo.framework.base.SimpleEditText;
import com.norsazo.pro.nl.sikkens.R;

public final class FontStyleTextWatcher implements TextWatcher {
	public final EditText editText;
	public final UserProfileFragment profileFragment;

	public FontStyleTextWatcher(UserProfileFragment fragment, SimpleEditText text) {
		super();

		profileFragment = fragment;
		editText = text;
	}

	public final void onTextChanged(CharSequence s, int start, int before, int count) {
		if (s.length() > 0) {
			Typeface filledTypeface = ResourcesCompat.getFont(profileFragment.requireContext(), R.font.opensanssemibold);
			editText.setTypeface(filledTypeface);
		} else {
			Typeface hintTypeface = ResourcesCompat.getFont(profileFragment.requireContext(), R.font.opensans_lightitalic);
			editText.setTypeface(hintTypeface);
		}

	}

	public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

	}

	public void afterTextChanged(Editable editable) {

	}
}
