package com.norsazo.model.profile;

import outline.common.text.support.field.append.StringFormatUtil;
import outline.common.text.support.field.append.TextBuilderUtil;

import app.consent.StringBuilderFactory;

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
     * Returns a new instance. A null source leaves all four fields null, unlike the address copy,
     * which fills in empty strings.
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
        // appendField call.
        StringBuilder builder = StringBuilderFactory.create("ProfileRegistrationInfo{registrationForm='");
        TextBuilderUtil.appendField(builder, this.registrationForm, '\'', ", registrationDate='");
        TextBuilderUtil.appendField(builder, this.registrationDate, '\'', ", identityProvider='");
        TextBuilderUtil.appendField(builder, this.identityProvider, '\'', ", channel='");
        return StringFormatUtil.finishField(builder, this.channel, '\'', '}');
    }
}
