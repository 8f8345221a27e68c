/*
 * Holds a person's name, title, gender and date of birth as strings, plus a nested address and
 * company. copy always returns fully populated nested objects by calling the address and company
 * copy methods, even when its own source is null. toString prints the strings in quotes and
 * appends each child's own output.
 */
package com.norsazo.model.profile;

import app.mapping.TextBuilderUtil;


import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationUserData {
    @SerializedName("address")
    @Expose
    public ProfileRegistrationAddressData address;
    @SerializedName("companyDetail")
    @Expose
    public ProfileRegistrationCompanyData companyDetail;
    @SerializedName("dateOfBirth")
    @Expose
    public String dateOfBirth;
    @SerializedName("firstNames")
    @Expose
    public String firstNames;
    @SerializedName("gender")
    @Expose
    public String gender;
    @SerializedName("surname")
    @Expose
    public String surname;
    @SerializedName("title")
    @Expose
    public String title;

    public static ProfileRegistrationUserData copy(ProfileRegistrationUserData profileRegistrationUserData) {
        ProfileRegistrationUserData profileRegistrationUserData2 = new ProfileRegistrationUserData();
        // For a non-null source the strings are shared, but address and companyDetail are rebuilt
        // through their copy methods. A null child therefore becomes an empty-string address or an
        // empty company rather than null.
        if (profileRegistrationUserData != null) {
            profileRegistrationUserData2.title = profileRegistrationUserData.title;
            profileRegistrationUserData2.gender = profileRegistrationUserData.gender;
            profileRegistrationUserData2.surname = profileRegistrationUserData.surname;
            profileRegistrationUserData2.firstNames = profileRegistrationUserData.firstNames;
            profileRegistrationUserData2.dateOfBirth = profileRegistrationUserData.dateOfBirth;
            profileRegistrationUserData2.address = ProfileRegistrationAddressData.copy(profileRegistrationUserData.address);
            profileRegistrationUserData2.companyDetail = ProfileRegistrationCompanyData.copy(profileRegistrationUserData.companyDetail);
        } else {
            profileRegistrationUserData2.title = "";
            profileRegistrationUserData2.gender = "";
            profileRegistrationUserData2.surname = "";
            profileRegistrationUserData2.firstNames = "";
            profileRegistrationUserData2.dateOfBirth = "";
            // Passing null uses the empty-default branches of those copy methods. The result is an
            // address with nine "" fields and a company with a "" name, a "" employee count and an
            // empty brand list.
            profileRegistrationUserData2.address = ProfileRegistrationAddressData.copy((ProfileRegistrationAddressData) null);
            profileRegistrationUserData2.companyDetail = ProfileRegistrationCompanyData.copy((ProfileRegistrationCompanyData) null);
        }
        return profileRegistrationUserData2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProfileRegistrationUserData{surname='");
        TextBuilderUtil.appendWithSeparator(builder, this.surname, '\'', ", firstNames='");
        TextBuilderUtil.appendWithSeparator(builder, this.firstNames, '\'', ", title='");
        TextBuilderUtil.appendWithSeparator(builder, this.title, '\'', ", gender='");
        TextBuilderUtil.appendWithSeparator(builder, this.gender, '\'', ", dateOfBirth='");
        TextBuilderUtil.appendWithSeparator(builder, this.dateOfBirth, '\'', ", address=");
        // If address or companyDetail is null, for example in an instance Gson built from JSON
        // without those keys, append writes the text null.
        builder.append(this.address);
        builder.append(", companyDetail=");
        builder.append(this.companyDetail);
        builder.append('}');
        return builder.toString();
    }
}
