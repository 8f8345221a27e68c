package com.norsazo.network;

import retrofit2.Retrofit;

/**
 * Holds the questionnaire service and its Retrofit instance, built once and shared.
 */
public final class GoldenQuestionsApiClient {
    /**
     * Both fields stay null until assigned, so read them only after setup.
     */
    public static Retrofit retrofit;
    public static GoldenQuestionsService service;

    private GoldenQuestionsApiClient() {
    }
}
