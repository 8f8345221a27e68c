package com.norsazo.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Helper class for common validations
 */
public final class ValidationUtils {

    /**
     * Letters and spaces only, at least one character; an empty name does not match.
     */
    public static final Pattern NAME_PATTERN = Pattern.compile("[a-zA-Z ]+");
    /**
     * Matches any character that is not a letter or a space, so digits count as special
     * characters.
     */
    public static final Pattern SPECIAL_CHARS_PATTERN = Pattern.compile("[^a-z ]", Pattern.CASE_INSENSITIVE);
    public static final Pattern UPPERCASE_PATTERN = Pattern.compile("(?=.*[A-Z])");

    /**
     * Validate email
     *
     * @param email String value to be validated for email
     * @return Boolean The valid email or not
     */
    public static boolean isValidEmail(String email) {
        // Empty or null input is rejected before the pattern runs.
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * Validate the name
     *
     * @param name String value to be validated for name
     * @return Boolean The valid name or not
     */
    public static boolean isValidName(final String name) {
        // A null name throws here rather than returning false.
        Matcher matcher = NAME_PATTERN.matcher(name);
        return matcher.matches();
    }

    public static boolean isValidPassword(String password) {
        Matcher specialCharactersMatcher = ValidationUtils.SPECIAL_CHARS_PATTERN.matcher(password);
        Matcher upperCaseMatcher = ValidationUtils.UPPERCASE_PATTERN.matcher(password);
        // Requires length of at least 8, one non-letter non-space character and one uppercase
        // letter; "Password1" passes.
        return password.length() >= 8 && specialCharactersMatcher.find() && upperCaseMatcher.find();
    }
}
