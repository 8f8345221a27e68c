package com.norsazo.views.fragments.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;

/**
 * Clickable span that opens the privacy policy link.
 */

public final class PrivacyClickableSpan extends ClickableSpan {

    /**
     * The fragment that shows this span.
     */
    public final SignUpTermsFragment fragment;

    /**
     * The constructor simply stores its argument for later use.
     */
    public PrivacyClickableSpan(SignUpTermsFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Opens the privacy policy URL.
     */
    @Override
    public void onClick(View v) {
        // The URL comes from the sync manager rather than from preferences.
        AppUtils.openUtmLink(fragment.requireContext(), fragment.colourSyncManager.getPrivacyPolicyUrl());
    }

    /**
     * Removes the underline and uses the accent colour.
     *
     * @param ds
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setUnderlineText(false);
        // Same styling as the terms link, so both links look alike.
        ds.setColor(fragment.getResources().getColor(R.color.colorAccent));
    }

}
