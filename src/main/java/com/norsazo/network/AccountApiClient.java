package com.norsazo.network;

import retrofit2.Retrofit;

/**
 * Holds the account API service and its Retrofit instance, built once and shared.
 */
public final class AccountApiClient {
    /**
     * Both fields stay null until assigned, so read them only after setup.
     */
    public static Retrofit retrofit;
    public static AccountApi service;

    private AccountApiClient() {
    }
}
