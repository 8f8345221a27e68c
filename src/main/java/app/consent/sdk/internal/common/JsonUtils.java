/*
 * Emptiness checks for org.json objects and arrays where null counts as empty, so callers need no
 * separate null test.
 */
package app.consent.sdk.internal.common;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Emptiness checks of the consent data's JSON.
 */
public final class JsonUtils {
    public static boolean isEmptyObject(JSONObject json) {
        return json == null || json.length() == 0;
    }

    public static boolean isEmptyArray(JSONArray array) {
        return array == null || array.length() == 0;
    }
}
