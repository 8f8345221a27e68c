package com.norsazo.views.fragments.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;

/**
 * Clickable span that opens the terms and conditions link.
 */

public final class TermsClickableSpan extends ClickableSpan {

    /**
     * The fragment that shows this span.
     */
    public final SignUpTermsFragment fragment;

    /**
     * The constructor simply stores its argument for later use.
     *
     * @param fragment
     */
    public TermsClickableSpan(SignUpTermsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the terms and conditions URL stored in the preferences.
     */
    @Override
    public void onClick(View v) {
        // A null is passed on if the preference key is absent.
        AppUtils.openUtmLink(fragment.requireContext(),
                ((SharedPreferenceManager)fragment.colourSyncManager.preferences).getString("termsAndConditionsURL",null));
    }

    /**
     * Removes the underline and uses the accent colour.
     *
     * @param ds
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Drawn without underline in the accent colour, like the privacy link.
        ds.setUnderlineText(false);
        ds.setColor(fragment.getResources().getColor(R.color.colorAccent));
    }

}
