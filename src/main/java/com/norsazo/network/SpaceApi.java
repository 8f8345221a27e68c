/*
 * Declares a Retrofit service for listing, creating, updating and deleting spaces and for adding
 * or removing assets inside a space. Retrofit generates the implementation, and each call returns
 * an RxJava Single that sends its HTTP request when subscribed and then emits one parsed response
 * or an error. Every method takes the same four per-call headers: channel, session id, domain code
 * and language. These are sent together with fixed headers declared on the annotation, so callers
 * must pass the current session values into each call.
 */
package com.norsazo.network;

import com.norsazo.model.spacemodel.AddAssetsModel;
import com.norsazo.model.spacemodel.AssetResponse;
import com.norsazo.model.spacemodel.CreateSpaceModel;
import com.norsazo.model.spacemodel.SpaceResponse;

import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface SpaceApi {
    /**
     * Unlike the asset and delete calls, this one also sends a fixed Accept header. The
     * deltaResponse flag is sent in the query string as true or false.
     */
    @Headers({ "x-api-key:YOUR_API_KEY", "Content-Type: application/json", "Accept: application/json" })
    @GET("spaces")
    Single<SpaceResponse> getAllSpaces(@Header("channel") String channel, @Header("session-id") String sessionID, @Header("domainCode") String domainCode, @Header("Accept-Language") String language, @Query("deltaResponse") boolean deltaResponse);

    /**
     * Posts the AddAssetsModel as the JSON body to the space named by spacesId. It is the only
     * call here whose response is parsed as an AssetResponse.
     */
    @Headers({ "x-api-key:YOUR_API_KEY", "Content-Type: application/json" })
    @POST("spaces/{spacesId}/assets")
    Single<AssetResponse> addAssets(@Header("channel") String channel, @Header("session-id") String sessionID, @Header("domainCode") String domainCode, @Header("Accept-Language") String language,
                                        @Path("spacesId") String spacesId, @Query("deltaResponse") boolean deltaResponse, @Body AddAssetsModel body);

    /**
     * Both path segments come from the arguments, and this call takes no deltaResponse query
     * parameter.
     */
    @Headers({ "x-api-key:YOUR_API_KEY", "Content-Type: application/json" })
    @DELETE("spaces/{spacesId}/assets/{assetId}")
    Single<SpaceResponse> deleteSpaceAsset(@Header("channel") String channel, @Header("session-id") String sessionID, @Header("domainCode") String domainCode, @Header("Accept-Language") String language,
                                          @Path("spacesId") String spacesId, @Path("assetId") String assetId);

    /**
     * Sends a full CreateSpaceModel with PUT to the space named by spacesId, the same body type
     * that createSpace posts.
     */
    @Headers({ "x-api-key:YOUR_API_KEY", "Content-Type: application/json", "Accept: application/json" })
    @PUT("spaces/{spacesId}")
    Single<SpaceResponse> updateSpace(@Header("channel") String channel, @Header("session-id") String sessionID, @Header("domainCode") String domainCode, @Header("Accept-Language") String language,
                                          @Path("spacesId") String spacesId, @Query("deltaResponse") boolean deltaResponse, @Body CreateSpaceModel body);

    @Headers({ "x-api-key:YOUR_API_KEY", "Content-Type: application/json", "Accept: application/json" })
    @POST("spaces")
    Single<SpaceResponse> createSpace(@Header("channel") String channel, @Header("session-id") String sessionID, @Header("domainCode") String domainCode, @Header("Accept-Language") String language,
                                          @Query("deltaResponse") boolean deltaResponse, @Body CreateSpaceModel model);

    @Headers({ "x-api-key:YOUR_API_KEY", "Content-Type: application/json" })
    @DELETE("spaces/{spacesId}")
    Single<SpaceResponse> deleteSpace(@Header("channel") String channel, @Header("session-id") String sessionID, @Header("domainCode") String domainCode, @Header("Accept-Language") String language,
                                          @Path("spacesId") String spacesId, @Query("deltaResponse") boolean deltaResponse);
}
