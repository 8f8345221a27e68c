package com.norsazo.network;

import com.norsazo.model.hatchmodel.HatchResponse;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Retailer lookup (base {@code https://gethatch.com/}).
 */
public interface HatchApiService {
    /** The retailers stocking one article in a market. */
    @GET("iceleads_rest/retailers")
    Observable<HatchResponse> getRetailers(@Query("aff_id") String affiliateId, @Query("market") String market, @Query("sku") String sku,
                                           @Query("language") String language);
}
