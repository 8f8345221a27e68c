/*
 * Central account helper. It holds the two Retrofit services and the encrypted preferences, and
 * answers every sign-in state question from what those preferences store. Each request method
 * builds a model, converts it through Gson keeping only exposed fields, and sends the JSON object
 * with the fixed site code on the io scheduler. Results arrive on the main thread through small
 * wrapper objects that call the caller's listener, and the returned observer lets the caller
 * cancel. Being signed in means a refresh token is stored; clearSession and saveProfile write the
 * neighbouring fields here. Many alias methods forward to a few real checks.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.ui.listeners.ClickListener;
import com.norsazo.ar.views.fragments.FragmentConsumer;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.model.profile.ForgotPasswordModel;
import com.norsazo.model.profile.LoginRequestData;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationAddressData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationInfo;
import com.norsazo.model.profile.ProfileRegistrationMarketingPreferencesData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.network.AccountApi;
import com.norsazo.network.AccountApiClient;
import com.norsazo.network.LegacyApi;
import com.norsazo.network.LegacyApiClient;
import com.norsazo.network.RetrofitClient;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.viewmodels.ProfileUpdateListener;
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackBridge;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.EmptyCompletableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * Builds and sends the account requests and keeps the session tokens in encrypted preferences.
 */
public final class AccountManager {

    /**
     * Global singleton instance
     */
    public static AccountManager instance;

    /**
     * Kept as given; used for translations and for clearing the recently viewed list.
     */
    public final Context context;

    /**
     * Per-instance configuration; read for the loginEnabled flag and the reset password URL.
     */
    public final ConfigPreferences settings;
    /**
     * The same object as securePrefs: both point to the process-wide encrypted store set in the
     * constructor.
     */
    public final EncryptedSharedPreferencesManager preferences;
    public final String appName;
    public final AccountApi api;
    /**
     * The same service as api; profileApi and legacyApi are likewise one shared object.
     */
    public final AccountApi apiService;
    public final LegacyApi profileApi;
    /** Country of the market; new accounts and the brand list use it. */
    public final String countryCode = "NL";

    public final EncryptedSharedPreferencesManager securePrefs;

    public final LegacyApi legacyApi;

    /**
     * Replaced on every showSignInPrompt call, so it holds only the most recently built dialog.
     */
    public CustomAlertDialog dialog;

    /**
     * Sign in listener
     */
    public interface LoginCallback {
        void onStart();

        void onRetry();

        void onCancel();

        void onLoaded(List<LoginResponseData> result);

        void onFinish();
    }

    /**
     * Listener for profile loading; fetchProfile and loadProfile take it.
     */
    public interface RegistrationCallback {
        void onSuccess(ProfileRegistrationData userData);

        void onCancel();

        void onError(Throwable error);

        void onFinish();
    }

    public interface ActionListener {

    }

    public interface StateListener {

    }

    public interface ResetListener {

    }

    public interface SessionListener {

    }

    /**
     * Creates the API services only if no earlier instance did, so every instance shares the same
     * clients and base URLs.
     */
    public AccountManager(Context context) {

        this.context = context;
        this.settings = new ConfigPreferences(context);
        this.appName = "painterapp";

        // The API services are created once and shared
        if (AccountApiClient.service == null) {
            // An existing Retrofit instance is reused and only the service is created from it.
            if (AccountApiClient.retrofit == null) {
                // The account API uses the v1 base, unlike the legacy client below; the base URL
                // must end in a slash.
                AccountApiClient.retrofit = RetrofitClient.builder("https://api.paint-platform.example/api/v1/").build();
            }
            AccountApiClient.service = AccountApiClient.retrofit.create(AccountApi.class);
        }
        // Both services are static and shared, so later instances reuse the first instance's base
        // URLs.
        this.api = AccountApiClient.service;
        this.securePrefs = EncryptedSharedPreferencesManager.getInstance(context);
        this.preferences = this.securePrefs;
        if (LegacyApiClient.service == null) {
            if (LegacyApiClient.retrofit == null) {
                // Legacy calls resolve against the base without the version segment.
                LegacyApiClient.retrofit = RetrofitClient.builder("https://api.paint-platform.example/api/").build();
            }
            LegacyApiClient.service = LegacyApiClient.retrofit.create(LegacyApi.class);
        }
        this.legacyApi = LegacyApiClient.service;
        this.apiService = this.api;
        this.profileApi = this.legacyApi;
    }

