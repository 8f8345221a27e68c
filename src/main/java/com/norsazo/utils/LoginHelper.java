package com.norsazo.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import app.core.lib.modules.data.sync.ColourSyncManager;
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
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.viewmodels.ProfileUpdateListener;
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackAdapter;
import com.norsazo.viewmodels.fragmentviewmodel.LoginCallbackBridge;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Builds and sends the account requests and keeps the session tokens in encrypted preferences.
 */
public final class LoginHelper {

    /**
     * Global singleton instance
     */
    public static LoginHelper instance;

    public final Context context;

    public final ConfigPreferences settings;
    public final ColourSyncManager preferences;
    public final String appName;
    public final AccountApi api;


    public final EncryptedSharedPreferencesManager securePrefs;

    public final LegacyApi legacyApi;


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
    public LoginHelper(Context context) {

        this.context = context;
        this.settings = new ConfigPreferences(context);
        this.preferences = new ColourSyncManager(context);
        this.appName = "painterapp";

        // The API services are created once and shared
        if (AccountApiClient.service == null) {
            if (AccountApiClient.retrofit == null) {
                // The logger is created and configured but never added to the client, so it has no
                // effect.
                new okhttp3.logging.a_2().a_5 = 4;
                okhttp3.v.b_2 clientBuilder = new okhttp3.v.b_2();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.a(unit);
                clientBuilder.t = okhttp3.internal.e.c(unit);
                clientBuilder.u = okhttp3.internal.e.c(unit);
                okhttp3.v client = new okhttp3.v(clientBuilder);
                retrofit2.a0.b_2 retrofitBuilder = new retrofit2.a0.b_2();
                retrofit2.converter.gson.a_2 converterFactory = retrofit2.converter.gson.a_2.c();
                retrofitBuilder.d.add(converterFactory);
                retrofitBuilder.a(new retrofit2.adapter.rxjava2.g());
                retrofitBuilder.b = client;
                // The account API uses the v1 base, unlike the legacy client below; the base URL
                // must end in a slash.
                retrofitBuilder.b("https://api.paint-platform.example/api/v1/");
                AccountApiClient.retrofit = retrofitBuilder.c();
            }
            AccountApiClient.service = AccountApiClient.retrofit.b(AccountApi.class);
        }
        this.api = AccountApiClient.service;
        this.securePrefs = EncryptedSharedPreferencesManager.getInstance(context);
        if (LegacyApiClient.service == null) {
            if (LegacyApiClient.retrofit == null) {
                new okhttp3.logging.a_2().a_5 = 4;
                okhttp3.v.b_2 clientBuilder = new okhttp3.v.b_2();
                TimeUnit unit = TimeUnit.SECONDS;
                clientBuilder.a(unit);
                clientBuilder.t = okhttp3.internal.e.c(unit);
                clientBuilder.u = okhttp3.internal.e.c(unit);
                okhttp3.v client = new okhttp3.v(clientBuilder);
                retrofit2.a0.b_2 retrofitBuilder = new retrofit2.a0.b_2();
                retrofit2.converter.gson.a_2 converterFactory = retrofit2.converter.gson.a_2.c();
                retrofitBuilder.d.add(converterFactory);
                retrofitBuilder.a(new retrofit2.adapter.rxjava2.g());
                retrofitBuilder.b = client;
                // Legacy calls resolve against the base without the version segment.
                retrofitBuilder.b("https://api.paint-platform.example/api/");
                LegacyApiClient.retrofit = retrofitBuilder.c();
            }
            LegacyApiClient.service = LegacyApiClient.retrofit.b(LegacyApi.class);
        }
        this.legacyApi = LegacyApiClient.service;
    }


    public final String localize(String key) {
        return androidx.appcompat.TranslationHelper.getTranslation(this.context, key);
    }

    /**
     * @return the shared instance
     */
    public static LoginHelper getInstance(Context context) {
        // Lazy and unsynchronized; callers are expected to reach it from one thread.
        if (instance == null) {
            instance = new LoginHelper(context);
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
        return this.securePrefs.getString("refresh-token", null) != null;
    }

    /**
     * @return true if Login is enabled
     */
    public final boolean isLoginEnabled() {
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
            ErrorDialogs.showErrorDialogWithAction(activity, message, null);
        }
        return false;
    }

