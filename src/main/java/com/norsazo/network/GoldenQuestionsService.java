package com.norsazo.network;

import com.google.gson.JsonObject;
import com.norsazo.model.GoldenQuestionsData;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

/**
 * Questionnaire answers (base {@code https://api.paints.example/api/}); the body is the whole
 * GoldenQuestionsData with its formName.
 */
public interface GoldenQuestionsService {
    /** Answers given after a newsletter sign-up, keyed by emailId. */
    @POST("forms/submissions")
    Single<GoldenQuestionsData> submitNewsletterForm(@Body JsonObject body);

    /** Answers of a signed-in user, keyed by userId. */
    @POST("users/forms/submissions")
    Single<GoldenQuestionsData> submitRegistrationForm(@Body JsonObject body, @Header("session-id") String sessionId);
}
