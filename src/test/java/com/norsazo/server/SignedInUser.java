/*
 * Creates a uniquely addressed account on the server through the app's AccountApi and, if asked,
 * logs it in, keeping its session id and refresh token for the tests. Request bodies are the app's
 * model objects serialised with only their @Expose fields. Each call blocks on its Rx Single, so a
 * server error surfaces as an exception in the calling test.
 */
package com.norsazo.server;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.norsazo.model.profile.LoginRequestData;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.network.AccountApi;
import com.norsazo.network.RetrofitClient;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/** A new account signed up and in through the app's AccountApi, with the bodies AccountManager sends. */
final class SignedInUser {
    static final String CHANNEL = "painterapp";
    static final String DOMAIN = "enlexp";
    /**
     * Shared by all instances, so two accounts made in the same nanosecond still get different
     * emails.
     */
    private static final AtomicInteger COUNT = new AtomicInteger();

    final String email;
    final String password = "Paint-2024";
    final ProfileRegistrationData profile;
    String sessionId;
    String refreshToken;

    private SignedInUser(String firstName) {
        email = "user" + COUNT.incrementAndGet() + "." + System.nanoTime() + "@example.com";
        ProfileRegistrationData data = new ProfileRegistrationData();
        data.email = email;
        data.password = password;
        data.details = new ProfileRegistrationUserData();
        data.details.firstNames = firstName;
        data.siteCode = DOMAIN;
        // The constructor blocks on registration; an HttpException escapes to the caller, so a
        // failed sign-up fails the test at once.
        profile = accountApi().register(exposed(data), CHANNEL, DOMAIN).blockingGet();
    }

    /** The account API as AccountManager builds it (after ServerStandIn.start()). */
    static AccountApi accountApi() {
        return RetrofitClient.builder("https://api.paint-platform.example/api/v1/").build().create(AccountApi.class);
    }

    /** A model as AccountManager turns it into a request body: its @Expose fields only. */
    static JsonObject exposed(Object model) {
        // A model that does not serialise to a JSON object makes getAsJsonObject throw.
        return new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJsonTree(model).getAsJsonObject();
    }

    static List<LoginResponseData> logIn(String email, String password) {
        LoginRequestData request = new LoginRequestData();
        request.email = email;
        request.password = password;
        request.siteCode = DOMAIN;
        request.type = "password";
        return accountApi().login(exposed(request), CHANNEL, DOMAIN).blockingGet();
    }

    static SignedInUser signedUp(String firstName) {
        return new SignedInUser(firstName);
    }

    static SignedInUser signedIn(String firstName) {
        SignedInUser user = new SignedInUser(firstName);
        // Tokens are matched by name, not position; any other name is ignored, and a missing one
        // leaves its field null.
        for (LoginResponseData token : logIn(user.email, user.password)) {
            if (token.name.equals("session-id")) {
                user.sessionId = token.token;
            } else if (token.name.equals("refresh-token")) {
                user.refreshToken = token.token;
            }
        }
        return user;
    }
}