    /**
     * Signs the user out locally; the server session is not touched here.
     */
    public final void clearSession() {
        this.securePrefs.putString("session-id", null);
        this.securePrefs.putString("refresh-token", (String) null);
        RecentlyViewedItemStore.clearRecentlyViewed(this.context);
    }

    /**
     * @param username Email address
     */
    public final io.reactivex.internal.observers.f_2 forgotPassword(String username, LoginCallbackAdapter adapter) {
        ForgotPasswordModel forgotPasswordModel = new ForgotPasswordModel();
        forgotPasswordModel.setEmail(username);
        forgotPasswordModel.setLanguage(AppUtils.getLanguageCode());
        forgotPasswordModel.setResetPasswordUrl(((SharedPreferenceManager) this.preferences.prefs).getString("resetPasswordURL", null));

        // The model goes through JSON into a JsonObject so the API receives a plain JSON tree.
        Type type = new TypeToken<ForgotPasswordModel>() {
        }.getType();
        com.google.gson.d_2 gsonBuilder = new com.google.gson.d_2();

        // Applies one extra setting to the builder before use; register, login and updateProfile
        // configure it the same way.
        gsonBuilder.b();

        String jsonForgotPwd = gsonBuilder.a().h(forgotPasswordModel, type);
        com.google.gson.j body = ((com.google.gson.h_2) new Gson().b(com.google.gson.h_2.class, jsonForgotPwd)).b();

        // Network work runs on the io scheduler and results are observed on the main thread, so
        // adapter callbacks may touch views.
        io.reactivex.internal.operators.completable.e subscribed = this.api.forgotPassword(body, "enlexp")
                .d(io.reactivex.schedulers.a_2.c);
        io.reactivex.android.schedulers.b_2 mainThread = io.reactivex.android.schedulers.a_2.a();
        io.reactivex.internal.operators.completable.c_2 observed =
                new io.reactivex.internal.operators.completable.c_2(subscribed, mainThread);
        // The wrappers run in this order: subscribe, error, complete, then the finally action,
        // which runs after either error or completion.
        DispatchConsumer dispatchConsumer = new DispatchConsumer(adapter, 0);
        io.reactivex.internal.functions.a_2.g noOpConsumer = io.reactivex.internal.functions.a_2.c;
        io.reactivex.internal.functions.a_2.f_2 noOpAction = io.reactivex.internal.functions.a_2.b;
        io.reactivex.internal.operators.completable.d_2 onSubscribePeek =
                new io.reactivex.internal.operators.completable.d_2(observed, dispatchConsumer, noOpConsumer, noOpAction);
        com.adyen.checkout.bcmc.g errorConsumer = new com.adyen.checkout.bcmc.g(adapter, 0);
        io.reactivex.internal.operators.completable.d_2 onErrorPeek =
                new io.reactivex.internal.operators.completable.d_2(onSubscribePeek, noOpConsumer, errorConsumer, noOpAction);
        UiActionRunnable2 completeAction = new UiActionRunnable2(adapter, 0);
        io.reactivex.internal.operators.completable.d_2 onCompletePeek =
                new io.reactivex.internal.operators.completable.d_2(onErrorPeek, noOpConsumer, noOpConsumer, completeAction);
        UiActionRunnable finallyAction = new UiActionRunnable(adapter, 1);
        io.reactivex.a_2 completable = new io.reactivex.internal.operators.completable.a_2(onCompletePeek, finallyAction);
        // Returned so the caller can dispose the request; disposing also runs the finally action.
        io.reactivex.internal.observers.f_2 observer = new io.reactivex.internal.observers.f_2();
        completable.b(observer);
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
        loginRequestData.type = "password";

        Type type = new TypeToken<LoginRequestData>() {
        }.getType();
        com.google.gson.d_2 gsonBuilder = new com.google.gson.d_2();
        gsonBuilder.b();
        String jsonLogin = gsonBuilder.a().h(loginRequestData, type);
        com.google.gson.j bodyLogin = ((com.google.gson.h_2) new Gson().b(com.google.gson.h_2.class, jsonLogin)).b();

        io.reactivex.internal.operators.single.l subscribed = this.api.login(bodyLogin, this.appName, "enlexp")
                .e(io.reactivex.schedulers.a_2.c);
        io.reactivex.android.schedulers.b_2 mainThread = io.reactivex.android.schedulers.a_2.a();
        io.reactivex.internal.operators.single.j observed = new io.reactivex.internal.operators.single.j<>(subscribed, mainThread);
        // Kind 1 selects the subscribe handler of the shared consumer; the finally action then
        // ends the flow whether the call succeeds or fails.
        FragmentConsumer subscribeConsumer = new FragmentConsumer(loginCallback, 1);
        io.reactivex.internal.operators.single.d_2 onSubscribePeek =
                new io.reactivex.internal.operators.single.d_2<>(observed, subscribeConsumer);
        RunnableAction finallyAction = new RunnableAction(loginCallback, 0);
        io.reactivex.n single = new io.reactivex.internal.operators.single.c_2<>(onSubscribePeek, finallyAction);
        // The observer holds both helper and callback, so results can update the stored session
        // before the callback is told.
        LoginObserver subscriber = new LoginObserver(this, loginCallback);
        single.b(subscriber);
        return subscriber;
    }

