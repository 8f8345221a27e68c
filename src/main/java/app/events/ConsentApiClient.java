package app.events;

import android.content.Context;
import android.os.Handler;

import app.consent.GroupSaver;
import app.storage.prefs.CacheStore;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.OTCallback;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * The consent SDK's network client: sends consent logs and takes in downloaded consent data.
 */
public final class ConsentApiClient {
    /** Owner of a request for the app's consent data. */
    public interface AppDataRequestOwner {
        ConsentApiClient getClient();
    }

    /** Owner of a request for the IAB vendor data. */
    public interface IabRequestOwner {
        ConsentApiClient getClient();
    }

    public final Context context;

    public ConsentApiClient(Context context) {
        this.context = context;
    }

    /** Sends a JSON payload to url in the background; method 1 is a POST, any other a PUT. */
    public void sendRequest(int method, String url, String payload) {
        // The payload is sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(payload, MediaType.get("application/json; charset=utf-8"));
        Request.Builder request = new Request.Builder().url(url);
        if (method == 1) {
            request.post(body);
        } else {
            request.put(body);
        }
        // enqueue returns at once. The callbacks below run on an OkHttp background thread, not on
        // the caller's thread.
        new OkHttpClient().newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                OTLogger.a(6, "NetworkRequestHandler", "Consent log not sent: " + e.getMessage());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                OTLogger.a(4, "NetworkRequestHandler", "Consent log sent, status " + response.code());
                // Closing the response releases its connection. Without this call the response
                // body stays open.
                response.close();
            }
        });
    }

    /**
     * Stores downloaded culture domain data and its consent groups, then reports to callback on
     * handler's thread. A failed response or unreadable data reports a failure.
     */
    public void parseAppData(Response response, String data, final OTCallback callback, Handler handler,
                             OTPublishersHeadlessSDK sdk, boolean inBackground) {
        OTResponse result;
        boolean stored = false;
        try {
            // Turns an unsuccessful HTTP status into a JSONException, so it follows the same
            // failure path as unreadable data.
            if (!response.isSuccessful()) {
                throw new JSONException("response " + response.code());
            }
            JSONObject domainData = new JSONObject(data);
            // The groups are saved before the domain data is written. A missing "Groups" array
            // throws here, so no domain data is stored.
            new GroupSaver(context).saveGroups(domainData.getJSONArray("Groups"), false, new JSONObject());
            // apply() writes to disk asynchronously. The stored value is visible to readers of
            // these prefs at once.
            new CacheStore(context).getActivePrefs().edit()
                    .putString("OTT_CULTURE_DOMAIN_DATA", domainData.toString()).apply();
            result = new OTResponse("OT_SUCCESS", 200, "Consent data stored");
            stored = true;
        } catch (JSONException e) {
            // String.valueOf turns a null exception message into "null" rather than throwing. Only
            // JSONException becomes a failure report; any other exception propagates to the
            // caller.
            result = new OTResponse("OT_ERROR", 500, String.valueOf(e.getMessage()));
        }
        OTLogger.a(4, "NetworkRequestHandler", "App data parsed " + (inBackground ? "in the background" : "inline"));
        // Without a callback the data is still stored; there is simply nothing to report. The
        // handler is only used when a callback is given.
        if (callback == null) {
            return;
        }
        // Final copies are needed because the anonymous Runnable cannot capture result or stored,
        // which are assigned on more than one path.
        final OTResponse reported = result;
        final boolean success = stored;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (success) {
                    callback.onSuccess(reported);
                } else {
                    callback.onFailure(reported);
                }
            }
        });
    }
}
