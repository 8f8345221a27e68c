/*
 * Collects the email, name and password entered during sign-up, each starting as "". It answers
 * whether each is empty or valid, and whether the password meets each separate rule. The validity
 * checks test for emptiness first and only then call ValidationUtils.
 */
package com.norsazo.model.profile;

import android.text.TextUtils;

import com.norsazo.utils.ValidationUtils;

import java.util.regex.Pattern;

public class SignupUserData {
    private String email = "";
    private String name = "";
    private String password = "";

    public String getEmail() {
        return this.email;
    }

    public String getName() {
        return this.name;
    }

    public String getPassword() {
        return this.password;
    }

    public boolean isEmailEmpty() {
        return TextUtils.isEmpty(this.email);
    }

    public boolean isNameEmpty() {
        return TextUtils.isEmpty(this.name);
    }

    public boolean isPasswordEmpty() {
        return TextUtils.isEmpty(this.password);
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so a null email set through setEmail makes this
     * false without calling ValidationUtils.
     */
    public boolean isValidEmail() {
        return !isEmailEmpty() && ValidationUtils.isValidEmail(this.email);
    }

    public boolean isValidName() {
        return !isNameEmpty() && ValidationUtils.isValidName(this.name);
    }

    public boolean isValidPassword() {
        return !isPasswordEmpty() && ValidationUtils.isValidPassword(this.password);
    }

    public boolean passwordCapitalLetterCheck() {
        // find succeeds on a match anywhere in the password. The password must be non-null, since
        // Pattern.matcher throws on null.
        return ValidationUtils.UPPERCASE_PATTERN.matcher(this.password).find();
    }

    public boolean passwordMinCharCheck() {
        Pattern uppercasePattern = ValidationUtils.UPPERCASE_PATTERN;
        // Counts UTF-16 chars: "abcdefg" (7) fails and "abcdefgh" (8) passes.
        return this.password.length() >= 8;
    }

    public boolean passwordSpecialCharCheck() {
        return ValidationUtils.SPECIAL_CHARS_PATTERN.matcher(this.password).find();
    }

    public void setEmail(String str) {
        this.email = str;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setPassword(String str) {
        this.password = str;
    }
}
