package com.norsazo.network;

import retrofit2.Retrofit;

/**
 * Holds the spaces API service and its Retrofit instance, built once and shared.
 */
public final class SpaceApiClient {
    /**
     * Both fields start null; this class never builds them, so they must be set before use.
     */
    public static Retrofit retrofit;
    public static SpaceApi spaceApi;

    private SpaceApiClient() {
    }
}
