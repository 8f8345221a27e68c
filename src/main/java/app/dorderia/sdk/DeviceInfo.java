/*
 * Static helpers shared across the SDK: typed reads and writes in the private "com.mkto.mobile"
 * preferences file, MD5 hex hashing, and device facts such as build, locale, location and network
 * state returned as JSON. The preferences file is the shared state: addRequestHeaders reads the
 * secret key, ETag and test-device id from it, and handleBlocked writes the blocked flag and retry
 * time into it. addRequestHeaders only sets request properties, so it has to run before the
 * connection connects. Most failures are logged or swallowed and answered with defaults, null or
 * partial results.
 */
package app.dorderia.sdk;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({"SameParameterValue", "unused", "Convert2Lambda"})
public final class DeviceInfo {

    // Uses the system-wide display density rather than an app context, and the result is not
    // rounded; for example 16 dp at density 2.0 gives 32.0 px.
    public static float dpToPx(int dp) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        return (dp * displayMetrics.density);
    }

    /**
     * Return the preference for the given key
     *
     * @param key           of the preference
     * @param defaultValue  return if preference not exists
     * @param parentContext context of the app or activity
     * @return preference
     */
    public static long getLongPref(String key, long defaultValue, Context parentContext) {
        // The default is also returned when the context is null, or when the stored value is not a
        // long, because the ClassCastException is swallowed.
        long returnVal = defaultValue;
        if (null != parentContext) {
            SharedPreferences prefs = parentContext.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
            try {
                returnVal = prefs.getLong(key, defaultValue);
            } catch (ClassCastException ignored) {
            }
        }
        return returnVal;
    }

    public static boolean isValidConfig(long epOffset, String subId, String niId, String endPoint) {
        // All four values must be present, and an offset of 0 counts as unset; for example, offset
        // 5 with an empty endpoint still yields false.
        return !TextUtils.isEmpty(subId) && !TextUtils.isEmpty(niId) && epOffset != 0
                && !TextUtils.isEmpty(endPoint);
    }

    public static String getAppVersionCode(Context context) {
        // Returns the integer versionCode as decimal text, or "unknown" when the context is null
        // or the package lookup throws.
        String versionCode = "unknown";
        if (context != null) {
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionCode = Integer.toString(pInfo.versionCode);
            } catch (Exception e) {
                Log.w("MKTO", "VersionNotFoundException");
            }
        }

        return versionCode;
    }

    public static String md5(String s) {
        // Hashes the UTF-8 bytes of s and hex-encodes the 16-byte digest into 32 lowercase
        // characters. null is returned only if MD5 or UTF-8 is unavailable, and s must not be
        // null.
        String digest = null;
        try {
            MessageDigest digester = MessageDigest.getInstance("MD5");
            byte[] bytes = s.getBytes("UTF-8");
            if (bytes != null)
                digester.update(bytes, 0, bytes.length);
            digest = toHex(digester.digest());
        } catch (NoSuchAlgorithmException e) {
            // noop
        } catch (UnsupportedEncodingException e) {
            // noop
        }
        return digest;
    }

    public static String toHex(byte[] bytes) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < bytes.length; i++) {
            int count = 0;
            // Each byte becomes two hex characters, high nibble first, because the do-while body
            // runs twice: first with this shifted value, then with the low nibble. The & 0xF
            // removes sign extension. Example: byte 0xA7 is -89 signed; (-89 >>> 4) & 0xF = 10
            // gives 'a', then -89 & 0xF = 7 gives '7', so "a7".
            int c = (bytes[i] >>> 4) & 0xF;
            do {
                if (c >= 0 && c <= 9) {
                    buffer.append((char) (c + '0'));
                } else {
                    buffer.append((char) (c - 10 + 'a'));
                }
                c = bytes[i] & 0xF;
            } while (count++ < 1);
        }
        return buffer.toString();
    }

    public static JSONObject getBuildInfo() {

        // Keys are added one at a time. An exception part-way, such as getISO3Country on a locale
        // with no three-letter code, keeps the keys already added in the returned object.
        JSONObject info = new JSONObject();
        try {
            info.put("brand", android.os.Build.BRAND); // such as Google
            info.put("product", android.os.Build.PRODUCT); // as Nexus 4
            info.put("sdk", android.os.Build.VERSION.RELEASE); // Such as 4.1 or 4.0.3
            info.put("api-level", android.os.Build.VERSION.SDK_INT); // such as 17
            info.put("build", android.os.Build.ID); // Such as JOP40D

            Locale l = Locale.getDefault();
            if (null != l) {
                info.put("locale", l.toString());
                info.put("language", l.getLanguage());
                info.put("locale_country", l.getCountry());
                info.put("language_variant", l.getVariant());
                info.put("locale_iso3_country", l.getISO3Country());
                info.put("locale_iso3_language", l.getISO3Language());
            }
        } catch (Exception e) {
            Log.w("MKTO", "Failed to get build information");
        }
        return info;
    }


    /**
     * remove the preference with given key
     *
     * @param parentContext context of the app or activity
     * @param key           of the preference
     */
    public static void removePref(Context parentContext, String key) {
        // A null context or an empty key makes this a no-op. commit writes synchronously, so the
        // key is gone on disk when the method returns.
        if (null != parentContext && !TextUtils.isEmpty(key)) {
            SharedPreferences prefs = parentContext.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.remove(key);
            editor.commit();
        }
    }


    /**
     * Return the preference for the given key
     *
     * @param parentContext context of the app or activity
     * @param key           of the preference
     * @return preference
     */
    public static String getStringPref(Context parentContext, String key) {
        // There are three outcomes. null means the context is null or the stored value is not a
        // string; "" means the key is absent; otherwise the stored string is returned. Callers
        // that test with TextUtils.isEmpty treat the first two alike.
        String returnVal = null;
        if (null != parentContext) {
            SharedPreferences prefs = parentContext.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
            try {
                returnVal = prefs.getString(key, "");
            } catch (ClassCastException ignored) {
            }
        }
        return returnVal;
    }

    /**
     * Store a preference that uses a string
     *
     * @param parentContext context of the app or activity
     * @param key           of the preference
     * @param value         of the preference
     */
    public static void putStringPref(Context parentContext, String key, String value) {
        // A null value is ignored instead of removing the key, so the earlier stored value
        // survives. NotificationChannels passes null when it is given no sender ids.
        if (null != parentContext && !TextUtils.isEmpty(key) && null != value) {
            SharedPreferences prefs = parentContext.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, value);
            editor.commit();
        }
    }


    /**
     * Store a preference that use long
     *
     * @param key           of the preference
     * @param value         of the preference
     * @param parentContext context of the app or activity
     */
    public static void putLongPref(String key, long value, Context parentContext) {
        if (null != parentContext && !TextUtils.isEmpty(key)) {
            SharedPreferences prefs = parentContext.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong(key, value).commit();
        }
    }

    /**
     * Store a preference that uses a boolean value
     *
     * @param parentContext context of the app or activity
     * @param key           of the preference
     * @param value         of the preference
     */
    public static void putBooleanPref(Context parentContext, String key, boolean value) {
        if (null != parentContext && !TextUtils.isEmpty(key)) {
            SharedPreferences prefs = parentContext.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putBoolean(key, value);
            editor.commit();
        }
    }

    /**
     * Return the preference for the given key
     *
     * @param parentContext context of the app or activity
     * @param key           of the preference
     * @return preference
     */
    public static boolean getBooleanPref(Context parentContext, String key) {
        // A missing key, a null context and a non-boolean stored value all read as false.
        boolean returnVal = false;
        if (null != parentContext) {
            SharedPreferences prefs = parentContext.getSharedPreferences("com.mkto.mobile", Context.MODE_PRIVATE);
            try {
                returnVal = prefs.getBoolean(key, false);
            } catch (ClassCastException ignored) {
            }
        }
        return returnVal;
    }


    public static boolean hasPermission(Context context, String permission) {
        return context != null && PackageManager.PERMISSION_GRANTED == context.getPackageManager()
                .checkPermission(permission, context.getPackageName());
    }

    /**
     * Set necessary HTTP headers.
     *
     * @param connection HTTP connection
     */
    @SuppressWarnings("StringOperationCanBeSimplified")
    public static void addRequestHeaders(Context context, HttpsURLConnection connection) {
        // sec and appbd carry whatever getStringPref returns, so an absent key sends "".
        connection.setRequestProperty("p", "android");
        String secKey = DeviceInfo.getStringPref(context, "mkto.secretkey");
        connection.setRequestProperty("sec", secKey);
        connection.setRequestProperty("sdkvr", Integer.toString(7));
        connection.setRequestProperty("appbd", DeviceInfo.getStringPref(context, "makt_framework_type"));

        String appVersion = "unknown";

        // appver uses versionName, unlike getAppVersionCode, which gives the numeric versionCode.
        // It stays "unknown" for a null context or a failed lookup.
        if (null != context) {
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                appVersion = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException ignored) {
                Log.w("MKTO", "VersionNotFoundException");
            }
        }

        connection.setRequestProperty("appver", appVersion);

        // The constructor runs before the static MessageBuilder.uuid is read; the new object
        // itself is not kept.
        new MessageBuilder(context);
        connection.setRequestProperty("uuid", MessageBuilder.uuid);
        // The test-device id is resolved in order: the static field first, then the stored
        // preference. Only when both are empty is a new id derived and persisted.
        if (!TextUtils.isEmpty(MessageBuilder.testDeviceUuid)) {
            connection.setRequestProperty("tduuid", MessageBuilder.testDeviceUuid);

        } else {
            MessageBuilder.testDeviceUuid = DeviceInfo.getStringPref(context, "mkto.test_device_uuid");

            if (!TextUtils.isEmpty(MessageBuilder.testDeviceUuid))
                connection.setRequestProperty("tduuid", MessageBuilder.testDeviceUuid);

            else {
                // Fallback chain, where each step runs only if the previous one gave nothing: MD5
                // of the ro.serialno system property read by reflection, then MD5 of ANDROID_ID,
                // then MD5 of Build.SERIAL, then a random UUID. Values rejected by
                // MessageBuilder.isValid are skipped, and reflection failures move on to the next
                // source.
                String serialno = null;
                try {

                    Class<?> c = Class.forName("android.os.SystemProperties");
                    Method get = c.getMethod("get", String.class);
                    serialno = (String) get.invoke(c, "ro.serialno");

                    if (MessageBuilder.isValid(serialno)) {
                        serialno = DeviceInfo.md5(serialno);
                    } else {
                        serialno = null;
                    }
                } catch (Exception ignored) {
                    serialno = null;
                }

                MessageBuilder.testDeviceUuid = serialno;

                if (TextUtils.isEmpty(MessageBuilder.testDeviceUuid)) {
                    serialno = null;
                    if (context != null) {
                        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                        if (MessageBuilder.isValid(androidId)) {
                            serialno = DeviceInfo.md5(androidId);
                        }
                    }
                    MessageBuilder.testDeviceUuid = serialno;
                }

                if (TextUtils.isEmpty(MessageBuilder.testDeviceUuid)) {
                    serialno = null;
                    try {
                        String uid = (String) Class.forName("android.os.Build").getDeclaredField("SERIAL").get(null);
                        if (MessageBuilder.isValid(uid)) {
                            serialno = DeviceInfo.md5(uid);
                        }
                    } catch (Exception ignored) {
                    }
                    MessageBuilder.testDeviceUuid = serialno;
                }

                if (TextUtils.isEmpty(MessageBuilder.testDeviceUuid)) {
                    // The random UUID is never empty, so tduuid is always set on this path.
                    MessageBuilder.testDeviceUuid = UUID.randomUUID().toString();
                }

                // Storing the id lets later processes reuse it from the preference instead of
                // deriving it again. With a null context the write is skipped, and only the static
                // field holds the id.
                putStringPref(context, "mkto.test_device_uuid", MessageBuilder.testDeviceUuid);
                connection.setRequestProperty("tduuid", MessageBuilder.testDeviceUuid);
            }
        }

        TimeZone tz = TimeZone.getDefault();
        connection.setRequestProperty("tz", tz.getID());
        Locale loc = Locale.getDefault();
        connection.setRequestProperty("lc", loc.getLanguage());
        // When no initETag is stored, getStringPref returns "" and the header is sent empty.
        // fetchWithEtag treats a 304 reply to this header as success.
        String etagVal = DeviceInfo.getStringPref(context, "initETag");
        connection.setRequestProperty("If-None-Match", etagVal);
    }

    public static void handleBlocked(Context parentContext, JSONObject returnObj) {
        // Only a reply with blocked true changes state. A false or missing flag leaves any earlier
        // blocked flag and retry time untouched.
        boolean isBlocked = returnObj.optBoolean("blocked", false);
        if(isBlocked) {
            // The flag key is prefixed with the versionCode; for versionCode 42 it is "42blocked".
            // Another app version reads false under its own key.
            putBooleanPref(parentContext, DeviceInfo.getAppVersionCode(parentContext) + "blocked", true);

            // A positive retry_timestamp from the reply is stored as given. Otherwise the retry
            // time is now plus 24 × 60 × 60 × 1000 = 86,400,000 ms. That product fits in an int,
            // and adding the long from currentTimeMillis makes the sum a long.
            long epRetryVal = returnObj.optLong("retry_timestamp", 0);
            if (epRetryVal > 0) {
                putLongPref("retry_timestamp", epRetryVal, parentContext);
            } else {
                putLongPref("retry_timestamp", 24 * 60 * 60 * 1000 + System.currentTimeMillis(), parentContext);
            }
        }
    }

    /**
     * Retrieves location information about the current device visitor.
     *
     * @param context The context of the app
     * @return JSONObject containing location details, or null if no location is available
     */
    public static JSONObject getLocation(Context context) {
        JSONObject locationJson = new JSONObject();

        try {
            Location lastLocation = null;
            // Either location permission is enough; without both, lastLocation stays null. Only
            // the network provider's last known fix is read, so no new location request is made.
            if (DeviceInfo.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                    || DeviceInfo.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                try {
                    LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    lastLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                } catch (Exception e) {
                    Log.e("MKTO", "Failed to get location");
                }
            }

            // null, not an empty object, is what signals that no location is available.
            if (lastLocation == null) {
                return null;
            }

            locationJson.put("latitude", lastLocation.getLatitude());
            locationJson.put("longitude", lastLocation.getLongitude());

        } catch (Exception e) {
            Log.e("MKTO", "Error getting location");
            return null;
        }
        return locationJson;
    }

    /**
     * Retrieves network information about the current device visitor.
     *
     * @param context The context of the app
     * @return JSONObject containing network info details
     */
    public static JSONObject getNetworkInfo(Context context) {
        JSONObject networkInfoJson = new JSONObject();

        TelephonyManager manager = null;
        try {
            // Any failure, such as a null context or a missing permission, falls to the generic
            // catch. The object is then returned with whatever keys were added before the failure.
            manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String phoneType = "UNKNOWN";
            // Any phone type other than these three keeps the "UNKNOWN" label.
            switch (manager.getPhoneType()) {
                case TelephonyManager.PHONE_TYPE_CDMA:
                    phoneType = "CDMA";
                    break;
                case TelephonyManager.PHONE_TYPE_GSM:
                    phoneType = "GSM";
                    break;
                case TelephonyManager.PHONE_TYPE_NONE:
                    phoneType = "NONE";
            }
            manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            networkInfoJson.put("service_provider", manager != null ? manager.getNetworkOperatorName() : "n/a");
            networkInfoJson.put("phone_type", phoneType);

            ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connManager.getActiveNetworkInfo();
            // With no active network, connection_type is omitted and the three flags are written
            // as false. A network that exists but is not connected gets connection_type "".
            if (netInfo != null) {
                networkInfoJson.put("availability", netInfo.isAvailable());

                networkInfoJson.put("on_roaming", netInfo.isRoaming());
                networkInfoJson.put("is_connected", netInfo.isConnected());
                networkInfoJson.put("connection_type", (netInfo.isConnected() ? netInfo.getTypeName() : ""));
            } else {
                networkInfoJson.put("availability", false);
                networkInfoJson.put("is_connected", false);
                networkInfoJson.put("on_roaming", false);
                Log.w("MKTO", "unable to find network connection");
            }

        } catch (JSONException ignored) {
        } catch (Exception e) {
            Log.w("MKTO", "Add android.permission.ACCESS_NETWORK_STATE in manifest for detailed network information.");
        }
        return networkInfoJson;
    }
}
