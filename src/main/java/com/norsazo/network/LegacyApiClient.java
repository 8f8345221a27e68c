package com.norsazo.network;

import retrofit2.Retrofit;

/**
 * Holds the legacy account API service and its Retrofit instance, built once and shared.
 */
public final class LegacyApiClient {
    /**
     * Both fields stay null until assigned, so read them only after setup.
     */
    public static Retrofit retrofit;
    public static LegacyApi service;

    private LegacyApiClient() {
    }
}
