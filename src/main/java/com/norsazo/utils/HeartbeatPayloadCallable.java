package com.norsazo.utils;

import android.app.Activity;
import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Background task selected by mode: 0 clears the recently viewed list, any other value builds the
 * heartbeat payload.
 */
public final class HeartbeatPayloadCallable implements Callable {
    public final int mode;
    public final Object source;

    public HeartbeatPayloadCallable(Object source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    public Object call() throws IOException, JSONException {
        switch (mode) {
            case 0: {
                final Activity activity = (Activity) source;
                RecentlyViewedItemStore.clearRecentlyViewed(activity);
                return true;
            }

            default: {
                final com.google.firebase.heartbeatinfo.e heartbeatClient =
                        (com.google.firebase.heartbeatinfo.e) source;
                // Reading and clearing the stored heartbeats under one lock, so none are sent
                // twice or lost between the two steps.
                synchronized (heartbeatClient) {
                    final com.google.firebase.heartbeatinfo.i_2 storage = heartbeatClient.a.get();
                    final ArrayList aggregate = storage.c();
                    // Storage is cleared before the payload is built; if building fails, those
                    // heartbeats are gone.
                    storage.b();
                    final JSONArray heartbeatsArray = new JSONArray();

                    for (int i = 0; i < aggregate.size(); i++) {
                        com.google.firebase.heartbeatinfo.j heartbeat =
                                (com.google.firebase.heartbeatinfo.j) aggregate.get(i);
                        final JSONObject heartbeatEntry = new JSONObject();
                        heartbeatEntry.put("agent", (Object) heartbeat.b());
                        heartbeatEntry.put("dates", (Object) new JSONArray(heartbeat.a()));
                        heartbeatsArray.put((Object) heartbeatEntry);
                    }

                    final JSONObject payload = new JSONObject();
                    payload.put("heartbeats", (Object) heartbeatsArray);
                    payload.put("version", (Object) "2");

                    final ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
                    // Flags 11 are NO_WRAP | URL_SAFE | NO_PADDING: one line of URL-safe base64.
                    try (Base64OutputStream base64Stream = new Base64OutputStream((OutputStream) byteStream,
                                                                                   11)) {
                        // Gzip sits inside base64, so the JSON is compressed and then encoded;
                        // both streams close and flush before the bytes are read.
                        try (GZIPOutputStream gzipStream = new GZIPOutputStream((OutputStream) base64Stream)) {
                            gzipStream.write(payload.toString().getBytes("UTF-8"));
                        }
                    }
                    return byteStream.toString("UTF-8");
                }
            }
        }
    }
}
