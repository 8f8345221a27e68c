/*
 * Reads feature flags and market settings from a private preferences store named
 * "norsazo_configurations" through SharedPreferenceManager. Flags default to false and strings to
 * null when a key is absent. Several methods are aliases that return another method's value.
 */
package com.norsazo.utils;

import android.content.Context;

import com.norsazo.persistance.SharedPreferenceManager;

public final class ConfigPreferences {

    /**
     * Both fields hold the same manager after construction. With a null context both stay null and
     * any getter then throws NullPointerException, so callers need a non-null context.
     */
    public SharedPreferenceManager preferences;
    public SharedPreferenceManager sharedPreferences;

    private static final String CONFIG_PREF_NAME = "norsazo_configurations";


    public ConfigPreferences(Context context) {
        if (context == null) {
            return;
        }
        preferences = new SharedPreferenceManager(context, CONFIG_PREF_NAME, Context.MODE_PRIVATE);
        sharedPreferences = preferences;
    }

    public boolean isOneTrustEnabled() {
        return preferences.getBoolean("oneTrustEnabled", false);

    }

    public boolean isDorderiaEnabled() {
        return preferences.getBoolean("dorderiaEnabled", false);

    }

    public boolean isFeedbackEnabled(){
        return preferences.getBoolean("feedbackEnabled",false);
    }

    /**
     * Returns the feedback flag, as isSurveyEnabled also does.
     */
    public boolean isEnabled() {
        return isFeedbackEnabled();
    }

    public boolean isSurveyEnabled() {
        return isFeedbackEnabled();
    }

    /**
     * A survey can be shown only once the market names its feedback app.
     */
    public boolean isSurveyConfigured() {
        String appId = preferences.getString("feedbackAppID", null);
        // An empty stored string counts as not configured, the same as a missing key.
        return appId != null && !appId.isEmpty();
    }

    public boolean isNewsletterEnabled() {
        // Both flags must be set: with "oneTrustEnabled" false the newsletter stays off even when
        // "newsletterEnabled" is true.
        return isOneTrustEnabled() && preferences.getBoolean("newsletterEnabled", false);
    }

    public boolean isNewsLetterEnabled() {
        return isNewsletterEnabled();
    }

    public boolean isHelpVideoEnabled(){
        return preferences.getBoolean("help_HowtovideoEnabled",false);
    }

    /**
     * Alias of isHelpVideoEnabled, as is isVideoEnabled.
     */
    public boolean isVideoGuideEnabled() {
        return isHelpVideoEnabled();
    }

    public boolean isVideoEnabled() {
        return isHelpVideoEnabled();
    }

    /**
     * The shop's base URL from the market configuration, without the trailing slash.
     */
    public String getBaseUrl() {
        return preferences.getString("solidusBaseUrl", null);
    }

    public String getSiteLink() {
        return preferences.getString("brandWebsite", null);
    }

    public String getSupportEmail() {
        return preferences.getString("brandEmail", null);
    }

    public String getPrivacyPolicyUrl() {
        return preferences.getString("privacyPolicyURL", null);
    }

}
