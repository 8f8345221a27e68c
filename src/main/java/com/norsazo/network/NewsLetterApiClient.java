package com.norsazo.network;

import retrofit2.Retrofit;

/**
 * Holds the newsletter service and its Retrofit instance, built once and shared.
 */
public final class NewsLetterApiClient {
    /**
     * Both fields start null; this class never builds them, so they must be set before use.
     */
    public static Retrofit retrofit;
    public static NewsLetterService service;

    private NewsLetterApiClient() {
    }
}
