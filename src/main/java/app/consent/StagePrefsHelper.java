/*
 * Stores XMSSMT parameter sets in a map, writes JSON text to preferences and names six numbered
 * stages.
 */
package app.consent;

import android.content.SharedPreferences;

import java.util.HashMap;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.pqc.crypto.xmss.XMSSMTParameters;

import org.json.JSONObject;

public final class StagePrefsHelper {
    public static void putPair(int first, int second, ASN1ObjectIdentifier value, HashMap result, Integer key) {
        // Builds new XMSSMTParameters from first, second and value; put replaces any entry already
        // under key.
        result.put(key, new XMSSMTParameters(first, second, value));
    }

    public static void saveJsonToPreferences(JSONObject json, SharedPreferences.Editor editor, String key) {
        // apply() commits asynchronously, so the write may not be on disk when this returns.
        editor.putString(key, json.toString()).apply();
    }

    public static String toStageName(int stage) {
        if (stage == 1) return "INITIALIZE";
        if (stage == 2) return "RESOURCE_CACHE";
        if (stage == 3) return "DATA_CACHE";
        if (stage == 4) return "SOURCE";
        if (stage == 5) return "ENCODE";
        if (stage == 6) return "FINISHED";
        return "null";
    }
}