    public final SignUpSubscriber register(String name, String username, String password, boolean optInMarketing, LoginCallbackBridge loginCallback
    ) {
        ProfileRegistrationData profileRegistrationData = new ProfileRegistrationData();
        profileRegistrationData.email = username;
        profileRegistrationData.password = password;

        ProfileRegistrationMarketingPreferencesData marketingPreferencesData = new ProfileRegistrationMarketingPreferencesData();
        // One opt-in flag sets both processing consent and marketing opt-in, so they are always
        // sent with the same value.
        marketingPreferencesData.dataProcessingConsent = optInMarketing;
        marketingPreferencesData.optIntoMarketing = optInMarketing;

        ProfileRegistrationInfo profileRegistrationInfo = new ProfileRegistrationInfo();
        profileRegistrationInfo.registrationForm = "account";

        ProfileRegistrationAddressData profileRegistrationAddressData = new ProfileRegistrationAddressData();
        // New accounts get "NL" as both address line and country code because the form asks for no
        // address.
        profileRegistrationAddressData.address1 = "NL";
        profileRegistrationAddressData.countryCode = "NL";

        ProfileRegistrationUserData userData = new ProfileRegistrationUserData();
        userData.address = profileRegistrationAddressData;
        userData.firstNames = name;
        profileRegistrationData.details = userData;
        profileRegistrationData.siteCode = "enlexp";
        profileRegistrationData.language = AppUtils.getLanguageCode();
        profileRegistrationData.registrationInfo = profileRegistrationInfo;

        Type type = new TypeToken<ProfileRegistrationData>() {
        }.getType();
        com.google.gson.d_2 gsonBuilder = new com.google.gson.d_2();
        gsonBuilder.b();
        String jsonProfileRegistrationData = gsonBuilder.a().h(profileRegistrationData, type);
        com.google.gson.j body = ((com.google.gson.h_2) new Gson().b(com.google.gson.h_2.class, jsonProfileRegistrationData)).b();

        io.reactivex.internal.operators.single.l subscribed = this.api.register(body, this.appName, "enlexp")
                .e(io.reactivex.schedulers.a_2.c);
        io.reactivex.android.schedulers.b_2 mainThread = io.reactivex.android.schedulers.a_2.a();
        io.reactivex.internal.operators.single.j observed = new io.reactivex.internal.operators.single.j<>(subscribed, mainThread);
        // The callback learns of the start on subscribe; the finally action runs after success or
        // error alike.
        androidx.room.f_2 subscribeConsumer = new androidx.room.f_2(loginCallback, 0);
        io.reactivex.internal.operators.single.d_2 onSubscribePeek =
                new io.reactivex.internal.operators.single.d_2<>(observed, subscribeConsumer);
        ViewHideAction finallyAction = new ViewHideAction(loginCallback, 0);
        io.reactivex.n single = new io.reactivex.internal.operators.single.c_2<>(onSubscribePeek, finallyAction);
        SignUpSubscriber subscribac = new SignUpSubscriber(this, loginCallback);
        single.b(subscribac);
        return subscribac;
    }

