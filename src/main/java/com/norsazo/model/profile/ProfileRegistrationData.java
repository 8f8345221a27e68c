/*
 * Models a user profile record: account strings, two flags, and three nested objects for personal
 * details, registration info and marketing preferences. copy assigns scalars directly and hands
 * each nested object to its own class's copy method, so the nested parts become separate instances
 * rather than shared ones. toString prints scalar fields in single quotes and embeds each child's
 * own toString output.
 */
package com.norsazo.model.profile;

import app.mapping.TextBuilderUtil;


import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationData {
    @SerializedName("admin")
    public boolean admin;
    @Expose
    @SerializedName("customerType")
    public String customerType;
    @Expose
    @SerializedName("details")
    public ProfileRegistrationUserData details;
    @Expose
    @SerializedName("domainCode")
    public String domainCode;
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("language")
    public String language;
    @SerializedName("lastLoginDate")
    public String lastLoginDate;
    @Expose
    @SerializedName("marketingPreferences")
    public ProfileRegistrationMarketingPreferencesData marketingPreferences;
    @SerializedName("modifiedDate")
    public String modifiedDate;
    /**
     * This top-level flag is separate from marketingPreferences.optIntoMarketing. copy and
     * toString handle the two independently, and nothing here keeps them equal.
     */
    @SerializedName("optIntoMarketing")
    public boolean optIntoMarketing;
    @Expose
    @SerializedName("password")
    public String password;
    @Expose
    @SerializedName("progressBarPercent")
    public String progressBarPercent;
    @Expose
    @SerializedName("registrationInfo")
    public ProfileRegistrationInfo registrationInfo;
    @Expose
    @SerializedName("sessionId")
    public String sessionId;
    @Expose
    @SerializedName("siteCode")
    public String siteCode;
    @Expose
    @SerializedName("status")
    public String status;
    @SerializedName("userId")
    public String userId;

    /**
     * With a null argument, every reference field in the result is null and both booleans are
     * false. The address and user copies, by contrast, fill in empty strings.
     */
    public static ProfileRegistrationData copy(ProfileRegistrationData profileRegistrationData) {
        ProfileRegistrationData profileRegistrationData2 = new ProfileRegistrationData();
        if (profileRegistrationData != null) {
            profileRegistrationData2.email = profileRegistrationData.email;
            profileRegistrationData2.sessionId = profileRegistrationData.sessionId;
            profileRegistrationData2.admin = profileRegistrationData.admin;
            profileRegistrationData2.status = profileRegistrationData.status;
            profileRegistrationData2.userId = profileRegistrationData.userId;
            profileRegistrationData2.language = profileRegistrationData.language;
            profileRegistrationData2.password = profileRegistrationData.password;
            profileRegistrationData2.siteCode = profileRegistrationData.siteCode;
            profileRegistrationData2.domainCode = profileRegistrationData.domainCode;
            profileRegistrationData2.customerType = profileRegistrationData.customerType;
            profileRegistrationData2.modifiedDate = profileRegistrationData.modifiedDate;
            profileRegistrationData2.lastLoginDate = profileRegistrationData.lastLoginDate;
            profileRegistrationData2.optIntoMarketing = profileRegistrationData.optIntoMarketing;
            profileRegistrationData2.progressBarPercent = profileRegistrationData.progressBarPercent;
            // Each nested copy method returns a new object even when its field is null, so copying
            // a non-null source always gives non-null details, registrationInfo and
            // marketingPreferences. Example: a source whose details is null gets details with five
            // "" strings, an address with nine "" fields, and a companyDetail with an empty brand
            // list.
            profileRegistrationData2.details = ProfileRegistrationUserData.copy(profileRegistrationData.details);
            profileRegistrationData2.registrationInfo = ProfileRegistrationInfo.copy(profileRegistrationData.registrationInfo);
            profileRegistrationData2.marketingPreferences = ProfileRegistrationMarketingPreferencesData.copy(profileRegistrationData.marketingPreferences);
        }
        return profileRegistrationData2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProfileRegistrationData{email='");
        TextBuilderUtil.appendWithSeparator(builder, this.email, '\'', ", language='");
        TextBuilderUtil.appendWithSeparator(builder, this.language, '\'', ", password='");
        TextBuilderUtil.appendWithSeparator(builder, this.password, '\'', ", siteCode='");
        TextBuilderUtil.appendWithSeparator(builder, this.siteCode, '\'', ", registrationInfo=");
        // A null child prints as the text null; a non-null one prints its own braces inside this
        // output.
        builder.append(this.registrationInfo);
        builder.append(", customerType='");
        TextBuilderUtil.appendWithSeparator(builder, this.customerType, '\'', ", details=");
        builder.append(this.details);
        builder.append(", marketingPreferences=");
        builder.append(this.marketingPreferences);
        // After a bare append, the next quoted field needs its label and opening quote appended by
        // hand, because no append call supplied them.
        builder.append(", progressBarPercent='");
        TextBuilderUtil.appendWithSeparator(builder, this.progressBarPercent, '\'', ", status='");
        TextBuilderUtil.appendWithSeparator(builder, this.status, '\'', ", domainCode='");
        TextBuilderUtil.appendWithSeparator(builder, this.domainCode, '\'', ", modifiedDate='");
        TextBuilderUtil.appendWithSeparator(builder, this.modifiedDate, '\'', ", lastLoginDate='");
        TextBuilderUtil.appendWithSeparator(builder, this.lastLoginDate, '\'', ", userId='");
        TextBuilderUtil.appendWithSeparator(builder, this.userId, '\'', ", admin=");
        // Booleans print unquoted as true or false, so admin and optIntoMarketing appear without
        // the quotes used for strings.
        builder.append(this.admin);
        builder.append(", optIntoMarketing=");
        builder.append(this.optIntoMarketing);
        builder.append('}');
        return builder.toString();
    }
}