    /**
     * Looks up a translated text by key with the stored context; checkOnline and the sign-in
     * dialog use it for every shown string.
     */
    public final String localize(String key) {
        return androidx.appcompat.TranslationHelper.getTranslation(this.context, key);
    }

    /**
     * @return the shared instance
     */
    public static AccountManager getInstance(Context context) {
        // Lazy and unsynchronized; callers are expected to reach it from one thread.
        if (instance == null) {
            instance = new AccountManager(context);
        }
        return instance;
    }

    /**
     * @return refresh token
     */
    public final String getRefreshToken() {
        // Null means no signed-in user; checkOnline and hasRefreshToken rely on that.
        return this.securePrefs.getString("refresh-token", null);
    }

    /**
     * @return true if a refresh token is stored
     */
    public final boolean hasRefreshToken() {
        // Any stored value counts, so an empty string still means signed in; only a removed key
        // gives false.
        return this.securePrefs.getString("refresh-token", null) != null;
    }

    /**
     * @return true if Login is enabled
     */
    public final boolean isLoginEnabled() {
        // A missing flag reads as false, so login stays disabled until the configuration sets it.
        return this.settings.preferences.getBoolean("loginEnabled", false);

    }

    /**
     * @return true if the device is online
     */
    public final boolean checkOnline(Activity activity, String message) {

        // Returns true at once when online; dialogs show only when offline.
        if (ErrorDialogs.isNetworkAvailable(activity)) {
            return true;
        }

        // Read only on the offline path, since it only chooses the dialog text.
        String refreshToken = getRefreshToken();

        // With no custom message, the text depends on sign-in state: signed-out users are asked to
        // go online to sign in, signed-in users see a network status message.
        if (message == null) {
            if (refreshToken == null) {
                ErrorDialogs.showErrorDialogWithAction(activity, localize("login_error_go_online_signin"), null);
            } else {
                ErrorDialogs.showErrorDialogWithAction(activity, localize("login_error_network_status"), null);
            }
        } else {
            // A custom message is shown as given, without translation.
            ErrorDialogs.showErrorDialogWithAction(activity, message, null);
        }
        // false means a dialog is now showing; callers should stop the action that needed the
        // network.
        return false;
    }

    /**
     * Signs the user out locally; the server session is not touched here.
     */
    public final void clearSession() {
        // Storing null removes the key, so afterwards hasRefreshToken and isLoggedIn return false
        // and getAccessToken returns null.
        this.securePrefs.putString("session-id", null);
        this.securePrefs.putString("refresh-token", (String) null);
        // The recently viewed list is tied to the signed-in user and is cleared together with the
        // tokens.
        RecentlyViewedItemStore.clearRecentlyViewed(this.context);
    }

    /**
     * Signs the user out locally: the session, the tokens and the stored profile fields go.
     */
    public final void logout() {
        clearSession();
        // saveProfile(null) writes empty strings to firstNames and progressBarPercent, so
        // hasProfile returns false after logout.
        saveProfile(null);
    }

    /**
     * @return the session id of the signed-in user, or null
     */
    public final String getAccessToken() {
        return this.securePrefs.getString("session-id", null);
    }

    /**
     * Returns the same stored session id as getAccessToken.
     */
    public final String getUserId() {
        return getAccessToken();
    }

    /**
     * @return true if a user is signed in (a refresh token is stored)
     */
    public final boolean isLoggedIn() {
        return hasRefreshToken();
    }

    public final boolean hasSession() {
        return hasRefreshToken();
    }

    /**
     * getUser and getDeviceToken both return the stored refresh token, the same value as
     * getRefreshToken.
     */
    public final String getUser() {
        return getRefreshToken();
    }

    public final String getDeviceToken() {
        return getRefreshToken();
    }

    /**
     * @return true once a profile with a name has been saved
     */
    public final boolean hasProfile() {
        // An empty string counts as no profile; for example, after saveProfile(null) the stored
        // value is "" and this returns false.
        return !TextUtils.isEmpty(this.securePrefs.getString("firstNames", null));
    }

    public final boolean isRecentlyViewedEnabled() {
        return isLoginEnabled();
    }

    /**
     * These three forward to checkOnline, so they show the same offline dialog and return the same
     * result.
     */
    public final boolean isSignInAllowed(Activity activity, String message) {
        return checkOnline(activity, message);
    }