    /**
     * @param sessionId Id
     */
    public final ProfileRegistrationObserver fetchProfile(String sessionId, RegistrationCallback registrationAdapter) {
        // The session id is sent as given; a null value is not checked here.
        io.reactivex.internal.operators.single.l subscribed = this.api.getProfile(this.appName, sessionId, "enlexp")
                .e(io.reactivex.schedulers.a_2.c);
        io.reactivex.android.schedulers.b_2 mainThread = io.reactivex.android.schedulers.a_2.a();
        io.reactivex.internal.operators.single.j observed = new io.reactivex.internal.operators.single.j<>(subscribed, mainThread);
        com.adyen.checkout.bacs.j subscribeConsumer = new com.adyen.checkout.bacs.j(registrationAdapter, 0);
        io.reactivex.internal.operators.single.d_2 onSubscribePeek =
                new io.reactivex.internal.operators.single.d_2<>(observed, subscribeConsumer);
        UiActionRunnable finallyAction = new UiActionRunnable(registrationAdapter, 0);
        io.reactivex.n single = new io.reactivex.internal.operators.single.c_2<>(onSubscribePeek, finallyAction);
        ProfileRegistrationObserver subscriber = new ProfileRegistrationObserver(this, registrationAdapter);
        single.b(subscriber);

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
        if (TextUtils.isEmpty(data.details.address.countryCode)) {
            data.details.address.countryCode = "NL";
        }

        com.google.gson.d_2 gsonBuilder = new com.google.gson.d_2();

        gsonBuilder.b();

        Gson gson = gsonBuilder.a();
        Type type2 = new TypeToken<ProfileRegistrationData>() {
        }.getType();
        String jsonString = gson.h(data, type2);
        com.google.gson.j gsonObj = ((com.google.gson.h_2) new Gson().b(com.google.gson.h_2.class, jsonString)).b();
        // Fields the update call must not send
        gsonObj.k("email");
        gsonObj.k("userId");
        gsonObj.k("modifiedDate");
        gsonObj.k("progressBarPercent");
        gsonObj.k("marketingPreferences");
        gsonObj.k("admin");
        // The refresh token goes as the credential; when signed out it is null.
        io.reactivex.internal.operators.single.l subscribed = this.api.updateProfile(gsonObj, data.userId, this.appName, getRefreshToken(), "enlexp")
                .e(io.reactivex.schedulers.a_2.c);
        io.reactivex.android.schedulers.b_2 mainThread = io.reactivex.android.schedulers.a_2.a();
        io.reactivex.n single = new io.reactivex.internal.operators.single.j<>(subscribed, mainThread);
        LoginSubscriber subscriber = new LoginSubscriber(this, profileUpdate2);
        single.b(subscriber);
        return subscriber;
    }


    /**
     * Without a profile, details or first names, both stored values are reset to empty strings
     * instead of being left as before.
     */
    public final void saveProfile(ProfileRegistrationData securePrefs) {

        if (securePrefs != null && securePrefs.details != null) {
            ProfileRegistrationUserData userData = securePrefs.details;
            if (userData.firstNames != null) {
                this.securePrefs.putString("firstNames", userData.firstNames);
                // Stored only with first names; a null progress value is written as it is.
                this.securePrefs.putString("progressBarPercent", securePrefs.progressBarPercent);
            } else {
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

        this.dialog = new CustomAlertDialog();

        // Checkout offers a visible guest option; every other source hides the second button.
        if ("checkout".equalsIgnoreCase(fromWhere)) {
            dialog.showAlert(context, message);
            this.dialog.noButton.setVisibility(View.VISIBLE);
            this.dialog.yesButton.setText(localize("login_signin_user_text"));
            this.dialog.noButton.setText(localize("login_guest_user_text"));
        } else {
            dialog.showAlertWithAction(context, true, message, null);
            this.dialog.noButton.setVisibility(View.GONE);
            this.dialog.yesButton.setText(localize("account_signinbutton"));
            this.dialog.noButton.setText(localize("workspace_projects_new_continue"));
        }


        // Colours are set after the branch, so they apply to the button in both layouts, even when
        // it is hidden.
        this.dialog.noButton.setBackgroundTintList(context.getResources().getColorStateList(R.color.colorAccent, null));
        this.dialog.noButton.setTextColor(context.getColor(R.color.colorAccent));

        this.dialog.noButton.setOnClickListener(new ClickListener(6, this, dismissAlertCallback2));
        this.dialog.yesButton.setOnClickListener(new ViewClickListener(this, context, fromWhere, yesResId, cancelResId
        ));
    }


}
