/*
 * Nested consents object of a newsletter body, with two booleans that stay false until set.
 */
package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The consents sent with a newsletter subscription.
 */
public class NewsLetterMarketingPreferencesData {
    /**
     * The fields are private and have setters only, so Gson writes them into JSON by reflection,
     * but no getter reads them back.
     */
    @Expose
    @SerializedName("optIntoMarketing")
    private boolean optIntoMarketing;
    @Expose
    @SerializedName("dataProcessingConsent")
    private boolean dataProcessingConsent;

    public void setOptIntoMarketing(boolean optIntoMarketing) {
        this.optIntoMarketing = optIntoMarketing;
    }

    public void setDataProcessingConsent(boolean dataProcessingConsent) {
        this.dataProcessingConsent = dataProcessingConsent;
    }
}
