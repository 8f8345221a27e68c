package com.norsazo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.GsonBuilder;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.network.AccountApi;
import com.norsazo.network.AccountApiClient;
import com.norsazo.network.LegacyApiClient;
import com.norsazo.network.MessageBuilder;
import com.norsazo.network.RetrofitClient;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.server.ServerStandIn;
import com.norsazo.utils.AccountManager;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

import android.app.Dialog;
import android.view.View;

import com.norsazo.views.fragments.login.AccountDeleteMessageFragment;
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment;
import com.norsazo.views.fragments.login.SignUpFragment;
import com.norsazo.views.fragments.login.SignUpTermsFragment;

import java.lang.reflect.Field;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account jobs from MainActivity's toolbar, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJourneyTest {
    private static final AtomicInteger COUNT = new AtomicInteger();
    private final String email = "painter" + COUNT.incrementAndGet() + "." + System.nanoTime() + "@example.com";
    private final String password = "Paint-2024";

    @Before
    public void setUp() throws Exception {
        ServerStandIn.start();
        AccountApiClient.service = null;
        AccountApiClient.retrofit = null;
        LegacyApiClient.service = null;
        LegacyApiClient.retrofit = null;
        MessageBuilder.retrofit = null;
        MessageBuilder.service = null;
        AccountManager.instance = null;
        Field store = EncryptedSharedPreferencesManager.class.getDeclaredField("instance");
        store.setAccessible(true);
        store.set(null, null);
    }

    /** An account the server knows, made as AccountManager.register sends it. */
    private void registered(String firstName) {
        ProfileRegistrationData data = new ProfileRegistrationData();
        data.email = email;
        data.password = password;
        data.details = new ProfileRegistrationUserData();
        data.details.firstNames = firstName;
        data.siteCode = "enlexp";
        RetrofitClient.builder("https://api.paint-platform.example/api/v1/").build().create(AccountApi.class)
                .register(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJsonTree(data).getAsJsonObject(),
                        "painterapp", "enlexp")
                .blockingGet();
    }

    private LoginFragment logIn(AppScreens app, String withPassword) {
        app.menu(R.id.action_home_account);
        LoginFragment login = app.shown(LoginFragment.class);
        app.type(login.binding.emailEdit, email);
        app.type(login.binding.passwordEdit, withPassword);
        app.tap(login.binding.submitButton);
        return login;
    }

    @Test
    public void logInFromTheAccountIconThenTheIconOpensTheProfile() {
        registered("Ann");
        AppScreens app = AppScreens.home();

        LoginFragment login = logIn(app, password);
        app.waitFor("the login screen to close", () -> !login.isAdded());

        assertTrue(AccountManager.getInstance(app.activity).isLoggedIn());
        // no error dialog on the way
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        app.menu(R.id.action_home_account);
        UserProfileFragment profile = app.shown(UserProfileFragment.class);
        assertEquals(email, profile.personalBinding.emailInput.getText().toString());
        assertEquals("Ann", profile.personalBinding.passwordInput.getText().toString());
    }

    private boolean serverLogsIn(String withPassword) {
        com.norsazo.model.profile.LoginRequestData request = new com.norsazo.model.profile.LoginRequestData();
        request.email = email;
        request.password = withPassword;
        request.siteCode = "enlexp";
        request.type = "password";
        try {
            RetrofitClient.builder("https://api.paint-platform.example/api/v1/").build().create(AccountApi.class)
                    .login(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJsonTree(request).getAsJsonObject(),
                            "painterapp", "enlexp")
                    .blockingGet();
            return true;
        } catch (retrofit2.HttpException e) {
            assertEquals(401, e.code());
            return false;
        }
    }

    private UserProfileFragment loggedInProfile(AppScreens app) {
        LoginFragment login = logIn(app, password);
        app.waitFor("the login screen to close", () -> !login.isAdded());
        app.menu(R.id.action_home_account);
        UserProfileFragment profile = app.shown(UserProfileFragment.class);
        app.waitFor("the profile", () -> profile.personalBinding.emailInput.getText().length() > 0);
        return profile;
    }

    @Test
    public void signUpWithTermsCreatesTheAccountAndSignsIn() {
        AppScreens app = AppScreens.home();
        app.menu(R.id.action_home_account);
        app.tap(app.shown(LoginFragment.class).binding.titleText);
        SignUpFragment signUp = app.shown(SignUpFragment.class);
        app.type(signUp.binding.personNameEdit, "Bas");
        app.type(signUp.binding.emailEdit, email);
        app.type(signUp.binding.passwordEdit, password);
        app.tap(signUp.binding.continueButton);
        SignUpTermsFragment terms = app.shown(SignUpTermsFragment.class);
        terms.binding.primarySwitch.setChecked(true);
        app.tap(terms.binding.actionButton);

        app.waitFor("the sign-in after sign-up", () -> AccountManager.getInstance(app.activity).isLoggedIn());
        assertTrue(serverLogsIn(password));
    }

    @Test
    public void anEmptyNameStopsTheSignUpAtItsField() {
        AppScreens app = AppScreens.home();
        app.menu(R.id.action_home_account);
        app.tap(app.shown(LoginFragment.class).binding.titleText);
        SignUpFragment signUp = app.shown(SignUpFragment.class);
        app.type(signUp.binding.emailEdit, email);
        app.type(signUp.binding.passwordEdit, password);
        app.tap(signUp.binding.continueButton);

        assertEquals(View.VISIBLE, signUp.binding.nameError.getVisibility());
        assertEquals(View.GONE, signUp.binding.emailError.getVisibility());
        assertEquals(null, AppScreens.find(app.activity.getSupportFragmentManager(), SignUpTermsFragment.class));
        assertFalse(serverLogsIn(password));
    }

    @Test
    public void aWrongPasswordKeepsTheLoginScreenAndNoSession() {
        registered("Cor");
        AppScreens app = AppScreens.home();

        LoginFragment login = logIn(app, "Wrong-2024");
        app.waitFor("the refusal", () -> login.binding.submitButton.isEnabled());

        assertTrue(login.isAdded());
        assertFalse(AccountManager.getInstance(app.activity).isLoggedIn());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        assertTrue(AppScreens.texts(error.getWindow().getDecorView()).contains(
                androidx.appcompat.TranslationHelper.getTranslation(app.activity, "login_invalid_email_password")));
    }

    @Test
    public void anEditedSurnameIsSavedOnTheServer() {
        registered("Dirk");
        AppScreens app = AppScreens.home();
        UserProfileFragment profile = loggedInProfile(app);

        app.tap(profile.personalBinding.logo);
        app.type(profile.profileBinding.uploadControls.firstNameInput, "Vermeer");
        app.tap(profile.profileBinding.removeButton);

        app.waitFor("the saved profile", () -> "Vermeer".equals(AccountManager.getInstance(app.activity)
                .api.getProfile("painterapp", AccountManager.getInstance(app.activity).getAccessToken(), "enlexp")
                .blockingGet().details.surname));
    }

    @Test
    public void signOutDropsTheSessionAndTheIconOpensLoginAgain() {
        registered("Eva");
        AppScreens app = AppScreens.home();
        loggedInProfile(app);

        app.menu(R.id.action_signout);

        assertFalse(AccountManager.getInstance(app.activity).isLoggedIn());
        app.menu(R.id.action_home_account);
        app.shown(LoginFragment.class);
    }

    @Test
    public void aDeletedAccountShowsItsMessageAndCanNoLongerLogIn() {
        registered("Fien");
        AppScreens app = AppScreens.home();
        UserProfileFragment profile = loggedInProfile(app);

        app.tap(profile.profileBinding.titleText);
        DeleteAccountWarningFragment warning = app.shown(DeleteAccountWarningFragment.class);
        app.tap(warning.binding.secondaryButton);
        Dialog confirm = ShadowDialog.getLatestDialog();
        app.tap(confirm.findViewById(R.id.btn_yes));

        app.shown(AccountDeleteMessageFragment.class);
        assertFalse(serverLogsIn(password));
    }

    @Test
    public void theNewsletterFromTheMenuSubscribesAndOpensTheQuestions() {
        AppScreens app = AppScreens.home();
        // the user accepts analytics and targeting in the consent banner
        com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK consent =
                new com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK(app.activity);
        consent.updatePurposeConsent("C0003", true);
        consent.updatePurposeConsent("C0004", true);
        consent.saveConsent("Banner - Allow All");

        app.tap(app.activity.findViewById(R.id.join_our_newsLetter));
        com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment sheet =
                app.shown(com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment.class);
        app.type(sheet.binding.emailEditText, email);
        sheet.binding.termsSwitch.setChecked(true);
        sheet.binding.consentSwitch.setChecked(true);
        app.tap(sheet.binding.subscribeButton);

        app.shown(com.norsazo.views.fragments.NewsletterFragment.class);
        // the server keeps the address: subscribing it again answers 200, not 201
        com.google.gson.JsonObject again = new com.google.gson.JsonObject();
        again.addProperty("email", email);
        again.add("marketingPreferences", com.google.gson.JsonParser.parseString("{\"dataProcessingConsent\":true}"));
        assertEquals(200, RetrofitClient.builder("https://api.paints.example/api/").build()
                .create(com.norsazo.network.NewsLetterService.class).subscribe(again, "painterapp", "enlexp", "nl")
                .blockingGet().code());
    }
}