    public final boolean validateSession(Activity activity, String message) {
        return checkOnline(activity, message);
    }

    public final boolean ensureOnline(Activity activity, String message) {
        return checkOnline(activity, message);
    }

    /**
     * Same request and callbacks as fetchProfile.
     */
    public final ProfileRegistrationObserver loadProfile(String sessionId, RegistrationCallback registrationAdapter) {
        return fetchProfile(sessionId, registrationAdapter);
    }

    /**
     * @param username Email address
     */
    public final EmptyCompletableObserver forgotPassword(String username, LoginCallbackAdapter adapter) {
        ForgotPasswordModel forgotPasswordModel = new ForgotPasswordModel();
        forgotPasswordModel.setEmail(username);
        forgotPasswordModel.setLanguage(AppUtils.getLanguageCode());
        // With no resetPasswordURL in the configuration, the field is sent as null.
        forgotPasswordModel.setResetPasswordUrl(this.settings.preferences.getString("resetPasswordURL", null));

        // The model goes through JSON into a JsonObject so the API receives a plain JSON tree.
        Type type = new TypeToken<ForgotPasswordModel>() {
        }.getType();
        GsonBuilder gsonBuilder = new GsonBuilder();

        // Applies one extra setting to the builder before use; register, login and updateProfile
        // configure it the same way.
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();

        // Only fields marked with Expose are written, so other fields of the model never reach the
        // request.
        String jsonForgotPwd = gsonBuilder.create().toJson(forgotPasswordModel, type);
        // A plain Gson instance re-parses the text into a tree; the Expose filter has already been
        // applied.
        JsonObject body = new Gson().fromJson(jsonForgotPwd, JsonElement.class).getAsJsonObject();

        // Network work runs on the io scheduler and results are observed on the main thread, so
        // adapter callbacks may touch views.
        // The wrappers run in this order: subscribe, error, complete, then the finally action,
        // which runs after either error or completion.
        DispatchConsumer dispatchConsumer = new DispatchConsumer(adapter, 0);
        DispatchConsumer errorConsumer = new DispatchConsumer(adapter, 9);
        PasswordResetOrProductDetailsAction completeAction = new PasswordResetOrProductDetailsAction(adapter, 0);
        UiActionRunnable finallyAction = new UiActionRunnable(adapter, 1);
        // Returned so the caller can dispose the request; disposing also runs the finally action.
        EmptyCompletableObserver observer = new EmptyCompletableObserver();
        // onErrorComplete sits below doOnError and doOnComplete, so an error is reported once
        // through errorConsumer and then ends the stream quietly. completeAction runs only on real
        // success, and the returned observer never receives an error.
        this.api.forgotPassword(body, "enlexp")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(dispatchConsumer)
                .doOnError(errorConsumer)
                .doOnComplete(completeAction)
                .doFinally(finallyAction)
                .onErrorComplete()
                .subscribe(observer);
        return observer;
    }

