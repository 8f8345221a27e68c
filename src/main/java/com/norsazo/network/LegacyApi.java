package com.norsazo.network;

import com.norsazo.model.profile.BrandModel;

import io.reactivex.Single;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/**
 * Account API without the version segment (base {@code …/api/}).
 */
public interface LegacyApi {
    /** The brands a profile can choose from in a country. */
    @GET("brands")
    Single<BrandModel> getBrands(@Query("countryCode") String countryCode, @Header("session-id") String sessionId,
                                 @Header("domainCode") String domainCode);
}
