package com.norsazo.network;

import io.reactivex.Single;
import retrofit2.Response;
import retrofit2.http.DELETE;
import retrofit2.http.Header;
import retrofit2.http.Path;

/**
 * Account-delete service (base {@code https://api.paintservice.example/api/}).
 */
public interface ProfileTapListener {
    /** Deletes the account; any 2xx answer means it is gone. */
    @DELETE("accounts/{userId}")
    Single<Response<Void>> deleteAccount(@Header("session-id") String token, @Header("channel") String channel, @Path("userId") String userId);
}
