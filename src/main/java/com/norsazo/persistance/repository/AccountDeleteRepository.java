/*
 * Builds, on first use, a Retrofit service with Gson conversion, an RxJava2 call adapter and
 * 60-second timeouts, and exposes a single account-deletion call through it. The Retrofit instance
 * and the service are kept in MessageBuilder's static fields, so any later construction reuses
 * them instead of rebuilding. getInstance hands out one lazily created repository.
 * deleteAccountApiCall forwards the token, the fixed channel value and a colour UID to the shared
 * service.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.network.BaseUrls;
import com.norsazo.network.MessageBuilder;
import com.norsazo.network.ProfileTapListener;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class AccountDeleteRepository {

    public String channel;

    private static AccountDeleteRepository repository;

    public ProfileTapListener accountDeleteRetrofitService;

    /**
     * AccountDeleteRepository
     *
     * @param context Context
     */
    private AccountDeleteRepository(Context context) {
        // The two null checks are nested so the Retrofit instance and the service can be created
        // separately. If MessageBuilder.retrofit was already set elsewhere, only the service is
        // created from it. If the service already exists, nothing is rebuilt.
        if(MessageBuilder.service == null) {
            if (MessageBuilder.retrofit == null) {
                final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
                interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

                OkHttpClient.Builder client = new OkHttpClient.Builder();
                // Connect, read and write each wait up to 60 seconds before the call fails with a
                // timeout.
                client.connectTimeout(60, TimeUnit.SECONDS);
                client.readTimeout(60, TimeUnit.SECONDS);
                client.writeTimeout(60, TimeUnit.SECONDS);

                OkHttpClient httpClient = client.build();
                // get the builder instance
                Retrofit.Builder builder = new Retrofit.Builder();
                GsonConverterFactory addConverterFactory = GsonConverterFactory.create();
                builder.addConverterFactory(addConverterFactory);
                // The RxJava2 adapter lets ProfileTapListener methods return Single, which
                // deleteAccountApiCall depends on.
                builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
                builder.client(httpClient);
                builder.baseUrl(BaseUrls.of("https://api.paintservice.example/api/"));

                MessageBuilder.retrofit = builder.build();

                // Create Retrofit Object of Interface Requests
            }
            // The service is stored statically, so every repository instance and any other reader
            // of MessageBuilder.service share one service proxy.
            MessageBuilder.service = MessageBuilder.retrofit.create(ProfileTapListener.class);
        }
        accountDeleteRetrofitService = MessageBuilder.service;
        // getChannel returns this value, and it is sent with every delete request.
        channel = "painterapp";
    }

    /**
     * Returns the same repository on every call after the first. The context passed on later calls
     * is ignored.
     */
    public static AccountDeleteRepository getInstance(Context context) {
        if (repository == null) {
            repository = new AccountDeleteRepository(context);
        }
        return repository;
    }

    /**
     * The Single emits the Retrofit Response itself. A non-2xx status therefore arrives as a
     * success value whose code the caller must check, while network failures and timeouts arrive
     * as errors.
     */
    public Single<Response<Void>> deleteAccountApiCall(String token, String colorUid) {
        // The HTTP call is subscribed on Schedulers.io() and its result is delivered on the Android
        // main thread, so callers can touch views directly in their observers.
        return new io.reactivex.internal.operators.single.SingleObserveOn<>(
                accountDeleteRetrofitService.deleteAccount(token, getChannel(), colorUid)
                        .subscribeOn(Schedulers.io()),
                AndroidSchedulers.mainThread());

    }

    public String getChannel() {
        return channel;
    }


}
