/*
 * Sends the SDK's HTTPS requests and turns their replies into JSON. fetchWithEtag and postData
 * follow the same path: build the endpoint from the stored munchkinid preference, install the TLS
 * socket factory, open the connection, add headers through DeviceInfo.addRequestHeaders, run it
 * through sendRequest, and pass the body to parseResponse. Every failure reaches the caller as an
 * MktoException, whether from bad input, I/O, malformed JSON or a reply without success true.
 */
package app.dorderia.sdk;

import app.consent.UrlUtils;

import android.content.Context;
import android.text.TextUtils;

import com.dorderia.Dorderia;
import com.dorderia.errors.MktoException;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONException;
import org.json.JSONObject;

public final class HttpClient {

    /**
     * Timeouts, headers and the method are all set before any body is written or the connection
     * opens. Purpose values other than 1 to 3 leave the default method and set no Content-Type.
     * The connection is disconnected in finally, and an IOException propagates to the caller.
     */
    public static Response sendRequest(HttpsURLConnection urlConnection, int connectionPurpose, String data) throws IOException {
        Response response = new Response();
        try {
            urlConnection.setReadTimeout(Dorderia.getNetworkTimeout());
            urlConnection.setConnectTimeout(Dorderia.getNetworkTimeout());
            urlConnection.setRequestProperty("User-Agent", "DorderiaSDK 0.8.9");
            urlConnection.setDoInput(true);

            // 1 and 2 post a request body, 3 is a plain GET
            switch (connectionPurpose) {
                case 1:
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestProperty("Content-Type", "text/plain; charset=utf-8");
                    urlConnection.setRequestProperty("Accept-Charset", "utf-8");

                    break;
                case 2:
                    urlConnection.setRequestMethod("POST");
                    urlConnection.setDoOutput(true);
                    urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=utf-8");

                    urlConnection.setRequestProperty("Accept-Charset", "utf-8");
                    break;
                case 3:
                    urlConnection.setRequestMethod("GET");
                    urlConnection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    break;
            }

            // A body is written only for the two POST purposes and only when data is non-empty;
            // getBytes uses the platform default charset.
            if ((connectionPurpose == 1 || connectionPurpose == 2)
                    && !(TextUtils.isEmpty(data))) {
                BufferedOutputStream bos = new BufferedOutputStream(urlConnection.getOutputStream());
                bos = new BufferedOutputStream(bos);
                bos.write(data.getBytes());
                bos.flush();
            }
            urlConnection.connect();
            response.statusCode = urlConnection.getResponseCode();

            // For status 400 and above getInputStream throws, so an error reply reaches the caller
            // as an IOException instead of a body. Lines are joined without separators.
            BufferedInputStream bin = new BufferedInputStream(urlConnection.getInputStream());
            StringBuilder result = new StringBuilder("");
            BufferedReader reader = new BufferedReader(new InputStreamReader(bin));
            String r;
            while ((r = reader.readLine()) != null) {
                result.append(r);

            }
            reader.close();
            response.body = result.toString();
        } finally {
            urlConnection.disconnect();
        }
        return response;
    }

    public static String buildEndpoint(Context context) throws MktoException {
        // getStringPref gives "" for a missing id and null for a null context, and both are
        // rejected. The id becomes the subdomain of the fixed HTTPS host.
        var munchkinId = DeviceInfo.getStringPref(context, "mkto.munchkinid");

        if (TextUtils.isEmpty(munchkinId)) {
            throw new MktoException("Invalid munchkinId or endpoint");
        }

        return String.format("https://%s.mktomma.com", munchkinId);
    }

