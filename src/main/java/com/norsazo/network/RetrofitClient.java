package com.norsazo.network;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Keeps one Retrofit instance for the screens that build their own services, and builds the
 * Retrofit set-up (Gson bodies, RxJava 2 calls) every client of the app shares.
 */
public final class RetrofitClient {
    private static Retrofit retrofit;
    private static String retrofitUrl;

    private RetrofitClient() {
    }

    /**
     * The cached instance is rebuilt whenever the base URL differs from the last one. Once an
     * instance exists, a null baseUrl throws here.
     */
    public static synchronized Retrofit getInstance(Context context, String baseUrl) {
        if (retrofit == null || !baseUrl.equals(retrofitUrl)) {
            retrofit = builder(baseUrl).build();
            retrofitUrl = baseUrl;
        }
        return retrofit;
    }

    /**
     * @param baseUrl the code's base URL; {@link BaseUrls} decides the one used
     */
    public static Retrofit.Builder builder(String baseUrl) {
        // Each call makes its own OkHttpClient with 60 s connect, read and write timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .baseUrl(BaseUrls.of(baseUrl));
    }
}
