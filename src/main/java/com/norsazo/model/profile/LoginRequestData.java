package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a sign-in: the credentials, the market site code and the sign-in type.
 */
public class LoginRequestData {
    @Expose
    @SerializedName("email")
    public String email;
    @Expose
    @SerializedName("password")
    public String password;
    /**
     * The market site code, the same value the login call also sends in its domainCode header.
     */
    @Expose
    @SerializedName("siteCode")
    public String siteCode;
    @Expose
    @SerializedName("type")
    public String type;
}
