/*
 * Robolectric tests that drive MainActivity's account flows through the AppStart helpers: login,
 * sign-up, profile edit, sign-out, account deletion, newsletter and ideas. Direct Retrofit calls
 * set up accounts and spaces and check what the server holds afterwards. Each test instance gets
 * its own e-mail from a static counter plus nanoTime, and the password is fixed. menu and type
 * drain the main looper after acting, so posted fragment work has run before the next step. Most
 * tests launch first, call registered next and only then log in through the UI, because the login
 * needs the account to exist on the server.
 */
package com.norsazo.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.GsonBuilder;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.network.AccountApi;
import com.norsazo.network.RetrofitClient;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.shell.AppStart;
import com.norsazo.utils.AccountManager;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.userprofile.UserProfileFragment;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import com.norsazo.views.fragments.login.AccountDeleteMessageFragment;
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment;
import com.norsazo.views.fragments.login.SignUpFragment;
import com.norsazo.views.fragments.login.SignUpTermsFragment;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The account jobs from MainActivity's toolbar, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJourneyTest {
    /**
     * Static, so it survives across instances; JUnit makes one instance per test, and the first
     * one's address starts with painter1, the next with painter2.
     */
    private static final AtomicInteger COUNT = new AtomicInteger();
    private final String email = "painter" + COUNT.incrementAndGet() + "." + System.nanoTime() + "@example.com";
    private final String password = "Paint-2024";

    /**
     * Idling the main looper after the click runs the posted navigation, so the next fragment can
     * be awaited.
     */
    private static void menu(MainActivity app, int itemId) {
        shadowOf(app).clickMenuItem(itemId);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The field is focused before the text is set, and the looper is drained so listeners reacting
     * to the change have run.
     */
    private static void type(android.widget.EditText field, String text) {
        field.requestFocus();
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** An account the server knows, made as AccountManager.register sends it. */
    private void registered(String firstName) {
        ProfileRegistrationData data = new ProfileRegistrationData();
        data.email = email;
        data.password = password;
        data.details = new ProfileRegistrationUserData();
        data.details.firstNames = firstName;
        data.siteCode = "enlexp";
        // Gson serialises only @Expose fields, so the JSON has the same shape the app sends.
        // blockingGet makes the account exist before the UI login starts, and an HTTP error fails
        // the test.
        RetrofitClient.builder("https://api.paint-platform.example/api/v1/").build().create(AccountApi.class)
                .register(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJsonTree(data).getAsJsonObject(),
                        "painterapp", "enlexp")
                .blockingGet();
    }

    /**
     * Returns the login fragment right after the submit tap without waiting for the answer;
     * callers wait for their expected outcome.
     */
    private LoginFragment logIn(MainActivity app, String withPassword) {
        menu(app, R.id.action_home_account);
        LoginFragment login = AppStart.await(app, LoginFragment.class);
        type(login.binding.emailEdit, email);
        type(login.binding.passwordEdit, withPassword);
        AppStart.tap(login.binding.submitButton);
        return login;
    }

    @Test
    public void logInFromTheAccountIconThenTheIconOpensTheProfile() {
        MainActivity app = AppStart.launch();
        registered("Ann");

        LoginFragment login = logIn(app, password);
        AppStart.waitFor("the login screen to close", () -> !login.isAdded());

        assertTrue(AccountManager.getInstance(app).isLoggedIn());
        // no error dialog on the way
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        menu(app, R.id.action_home_account);
        UserProfileFragment profile = AppStart.await(app, UserProfileFragment.class);
        // Checks the profile's personalBinding fields against the registered e-mail and first
        // name.
        assertEquals(email, profile.personalBinding.emailInput.getText().toString());
        assertEquals("Ann", profile.personalBinding.passwordInput.getText().toString());
    }

    /**
     * True when the server accepts the credentials. A refusal must be a 401, or the assertion
     * fails, and any other exception propagates out of the test.
     */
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

    /**
     * Waits for the login screen to close, opens the profile and then waits until the e-mail field
     * is filled, which marks the profile data as loaded.
     */
    private UserProfileFragment loggedInProfile(MainActivity app) {
        LoginFragment login = logIn(app, password);
        AppStart.waitFor("the login screen to close", () -> !login.isAdded());
        menu(app, R.id.action_home_account);
        UserProfileFragment profile = AppStart.await(app, UserProfileFragment.class);
        AppStart.waitFor("the profile", () -> profile.personalBinding.emailInput.getText().length() > 0);
        return profile;
    }

    /** Sign-up from the account icon with a name, e-mail and password, up to its ticked terms. */
    private SignUpTermsFragment acceptedTerms(MainActivity app) {
        menu(app, R.id.action_home_account);
        // Tapping the login screen's titleText opens the sign-up screen.
        AppStart.tap(AppStart.await(app, LoginFragment.class).binding.titleText);
        SignUpFragment signUp = AppStart.await(app, SignUpFragment.class);
        type(signUp.binding.personNameEdit, "Bas");
        type(signUp.binding.emailEdit, email);
        type(signUp.binding.passwordEdit, password);
        AppStart.tap(signUp.binding.continueButton);
        SignUpTermsFragment terms = AppStart.await(app, SignUpTermsFragment.class);
        // The switch is set directly, without a looper drain; callers tap the action button
        // afterwards.
        terms.binding.primarySwitch.setChecked(true);
        return terms;
    }

    @Test
    public void signUpWithTermsCreatesTheAccountAndSignsIn() {
        MainActivity app = AppStart.launch();
        SignUpTermsFragment terms = acceptedTerms(app);
        AppStart.tap(terms.binding.actionButton);

        AppStart.waitFor("the sign-in after sign-up", () -> AccountManager.getInstance(app).isLoggedIn());
        // Proves the account exists on the server with the chosen password, not just a local
        // session.
        assertTrue(serverLogsIn(password));
    }

    @Test
    public void aSignUpWhoseScreenTurnedBeforeTheSignInKeepsTheUserId() {
        MainActivity app = AppStart.launch();
        SignUpTermsFragment terms = acceptedTerms(app);
        // This click does not go through AppStart.tap. The loop below then runs one main-looper
        // task at a time until securePrefs holds firstNames or 60 seconds pass, so the recreate
        // lands between the sign-up and the sign-in answer.
        terms.binding.actionButton.performClick();
        // the account is made, then the phone turns before the sign-in answers: the terms screen is built anew
        long deadline = System.currentTimeMillis() + 60_000L;
        while (AccountManager.getInstance(app).securePrefs.getString("firstNames", null) == null
                && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        AppStart.controller.recreate();

        AppStart.waitFor("the sign-in after sign-up", () -> AccountManager.getInstance(app).isLoggedIn());
        AppStart.waitFor("the user id", () -> app.getSharedPreferences("norsazo_preferences", 0).contains("user_id"));
        // The terms fragment from before the recreate must be gone; only the rebuilt screen may
        // remain.
        assertFalse(terms.isAdded());
        // The stored user_id must equal the one the server's profile reports for the current
        // access token.
        assertEquals(AccountManager.getInstance(app).api.getProfile("painterapp", AccountManager.getInstance(app).getAccessToken(),
                "enlexp").blockingGet().userId, app.getSharedPreferences("norsazo_preferences", 0).getString("user_id", null));
    }

    @Test
    public void anEmptyNameStopsTheSignUpAtItsField() {
        MainActivity app = AppStart.launch();
        menu(app, R.id.action_home_account);
        AppStart.tap(AppStart.await(app, LoginFragment.class).binding.titleText);
        SignUpFragment signUp = AppStart.await(app, SignUpFragment.class);
        type(signUp.binding.emailEdit, email);
        type(signUp.binding.passwordEdit, password);
        AppStart.tap(signUp.binding.continueButton);

        assertEquals(View.VISIBLE, signUp.binding.nameError.getVisibility());
        assertEquals(View.GONE, signUp.binding.emailError.getVisibility());
        assertEquals(null, AppStart.shown(app, SignUpTermsFragment.class));
        assertFalse(serverLogsIn(password));
    }

    @Test
    public void aWrongPasswordKeepsTheLoginScreenAndNoSession() {
        MainActivity app = AppStart.launch();
        registered("Cor");

        LoginFragment login = logIn(app, "Wrong-2024");
        // The submit button being enabled again marks that the refusal has arrived.
        AppStart.waitFor("the refusal", () -> login.binding.submitButton.isEnabled());

        assertTrue(login.isAdded());
        assertFalse(AccountManager.getInstance(app).isLoggedIn());
        Dialog error = ShadowDialog.getLatestDialog();
        assertTrue(error.isShowing());
        // The dialog's texts must include the translated invalid e-mail or password message.
        assertTrue(AppStart.texts(error.getWindow().getDecorView()).contains(
                androidx.appcompat.TranslationHelper.getTranslation(app, "login_invalid_email_password")));
    }

    @Test
    public void anEditedSurnameIsSavedOnTheServerAndMovesTheAccountIcon() {
        MainActivity app = AppStart.launch();
        AppStart.finishOnboarding(app);
        registered("Dirk");
        UserProfileFragment profile = loggedInProfile(app);
        // One field of seven (the first name) is filled: the plain icon.
        assertTrue(profile.profileBinding.toolbar.cancelText.getText().toString().startsWith("14 %"));
        assertEquals(R.drawable.ic_toolbar_account,
                shadowOf(app.menu.findItem(R.id.action_home_account).getIcon()).getCreatedFromResId());

        // The text typed into firstNameInput is expected to arrive on the server as the surname;
        // the wait polls the server profile until it does.
        AppStart.tap(profile.personalBinding.logo);
        type(profile.profileBinding.uploadControls.firstNameInput, "Vermeer");
        AppStart.tap(profile.profileBinding.removeButton);

        AppStart.waitFor("the saved profile", () -> "Vermeer".equals(AccountManager.getInstance(app)
                .api.getProfile("painterapp", AccountManager.getInstance(app).getAccessToken(), "enlexp")
                .blockingGet().details.surname));
        // Two of seven: the profile and, back on the home screen, the icon show a quarter done.
        AppStart.waitFor("the saved completion", () -> profile.profileBinding.toolbar.cancelText.getText().toString().startsWith("28 %"));
        // Back on the home screen, the account icon is compared by the resource id it was created
        // from.
        app.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.ic_toolbar_account_25,
                shadowOf(app.menu.findItem(R.id.action_home_account).getIcon()).getCreatedFromResId());
    }

    @Test
    public void aProfileThatCannotBeLoadedSaysSo() {
        MainActivity app = AppStart.launch();
        registered("Jan");
        LoginFragment login = logIn(app, password);
        AppStart.waitFor("the login screen to close", () -> !login.isAdded());
        // Stopping the server after login makes the profile fetch fail. The test expects the
        // separator hidden, an error dialog showing and the session kept.
        com.norsazo.server.ServerStandIn.stop();

        menu(app, R.id.action_home_account);
        UserProfileFragment profile = AppStart.await(app, UserProfileFragment.class);
        AppStart.waitFor("the error message", () -> profile.profileBinding.separator.getVisibility() == View.GONE
                && ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(AccountManager.getInstance(app).isLoggedIn());
    }

    @Test
    public void signOutDropsTheSessionAndTheIconOpensLoginAgain() {
        MainActivity app = AppStart.launch();
        registered("Eva");
        loggedInProfile(app);

        // After sign-out the account icon must lead to the login screen again.
        menu(app, R.id.action_signout);

        assertFalse(AccountManager.getInstance(app).isLoggedIn());
        menu(app, R.id.action_home_account);
        AppStart.await(app, LoginFragment.class);
    }

    @Test
    public void aCancelledDeleteKeepsTheAccountAndADeletedOneShowsItsMessageAndCanNoLongerLogIn() {
        MainActivity app = AppStart.launch();
        AppStart.finishOnboarding(app);
        // the banner's "accept all" gave analytics consent: screens are tracked
        assertNotNull(com.norsazo.analytics.AnalyticsTracker.getInstance().owner);
        registered("Fien");
        UserProfileFragment profile = loggedInProfile(app);

        // cancelled: the dialog closes, the warning goes and the account stays
        AppStart.tap(profile.profileBinding.titleText);
        DeleteAccountWarningFragment cancelled = AppStart.await(app, DeleteAccountWarningFragment.class);
        AppStart.tap(cancelled.binding.secondaryButton);
        Dialog keep = ShadowDialog.getLatestDialog();
        // Tapping btn_no must close the dialog, remove the warning and leave the account able to
        // log in.
        AppStart.tap(keep.findViewById(R.id.btn_no));
        assertFalse(keep.isShowing());
        AppStart.waitFor("the warning to close", () -> !cancelled.isAdded());
        assertTrue(serverLogsIn(password));

        AppStart.tap(AppStart.await(app, UserProfileFragment.class).profileBinding.titleText);
        DeleteAccountWarningFragment warning = AppStart.await(app, DeleteAccountWarningFragment.class);
        AppStart.tap(warning.binding.secondaryButton);
        Dialog confirm = ShadowDialog.getLatestDialog();
        // Tapping btn_yes must lead to the deletion message, after which the server refuses the
        // old password.
        AppStart.tap(confirm.findViewById(R.id.btn_yes));

        AppStart.await(app, AccountDeleteMessageFragment.class);
        assertFalse(serverLogsIn(password));
    }

    @Test
    public void theNewsletterFromTheMenuSubscribesAndOpensTheQuestions() {
        MainActivity app = AppStart.launch();
        // the user accepts analytics and targeting in the consent banner
        com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK consent =
                new com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK(app);
        // The purposes are set and saved through the consent SDK before the menu tap, so the
        // newsletter flow runs with that consent in place.
        consent.updatePurposeConsent("C0003", true);
        consent.updatePurposeConsent("C0004", true);
        consent.saveConsent("Banner - Allow All");

        AppStart.tap(app.findViewById(R.id.join_our_newsLetter));
        com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment sheet =
                AppStart.await(app, com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment.class);
        type(sheet.binding.emailEditText, email);
        sheet.binding.termsSwitch.setChecked(true);
        sheet.binding.consentSwitch.setChecked(true);
        AppStart.tap(sheet.binding.subscribeButton);

        AppStart.await(app, com.norsazo.views.fragments.NewsletterFragment.class);
        // the server keeps the address: subscribing it again answers 200, not 201
        com.google.gson.JsonObject again = new com.google.gson.JsonObject();
        again.addProperty("email", email);
        // Sends the same address again with dataProcessingConsent true; a 200 instead of 201 shows
        // the UI subscription was stored.
        again.add("marketingPreferences", com.google.gson.JsonParser.parseString("{\"dataProcessingConsent\":true}"));
        assertEquals(200, RetrofitClient.builder("https://api.paints.example/api/").build()
                .create(com.norsazo.network.NewsLetterService.class).subscribe(again, "painterapp", "enlexp", "nl")
                .blockingGet().code());
    }

    /**
     * Selects the last bottom-navigation tab by its item id and drains the looper before awaiting
     * the ideas fragment.
     */
    private com.norsazo.views.fragments.myideas.MyIdeasFragment projectsTab(MainActivity app) {
        android.view.Menu tabs = app.bottomNavigation.getMenu();
        app.bottomNavigation.setSelectedItemId(tabs.getItem(tabs.size() - 1).getItemId());
        shadowOf(Looper.getMainLooper()).idle();
        return AppStart.await(app, com.norsazo.views.fragments.myideas.MyIdeasFragment.class);
    }

    /**
     * The refresh token is passed as the auth argument; the call returns the account's spaces as
     * the server holds them.
     */
    private java.util.List<com.norsazo.model.spacemodel.Spaces> serverSpaces(String refreshToken) {
        return RetrofitClient.builder("https://api.service.example/api/v1/").build()
                .create(com.norsazo.network.SpaceApi.class)
                .getAllSpaces("painterapp", refreshToken, "enlexp", "nl", true).blockingGet().getSpacesList();
    }

    @Test
    public void anIdeaCreatedWhileLoggedInIsStoredOnTheServer() {
        MainActivity app = AppStart.launch();
        registered("Gijs");
        loggedInProfile(app);

        com.norsazo.views.fragments.myideas.MyIdeasFragment ideas = projectsTab(app);
        AppStart.tap(ideas.binding.fab);
        com.norsazo.views.fragments.myideas.NewProjectFragment newIdea =
                AppStart.await(app, com.norsazo.views.fragments.myideas.NewProjectFragment.class);
        type(newIdea.mNewProjectBinding.nameInput, "Kitchen");
        AppStart.tap(newIdea.mNewProjectBinding.doneButton);

        String refreshToken = AccountManager.getInstance(app).getRefreshToken();
        // Polls the server until a space exists, then checks that the first one has the name typed
        // in the UI.
        AppStart.waitFor("the space on the server", () -> !serverSpaces(refreshToken).isEmpty());
        assertEquals("Kitchen", serverSpaces(refreshToken).get(0).getName());
    }

    @Test
    public void aFreshInstallsLoginBringsTheAccountsIdeasBack() throws InterruptedException {
        // a fresh install: no ideas on the device (the database object outlives a test in this JVM)
        Thread wipe = new Thread(() -> com.norsazo.persistance.BrandsDatabase
                .getInstance(androidx.test.core.app.ApplicationProvider.getApplicationContext()).clearAllTables());
        wipe.start();
        wipe.join();
        MainActivity app = AppStart.launch();
        registered("Hans");
        loggedInProfile(app);
        // the idea another install of this account saved
        com.norsazo.model.spacemodel.Spaces space = new com.norsazo.model.spacemodel.Spaces();
        space.setName("Bedroom");
        space.setType("job");
        space.setAssetsList(new java.util.ArrayList<>());
        com.norsazo.model.spacemodel.CreateSpaceModel model = new com.norsazo.model.spacemodel.CreateSpaceModel();
        model.setSpaces(java.util.Collections.singletonList(space));
        // Creating the space over the API with this account's refresh token gives the server an
        // idea that the wiped device does not hold.
        RetrofitClient.builder("https://api.service.example/api/v1/").build().create(com.norsazo.network.SpaceApi.class)
                .createSpace("painterapp", AccountManager.getInstance(app).getRefreshToken(), "enlexp", "nl", true, model)
                .blockingGet();

        com.norsazo.views.fragments.myideas.MyIdeasFragment ideas = projectsTab(app);

        // Opening the tab must sync, so "Bedroom" appears among the texts of the fragment's view.
        AppStart.waitFor("the synced idea", () -> AppStart.texts(ideas.getView()).contains("Bedroom"));
    }
}
