package com.norsazo.network;

import com.google.gson.JsonObject;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Newsletter subscription (base {@code https://api.paints.example/api/}).
 */
public interface NewsLetterService {
    /** Subscribes the body's email with its marketing preferences; the answer body is not read. */
    @POST("newsletter/subscriptions")
    Single<Response<Void>> subscribe(@Body JsonObject body, @Header("channel") String channel, @Header("domainCode") String domainCode,
                                     @Header("Accept-Language") String language);
}
