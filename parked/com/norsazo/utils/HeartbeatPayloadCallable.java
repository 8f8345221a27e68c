// Parked, not built: first-commit lines cut from src/main/java/com/norsazo/utils/HeartbeatPayloadCallable.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 4-4
import android.util.Base64OutputStream;

// first commit, lines 6-9
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

// first commit, lines 11-15
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// first commit, lines 19-19
 * heartbeat payload.

// first commit, lines 30-30
    public Object call() throws IOException, JSONException {

// first commit, lines 32-32
            case 0: {

// first commit, lines 37-74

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

// first commit, lines 78-79
    }
}
