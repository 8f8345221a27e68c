/*
 * Holds one postal address with its phone numbers as nine string fields, which Gson maps to and
 * from the JSON keys named in each annotation. copy builds a field-by-field duplicate, or an
 * all-empty address when given null, so a copy made from a null source never has null fields.
 * toString prints every field in single quotes in a fixed order.
 */
package com.norsazo.model.profile;

import app.mapping.StringFormatUtil;
import app.mapping.TextBuilderUtil;


import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ProfileRegistrationAddressData {
    @SerializedName("address1")
    @Expose
    public String address1;
    @SerializedName("address2")
    @Expose
    public String address2;
    @SerializedName("country")
    @Expose
    public String country;
    @SerializedName("countryCode")
    @Expose
    public String countryCode;
    @SerializedName("mobile")
    @Expose
    public String mobile;
    @SerializedName("postcode")
    @Expose
    public String postcode;
    @SerializedName("streetNumber")
    @Expose
    public String streetNumber;
    @SerializedName("telephone")
    @Expose
    public String telephone;
    @SerializedName("town")
    @Expose
    public String town;

    /**
     * Both branches return a new instance, so the result is never the argument itself and never
     * null. Strings are shared by reference, which is harmless because String is immutable.
     */
    public static ProfileRegistrationAddressData copy(ProfileRegistrationAddressData profileRegistrationAddressData) {
        ProfileRegistrationAddressData profileRegistrationAddressData2 = new ProfileRegistrationAddressData();
        if (profileRegistrationAddressData != null) {
            profileRegistrationAddressData2.town = profileRegistrationAddressData.town;
            profileRegistrationAddressData2.mobile = profileRegistrationAddressData.mobile;
            profileRegistrationAddressData2.country = profileRegistrationAddressData.country;
            profileRegistrationAddressData2.address1 = profileRegistrationAddressData.address1;
            profileRegistrationAddressData2.address2 = profileRegistrationAddressData.address2;
            profileRegistrationAddressData2.postcode = profileRegistrationAddressData.postcode;
            profileRegistrationAddressData2.telephone = profileRegistrationAddressData.telephone;
            profileRegistrationAddressData2.countryCode = profileRegistrationAddressData.countryCode;
            profileRegistrationAddressData2.streetNumber = profileRegistrationAddressData.streetNumber;
        } else {
            // A null source sets every field to "", not null. For example,
            // copy(null).town.length() is 0, so code reading the result can call string methods
            // without a null check. ProfileRegistrationUserData.copy relies on this for its empty
            // defaults.
            profileRegistrationAddressData2.mobile = "";
            profileRegistrationAddressData2.town = "";
            profileRegistrationAddressData2.country = "";
            profileRegistrationAddressData2.address1 = "";
            profileRegistrationAddressData2.address2 = "";
            profileRegistrationAddressData2.postcode = "";
            profileRegistrationAddressData2.telephone = "";
            profileRegistrationAddressData2.countryCode = "";
            profileRegistrationAddressData2.streetNumber = "";
        }
        return profileRegistrationAddressData2;
    }

    /**
     * The printed order is address1, address2, country, countryCode, town, postcode, telephone,
     * mobile, streetNumber, which differs from the declaration order.
     */
    @Override
    public String toString() {
        // Each append call writes the value, the closing quote, then the label of the next
        // field. Reordering lines means moving those labels with them, or the output pairs names
        // with the wrong values.
        StringBuilder builder = new StringBuilder("ProfileRegistrationAddressData{address1='");
        TextBuilderUtil.appendWithSeparator(builder, this.address1, '\'', ", address2='");
        TextBuilderUtil.appendWithSeparator(builder, this.address2, '\'', ", country='");
        TextBuilderUtil.appendWithSeparator(builder, this.country, '\'', ", countryCode='");
        TextBuilderUtil.appendWithSeparator(builder, this.countryCode, '\'', ", town='");
        TextBuilderUtil.appendWithSeparator(builder, this.town, '\'', ", postcode='");
        TextBuilderUtil.appendWithSeparator(builder, this.postcode, '\'', ", telephone='");
        TextBuilderUtil.appendWithSeparator(builder, this.telephone, '\'', ", mobile='");
        TextBuilderUtil.appendWithSeparator(builder, this.mobile, '\'', ", streetNumber='");
        // The last field goes through StringFormatUtil.appendChars instead. It takes the closing
        // quote and brace as two characters and returns the finished String rather than appending
        // another label.
        return StringFormatUtil.appendChars(builder, this.streetNumber, '\'', '}');
    }
}
