/*
 * Carries a company name, an employee count kept as a string, and a list of brand entries, all
 * mapped by Gson. copy duplicates the object or builds an empty one, and toString prints the brand
 * list through the list's own toString.
 */
package com.norsazo.model.profile;

import app.mapping.TextBuilderUtil;


import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class ProfileRegistrationCompanyData {
    @SerializedName("brandUsed")
    @Expose
    public List<ProfileRegistrationAkzoBrand> brandUsed;
    @SerializedName("companyName")
    @Expose
    public String companyName;
    @SerializedName("numberOfEmployees")
    @Expose
    public String numberOfEmployees;

    public static ProfileRegistrationCompanyData copy(ProfileRegistrationCompanyData profileRegistrationCompanyData) {
        ProfileRegistrationCompanyData profileRegistrationCompanyData2 = new ProfileRegistrationCompanyData();
        if (profileRegistrationCompanyData != null) {
            // Only the list reference is copied, so the source and the copy share one list and a
            // brand added or removed through either shows in both.
            profileRegistrationCompanyData2.brandUsed = profileRegistrationCompanyData.brandUsed;
            profileRegistrationCompanyData2.companyName = profileRegistrationCompanyData.companyName;
            profileRegistrationCompanyData2.numberOfEmployees = profileRegistrationCompanyData.numberOfEmployees;
        } else {
            // A null source gets a fresh, empty, mutable list rather than null.
            profileRegistrationCompanyData2.brandUsed = new ArrayList<>();
            profileRegistrationCompanyData2.companyName = "";
            profileRegistrationCompanyData2.numberOfEmployees = "";
        }
        return profileRegistrationCompanyData2;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProfileRegistrationCompanyData{companyName='");
        TextBuilderUtil.appendWithSeparator(builder, this.companyName, '\'', ", numberOfEmployees='");
        TextBuilderUtil.appendWithSeparator(builder, this.numberOfEmployees, '\'', ", brandUsed=");
        // StringBuilder.append writes "null" for a null list. Otherwise each brand prints as
        // ProfileRegistrationAkzoBrand{name='...'} inside the list's brackets.
        builder.append(this.brandUsed);
        builder.append('}');
        return builder.toString();
    }
}
