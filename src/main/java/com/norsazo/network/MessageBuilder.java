package com.norsazo.network;

import retrofit2.Retrofit;

/**
 * Holds the account-delete service and its Retrofit instance, built once and shared.
 */
public final class MessageBuilder {
    /**
     * Both fields start null; this class never builds them, so they must be set before use.
     */
    public static Retrofit retrofit;
    public static ProfileTapListener service;

    private MessageBuilder() {
    }
}