    /**
     * @param username Email address
     * @param password password
     */
    public final LoginObserver login(String username, String password, final LoginCallback loginCallback) {
        LoginRequestData loginRequestData = new LoginRequestData();
        loginRequestData.email = username;
        loginRequestData.password = password;
        // The site code must match the one sent as a request parameter.
        loginRequestData.siteCode = "enlexp";
        // Marks the request as a password sign-in.
        loginRequestData.type = "password";

        Type type = new TypeToken<LoginRequestData>() {
        }.getType();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        String jsonLogin = gsonBuilder.create().toJson(loginRequestData, type);
        JsonObject bodyLogin = new Gson().fromJson(jsonLogin, JsonElement.class).getAsJsonObject();

        // Kind 1 selects the subscribe handler of the shared consumer; the finally action then
        // ends the flow whether the call succeeds or fails.
        FragmentConsumer subscribeConsumer = new FragmentConsumer(loginCallback, 1);
        RunnableAction finallyAction = new RunnableAction(loginCallback, 0);
        // The observer holds both helper and callback, so results can update the stored session
        // before the callback is told.
        LoginObserver subscriber = new LoginObserver(this, loginCallback);
        // The fixed app name and site code go as request parameters next to the JSON body.
        this.api.login(bodyLogin, this.appName, "enlexp")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscribeConsumer)
                .doFinally(finallyAction)
                .subscribe(subscriber);
        // The caller can dispose the returned subscriber to cancel the request; the finally action
        // still runs then.
        return subscriber;
    }

    public final SignUpSubscriber register(String name, String username, String password, boolean optInMarketing, LoginCallbackBridge loginCallback
    ) {
        ProfileRegistrationData profileRegistrationData = new ProfileRegistrationData();
        profileRegistrationData.email = username;
        profileRegistrationData.password = password;

        // Both consent flags take one value; for example, optInMarketing false sends false for
        // both.
        ProfileRegistrationMarketingPreferencesData marketingPreferencesData = new ProfileRegistrationMarketingPreferencesData();
        // One opt-in flag sets both processing consent and marketing opt-in, so they are always
        // sent with the same value.
        marketingPreferencesData.dataProcessingConsent = optInMarketing;
        marketingPreferencesData.optIntoMarketing = optInMarketing;

        ProfileRegistrationInfo profileRegistrationInfo = new ProfileRegistrationInfo();
        // Labels the registration as coming from the account form.
        profileRegistrationInfo.registrationForm = "account";

        ProfileRegistrationAddressData profileRegistrationAddressData = new ProfileRegistrationAddressData();
        // New accounts get "NL" as both address line and country code because the form asks for no
        // address.
        profileRegistrationAddressData.address1 = "NL";
        profileRegistrationAddressData.countryCode = "NL";

        ProfileRegistrationUserData userData = new ProfileRegistrationUserData();
        userData.address = profileRegistrationAddressData;
        // The given name becomes firstNames, the field that hasProfile later checks once a profile
        // has been saved.
        userData.firstNames = name;
        profileRegistrationData.details = userData;
        profileRegistrationData.siteCode = "enlexp";
        profileRegistrationData.language = AppUtils.getLanguageCode();
        profileRegistrationData.registrationInfo = profileRegistrationInfo;

        Type type = new TypeToken<ProfileRegistrationData>() {
        }.getType();
        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.excludeFieldsWithoutExposeAnnotation();
        String jsonProfileRegistrationData = gsonBuilder.create().toJson(profileRegistrationData, type);
        JsonObject body = new Gson().fromJson(jsonProfileRegistrationData, JsonElement.class).getAsJsonObject();

        // The callback learns of the start on subscribe; the finally action runs after success or
        // error alike.
        androidx.room.TargetCallbacks subscribeConsumer = new androidx.room.TargetCallbacks(loginCallback, 0);
        ViewHideAction finallyAction = new ViewHideAction(loginCallback, 0);
        SignUpSubscriber subscribac = new SignUpSubscriber(this, loginCallback);
        // The same app name and site code as login; SignUpSubscriber receives the result.
        this.api.register(body, this.appName, "enlexp")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscribeConsumer)
                .doFinally(finallyAction)
                .subscribe(subscribac);
        return subscribac;
    }

    /**
     * @param sessionId Id
     */
    public final ProfileRegistrationObserver fetchProfile(String sessionId, RegistrationCallback registrationAdapter) {
        // The session id is sent as given; a null value is not checked here.
        DispatchConsumer subscribeConsumer = new DispatchConsumer(registrationAdapter, 8);
        UiActionRunnable finallyAction = new UiActionRunnable(registrationAdapter, 0);
        ProfileRegistrationObserver subscriber = new ProfileRegistrationObserver(this, registrationAdapter);
        // The session id is passed between the app name and the site code.
        this.api.getProfile(this.appName, sessionId, "enlexp")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscribeConsumer)
                .doFinally(finallyAction)
                .subscribe(subscriber);

        // Returned so the caller can cancel the profile request.
        return subscriber;
    }

    /**
     * @param data           Args
     * @param profileUpdate2 Listener
     */
    public final LoginSubscriber updateProfile(ProfileRegistrationData data, ProfileUpdateListener profileUpdate2) {

        // Fills an empty address with the same "NL" defaults as register, changing the passed
        // object in place.
        if (TextUtils.isEmpty(data.details.address.address1)) {
            data.details.address.address1 = "NL";
        }
        // Each field is checked separately; for example, an address with address1 set but an empty
        // country still gets "NL" as its country. data.details and its address must not be null.
        if (TextUtils.isEmpty(data.details.address.countryCode)) {
            data.details.address.countryCode = "NL";
        }

        GsonBuilder gsonBuilder = new GsonBuilder();

        gsonBuilder.excludeFieldsWithoutExposeAnnotation();

        Gson gson = gsonBuilder.create();
        Type type2 = new TypeToken<ProfileRegistrationData>() {
        }.getType();
        // The same Expose-only conversion as the other requests, done before the fields below are
        // removed.
        String jsonString = gson.toJson(data, type2);
        JsonObject gsonObj = new Gson().fromJson(jsonString, JsonElement.class).getAsJsonObject();
        // Fields the update call must not send
        gsonObj.remove("email");
        gsonObj.remove("userId");
        gsonObj.remove("modifiedDate");
        gsonObj.remove("progressBarPercent");
        gsonObj.remove("marketingPreferences");
        gsonObj.remove("admin");
        // The refresh token goes as the credential; when signed out it is null.
        LoginSubscriber subscriber = new LoginSubscriber(this, profileUpdate2);
        // userId is removed from the body but still sent as its own argument. Unlike the other
        // requests, no subscribe or finally wrapper is attached, so the listener hears only
        // through LoginSubscriber.
        this.api.updateProfile(gsonObj, data.userId, this.appName, getRefreshToken(), "enlexp")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        return subscriber;
    }

    /**
     * Without a profile, details or first names, both stored values are reset to empty strings
     * instead of being left as before.
     */
    public final void saveProfile(ProfileRegistrationData securePrefs) {

        if (securePrefs != null && securePrefs.details != null) {
            // The parameter shares its name with the field, so the store is reached as
            // this.securePrefs.
            ProfileRegistrationUserData userData = securePrefs.details;
            if (userData.firstNames != null) {
                this.securePrefs.putString("firstNames", userData.firstNames);
                // Stored only with first names; a null progress value is written as it is.
                this.securePrefs.putString("progressBarPercent", securePrefs.progressBarPercent);
            } else {
                // A profile whose first names are null is treated like no profile: both fields
                // become "", so hasProfile returns false.
                this.securePrefs.putString("firstNames", "");
                this.securePrefs.putString("progressBarPercent", "");
            }
        } else {
            this.securePrefs.putString("firstNames", "");
            this.securePrefs.putString("progressBarPercent", "");
        }
    }

    public final void showSignInPrompt(
            Context context,
            String message,
            String yesResId,
            String cancelResId,
            String fromWhere,
            ErrorDialogs.DismissCallback dismissAlertCallback2
    ) {
        // A null context shows nothing and leaves the previous dialog field unchanged.
        if (context == null) {
            return;
        }

        // Each call builds a new dialog; the field then points at it, and the buttons set below
        // belong to it.
        this.dialog = new CustomAlertDialog();

        // Checkout offers a visible guest option; every other source hides the second button.
        if ("checkout".equalsIgnoreCase(fromWhere)) {
            dialog.showAlert(context, message);
            this.dialog.noButton.setVisibility(View.VISIBLE);
            // In checkout the yes button signs in and the visible no button continues as guest.
            this.dialog.yesButton.setText(localize("login_signin_user_text"));
            this.dialog.noButton.setText(localize("login_guest_user_text"));
        } else {
            dialog.showAlertWithAction(context, true, message, null);
            this.dialog.noButton.setVisibility(View.GONE);
            // Outside checkout only the sign-in button stays visible; the hidden button's label is
            // still set.
            this.dialog.yesButton.setText(localize("account_signinbutton"));
            this.dialog.noButton.setText(localize("workspace_projects_new_continue"));
        }

        // Colours are set after the branch, so they apply to the button in both layouts, even when
        // it is hidden.
        this.dialog.noButton.setBackgroundTintList(context.getResources().getColorStateList(R.color.colorAccent, null));
        this.dialog.noButton.setTextColor(context.getColor(R.color.colorAccent));

        // The no button gets the dismiss callback; the yes button gets the source and both label
        // arguments.
        this.dialog.noButton.setOnClickListener(new ClickListener(6, this, dismissAlertCallback2));
        this.dialog.yesButton.setOnClickListener(new ViewClickListener(this, context, fromWhere, yesResId, cancelResId
        ));
    }

    /**
     * Shows the same dialog as showSignInPrompt with the same arguments.
     */
    public final void showLoginPrompt(Context context, String message, String yesResId, String cancelResId, String fromWhere,
                                      ErrorDialogs.DismissCallback dismissAlertCallback2) {
        showSignInPrompt(context, message, yesResId, cancelResId, fromWhere, dismissAlertCallback2);
    }

}
