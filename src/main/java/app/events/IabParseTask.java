/*
 * Runnable that writes the body of an IAB response to storage through IabDataStore, using the
 * context of the owning request's client. If a callback was supplied, it then posts a
 * DispatchRunnable carrying the given result to the handler, only after storeIabData returns.
 */
package app.events;

import app.consent.IabDataStore;

import android.content.Context;
import android.os.Handler;

import androidx.annotation.NonNull;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import retrofit2.Response;

/**
 * Background task that parses an IAB response.
 */
public final class IabParseTask implements Runnable {
    public final ConsentApiClient.IabRequestOwner owner;
    public final Response data;
    public final OTCallback callback;
    public final Handler handler;
    /**
     * Passed to the callback as is; it is not built from the parsed IAB data.
     */
    public final OTResponse result;

    public IabParseTask(@NonNull final ConsentApiClient.IabRequestOwner owner,
                 @NonNull final Response data,
                 final OTCallback callback,
                 final Handler handler,
                 final OTResponse result) {
        this.owner = owner;
        this.data = data;
        this.callback = callback;
        this.handler = handler;
        this.result = result;
    }

    /**
     * Stores the parsed IAB data and, when a callback is set, posts it to the handler.
     */
    @Override
    final public void run() {
        OTLogger.a(4, "NetworkRequestHandler", "Parsing IAB data in BG thread.");
        Context context = owner.getClient().context;
        // The body is cast to String, so a body of another type throws ClassCastException and no
        // callback is posted.
        new IabDataStore(context).storeIabData(context, (String) data.body());
        if (callback != null) {
            OTLogger.a(3, "NetworkRequestHandler", "Parsing IAB data complete, sending app callback.");
            // The handler is not null-checked, so a null handler with a non-null callback throws
            // NullPointerException here.
            handler.post(new DispatchRunnable(0, callback, result));
        }
    }
}
