/*
 * Holds two consent flags, marketing opt-in and data-processing consent, which Gson serializes and
 * toString prints unquoted.
 */
package com.norsazo.model.profile;


import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationMarketingPreferencesData {
    @SerializedName("dataProcessingConsent")
    @Expose
    public boolean dataProcessingConsent;
    @SerializedName("optIntoMarketing")
    @Expose
    public boolean optIntoMarketing;

    /**
     * Booleans default to false, so copy(null) returns both flags false. For a non-null source,
     * both values are carried over unchanged.
     */
    public static ProfileRegistrationMarketingPreferencesData copy(ProfileRegistrationMarketingPreferencesData profileRegistrationMarketingPreferencesData) {
        ProfileRegistrationMarketingPreferencesData profileRegistrationMarketingPreferencesData2 = new ProfileRegistrationMarketingPreferencesData();
        if (profileRegistrationMarketingPreferencesData != null) {
            profileRegistrationMarketingPreferencesData2.optIntoMarketing = profileRegistrationMarketingPreferencesData.optIntoMarketing;
            profileRegistrationMarketingPreferencesData2.dataProcessingConsent = profileRegistrationMarketingPreferencesData.dataProcessingConsent;
        }
        return profileRegistrationMarketingPreferencesData2;
    }

    @Override
    public String toString() {
        // optIntoMarketing prints before dataProcessingConsent, the reverse of the declaration
        // order, e.g. {optIntoMarketing=true, dataProcessingConsent=false}.
        StringBuilder builder = new StringBuilder("ProfileRegistrationMarketingPreferencesData{optIntoMarketing=");
        builder.append(this.optIntoMarketing);
        builder.append(", dataProcessingConsent=");
        builder.append(this.dataProcessingConsent);
        builder.append('}');
        return builder.toString();
    }
}
