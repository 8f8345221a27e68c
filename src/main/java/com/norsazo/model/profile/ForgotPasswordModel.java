package com.norsazo.model.profile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Body of a password reset request: the account email, the language of the mail and the page
 * the mail links to.
 */
public class ForgotPasswordModel {
    /**
     * There are only setters: the object is built to be written out as a request body.
     */
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("language")
    private String language;
    /**
     * This key is camelCase, unlike snake_case keys elsewhere. It must stay "resetPasswordUrl" to
     * match the reset request body.
     */
    @Expose
    @SerializedName("resetPasswordUrl")
    private String resetPasswordUrl;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setResetPasswordUrl(String resetPasswordUrl) {
        this.resetPasswordUrl = resetPasswordUrl;
    }
}
