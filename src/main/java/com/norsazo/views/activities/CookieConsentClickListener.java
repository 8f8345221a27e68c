/*
 * Handles a click that leads to the feedback form, gated by cookie consent. It does nothing when
 * OneTrust is disabled in the app flags. When OneTrust is enabled, it opens the form only after
 * the consent check succeeds; otherwise it shows a message dialog whose settings link dismisses
 * the dialog and opens the preference center.
 */
package com.norsazo.views.activities;

import android.text.Html;
import android.view.View;

import app.consent.StringBuilderFactory;
import com.norsazo.framework.base.MessageDialog;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

public final class CookieConsentClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public CookieConsentClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MainActivity mainActivity = this.activity;
        if (mainActivity.appFlags.isOneTrustEnabled()) {
            boolean consentGiven = false;
            try {
                // Only a status of 1 counts as consent. Any other status, or an exception thrown
                // by the SDK, leaves consentGiven false and falls through to the dialog.
                if (new OTPublishersHeadlessSDK(mainActivity).getConsentStatusForGroupId("C0003") == 1) {
                    consentGiven = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (consentGiven) {
                // The form also requires the feedback flag, so with consent given but the flag
                // off, the click does nothing.
                if (mainActivity.appFlags.isFeedbackEnabled()) {
                    mainActivity.binding.menuButton.setEnabled(false);
                    mainActivity.lorrovia.showFeedbackForm("Home");
                    return;
                }
                return;
            }
            // Without functional cookie consent, point the user to the cookie settings instead
            MessageDialog messageDialog = new MessageDialog();
            messageDialog.showMessage(mainActivity, androidx.appcompat.TranslationHelper.getTranslation(mainActivity, "functional_cookies_Title"), androidx.appcompat.TranslationHelper.getTranslation(mainActivity, "functional_cookies_Description"));
            // The translated label is wrapped in <u> tags and passed through Html.fromHtml so the
            // button text renders underlined.
            messageDialog.cookiesSettingsButton.setText(Html.fromHtml(StringBuilderFactory.newBuilder("<u>").append(androidx.appcompat.TranslationHelper.getTranslation(mainActivity, "mainmenu_CookiesSettings")).append("</u>").toString()));
            // The settings link dismisses this dialog and then opens the preference center. The
            // close area only dismisses it.
            messageDialog.cookiesSettingsButton.setOnClickListener(new CookieSettingsClickListener(mainActivity, messageDialog, 1));
            messageDialog.closeLayout.setOnClickListener(new DialogDismissClickListener(messageDialog, 1));
        }
    }
}
