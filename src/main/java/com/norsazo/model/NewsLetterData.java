/*
 * Gson body for a newsletter sign-up: email, language and a nested consents object, each
 * serialized under the key in its @SerializedName.
 */
package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a newsletter subscription.
 */
public class NewsLetterData {
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("language")
    public String language;
    @Expose
    @SerializedName("marketingPreferences")
    public NewsLetterMarketingPreferencesData marketingPreferences;
}
