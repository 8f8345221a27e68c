/*
 * Records how a registration happened: channel, identity provider, date and form, each a string
 * mapped by Gson. copy duplicates the four fields and toString lists them in quotes.
 */
package com.norsazo.model.profile;

import app.mapping.StringFormatUtil;
import app.mapping.TextBuilderUtil;


import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationInfo {
    @SerializedName("channel")
    @Expose
    public String channel;
    @SerializedName("identityProvider")
    @Expose
    public String identityProvider;
    @SerializedName("registrationDate")
    @Expose
    public String registrationDate;
    @SerializedName("registrationForm")
    @Expose
    public String registrationForm;

    /**
     * A null source yields an instance whose four fields are all null, not "".
     * ProfileRegistrationData.copy therefore always gets a non-null object here, but its fields
     * may still be null.
     */
    public static ProfileRegistrationInfo copy(ProfileRegistrationInfo profileRegistrationInfo) {
        ProfileRegistrationInfo profileRegistrationInfo2 = new ProfileRegistrationInfo();
        if (profileRegistrationInfo != null) {
            profileRegistrationInfo2.channel = profileRegistrationInfo.channel;
            profileRegistrationInfo2.registrationForm = profileRegistrationInfo.registrationForm;
            profileRegistrationInfo2.identityProvider = profileRegistrationInfo.identityProvider;
            profileRegistrationInfo2.registrationDate = profileRegistrationInfo.registrationDate;
        }
        return profileRegistrationInfo2;
    }

    @Override
    public String toString() {
        // The printed order (registrationForm, registrationDate, identityProvider, channel)
        // differs from the declaration order. Each label is passed as the trailer of the previous
        // append call.
        StringBuilder builder = new StringBuilder("ProfileRegistrationInfo{registrationForm='");
        TextBuilderUtil.appendWithSeparator(builder, this.registrationForm, '\'', ", registrationDate='");
        TextBuilderUtil.appendWithSeparator(builder, this.registrationDate, '\'', ", identityProvider='");
        TextBuilderUtil.appendWithSeparator(builder, this.identityProvider, '\'', ", channel='");
        // channel comes last, so appendChars closes it with a quote and the brace and returns the
        // final string. A field added after it means moving this call to the new last field.
        return StringFormatUtil.appendChars(builder, this.channel, '\'', '}');
    }
}
