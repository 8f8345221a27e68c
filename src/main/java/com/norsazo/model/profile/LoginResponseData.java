package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One named token of a sign-in answer (session-id or refresh-token).
 */
public class LoginResponseData {
    /**
     * name tells the tokens apart: session-id or refresh-token.
     */
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("token")
    public String token;
}
