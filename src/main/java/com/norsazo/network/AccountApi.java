package com.norsazo.network;

import com.google.gson.JsonObject;
import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.model.profile.ProfileRegistrationData;

import java.util.List;

import io.reactivex.Completable;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * Account API (base {@code …/api/v1/}). The app name goes in the {@code channel} header and the
 * market site code in {@code domainCode}, as for the spaces API.
 */
public interface AccountApi {
    /** Sends the reset mail; the body holds email, language and resetPasswordUrl. */
    @POST("users/password-reset")
    Completable forgotPassword(@Body JsonObject body, @Header("domainCode") String domainCode);

    /** Signs in with email, password, siteCode and type; answers the named tokens (session-id, refresh-token). */
    @POST("users/login")
    Single<List<LoginResponseData>> login(@Body JsonObject body, @Header("channel") String channel, @Header("domainCode") String domainCode);

    /** Creates the account from a profile body; answers the stored profile. */
    @POST("users")
    Single<ProfileRegistrationData> register(@Body JsonObject body, @Header("channel") String channel, @Header("domainCode") String domainCode);

    /** Reads the profile of the signed-in session. */
    @GET("users/me")
    Single<ProfileRegistrationData> getProfile(@Header("channel") String channel, @Header("session-id") String sessionId, @Header("domainCode") String domainCode);

    /** Replaces the profile fields sent; answers the stored profile. */
    @PUT("users/{userId}")
    Single<ProfileRegistrationData> updateProfile(@Body JsonObject body, @Path("userId") String userId, @Header("channel") String channel,
                                                  @Header("refresh-token") String refreshToken, @Header("domainCode") String domainCode);

    /** Opens a new session for a stored refresh token; answers the profile with its sessionId. */
    @POST("users/session")
    Single<ProfileRegistrationData> registerDevice(@Header("channel") String channel, @Header("refresh-token") String refreshToken,
                                                   @Header("domainCode") String domainCode);
}
