/*
 * Runnable that hands a stored app-data response, its body string, the caller's callback, handler
 * and SDK instance to the owning request's client for parsing. Its log line marks it as the
 * background-thread step. All inputs are captured at construction and only read in run, so one
 * task holds one response.
 */
package app.events;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import retrofit2.Response;

/**
 * Background task that parses an app-data response.
 */
public final class AppDataParseTask implements Runnable {
    /**
     * Only getClient() is used from the owner, so the client that parses is whichever one the
     * owner returns when run executes.
     */
    public final ConsentApiClient.AppDataRequestOwner owner;
    public final Response response;
    public final String data;
    public final OTCallback callback;
    public final Handler handler;
    public final OTPublishersHeadlessSDK sdk;

    public AppDataParseTask(@NonNull final ConsentApiClient.AppDataRequestOwner owner,
                     @NonNull final Response response,
                     final String data,
                     final OTCallback callback,
                     @NonNull final Handler handler,
                     @NonNull final OTPublishersHeadlessSDK sdk) {
        this.owner = owner;
        this.response = response;
        this.data = data;
        this.callback = callback;
        this.handler = handler;
        this.sdk = sdk;
    }

    /**
     * Parses the app data on the background thread.
     */
    @Override
    final public void run() {
        OTLogger.a(4, "NetworkRequestHandler", "parsing appdata in BG thread");
        // Every captured field is forwarded unchanged with true as the last argument; any result
        // or callback handling comes from parseAppData, not from this task.
        owner.getClient().parseAppData(response, data, callback, handler, sdk, true);
    }
}
