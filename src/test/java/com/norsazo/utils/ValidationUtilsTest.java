/*
 * Gives each of ValidationUtils' email, password and name checks one passing value and a few
 * failing ones.
 */
package com.norsazo.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The sign-up and log-in forms accept only what these rules pass. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ValidationUtilsTest {

    @Test
    public void emailMustBeWellFormed() {
        assertTrue(ValidationUtils.isValidEmail("painter@example.com"));
        // A missing domain and an empty string both fail.
        assertFalse(ValidationUtils.isValidEmail("painter@"));
        assertFalse(ValidationUtils.isValidEmail(""));
    }

    @Test
    public void passwordNeedsLengthUppercaseAndANonLetter() {
        assertTrue(ValidationUtils.isValidPassword("Password1"));
        // Each failing password lacks one thing the passing one has. The three lacks are an
        // uppercase letter, a non-letter, and length: Pass1 has the first two but only five
        // characters.
        assertFalse(ValidationUtils.isValidPassword("password1"));
        assertFalse(ValidationUtils.isValidPassword("Password"));
        assertFalse(ValidationUtils.isValidPassword("Pass1"));
    }

    @Test
    public void nameTakesLettersAndSpacesOnly() {
        assertTrue(ValidationUtils.isValidName("Ann Smith"));
        assertFalse(ValidationUtils.isValidName("Ann2"));
        // A digit or an empty string fails, while a space between names passes.
        assertFalse(ValidationUtils.isValidName(""));
    }
}