    public static JSONObject fetchWithEtag(Context context, String implementationId) throws MktoException {

        if (TextUtils.isEmpty(implementationId)) {
            throw new MktoException("Invalid munchkinId or endpoint");
        }

        final String apiEndpoint = UrlUtils.concatStrings(buildEndpoint(context), implementationId);

        try {
            @SuppressWarnings("ConstantConditions")
            HttpsURLConnection urlConnection = null;
            try {
                configureTls();
                URL httpUrl = new URL(apiEndpoint);
                urlConnection = (HttpsURLConnection) httpUrl.openConnection();
            } catch (Exception e) {
                e.printStackTrace();
                throw new MktoException("Internal error occurred");
            }

            // Headers, including If-None-Match from the stored initETag, must be added before
            // sendRequest connects.
            DeviceInfo.addRequestHeaders(context, urlConnection);

            Response response = sendRequest(urlConnection, 3, null);

            // A 304 reply returns {"success":true} without an etag key and without parsing the
            // body. Any other status goes on to parseResponse.
            if (response.statusCode != 0) {
                if (response.statusCode == HttpURLConnection.HTTP_NOT_MODIFIED) {
                    JSONObject result = new JSONObject();
                    try {
                        result.put("success", true);
                        return result;
                    } catch (JSONException e) {
                        throw new MktoException("Internal error occurred");
                    }
                }
            }

            JSONObject finalResponse = parseResponse(response.body);

            try {
                // The ETag of a fresh reply is copied into the result under "etag"; when the
                // header is missing, no such key is added.
                String etagVal = urlConnection.getHeaderField("ETag");
                if (etagVal != null) {
                    finalResponse.put("etag", etagVal);
                }
            } catch (Exception ignore) {
                throw new MktoException("Internal error occurred");
            }

            return finalResponse;

        } catch (IOException e) {
            // I/O failures, including error statuses that make getInputStream throw, become an
            // MktoException with the message "IOException".
            throw new MktoException("IOException");
        }
    }

    public static JSONObject postData(Context context, String implementationId, String data) throws MktoException {

        if (TextUtils.isEmpty(data) || TextUtils.isEmpty(implementationId)) {
            throw new MktoException("Invalid munchkinId or endpoint");
        }

        final String apiEndpoint = UrlUtils.concatStrings(buildEndpoint(context), implementationId);

        // Call the https URL and get response.
        try {
            @SuppressWarnings("ConstantConditions")
            HttpsURLConnection urlConnection = null;
            try {
                configureTls();
                URL httpUrl = new URL(apiEndpoint);
                urlConnection = (HttpsURLConnection) httpUrl.openConnection();
            } catch (Exception e) {
                e.printStackTrace();
                throw new MktoException("Internal error occurred");
            }

            DeviceInfo.addRequestHeaders(context, urlConnection);

            Response response = sendRequest(urlConnection, 1, data);

            return parseResponse(response.body);

        } catch (IOException e) {
            throw new MktoException("IOException");
        }
    }

    /**
     * A reply counts as success only if it holds success true. Otherwise error_message becomes the
     * exception message, or "unknown error" when it is absent. Non-JSON text, including an empty
     * body, gives "JSONException". Example: {"success":false,"error_message":"x"} throws
     * MktoException("x").
     */
    public static JSONObject parseResponse(String response) throws MktoException {
        try {
            JSONObject finalResponse = new JSONObject(response);
            if (finalResponse.optBoolean("success", false)) {
                return finalResponse;
            } else if (finalResponse.has("error_message")) {
                String errorMsg = finalResponse.getString("error_message");
                throw new MktoException(errorMsg);
            } else {
                throw new MktoException("unknown error");
            }

        } catch (JSONException e) {
            throw new MktoException("JSONException");
        } catch (MktoException e) {
            // Rethrown unchanged so that the generic catch below does not replace its message.
            throw e;
        } catch (Exception ignore) {
            throw new MktoException("Internal error occurred.");
        }
    }


    /**
     * Installs a TLSv1.3 context as the process-wide default socket factory, which affects every
     * HttpsURLConnection created afterwards. If this fails, the exception is printed and the
     * previous default stays.
     */
    public static void configureTls() {
        try {
            SSLContext sc = SSLContext.getInstance("TLSv1.3");
            // Default trust managers keep the platform's certificate validation
            sc.init(null, null, new SecureRandom());

            // Set the custom SSL socket factory
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * sendRequest replaces both defaults, the status 400 and the empty body, when the request
     * completes.
     */
    public static final class Response {
        public String body = "";
        public int statusCode = HttpURLConnection.HTTP_BAD_REQUEST;
    }
}
