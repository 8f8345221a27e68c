// Stand-in for the consent SDK (the SDK is not served): group consent kept in SharedPreferences
// through the SDK internals in the tree (GroupSaver, CacheStore), group and banner texts from the
// asset consent/ot_data.json, the banner due until consent is saved.
package com.onetrust.otpublishers.headless.Public;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.barcode.util.JsonUtils;
import app.consent.ConsentLogHelper;
import app.consent.GroupSaver;
import app.storage.prefs.CacheStore;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;
import com.onetrust.otpublishers.headless.Public.DataModel.OTSdkParams;
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason;
import com.onetrust.otpublishers.headless.Public.Response.OTResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class OTPublishersHeadlessSDK {
    static final String DATA_ASSET = "consent/ot_data.json";
    // Keys of the consent preferences; the SDK's internals in the tree read the same keys.
    static final String DOMAIN_DATA = "OTT_CULTURE_DOMAIN_DATA";
    static final String COMMON_DATA = "OTT_COMMON_DATA";
    static final String PC_DATA = "OTT_PC_DATA";
    static final String ALWAYS_ACTIVE = GroupSaver.ALWAYS_ACTIVE;
    static final String SAVED_STATUS = GroupSaver.SAVED_STATUS;
    static final String LOCAL_STATUS = GroupSaver.LOCAL_STATUS;
    static final String INTERACTION = "OTT_CONSENT_INTERACTION";
    static final String COUNTRY = "OTT_COUNTRY_CODE";
    static final String VENDOR_CONSENT = "OTT_VENDOR_CONSENT";
    static final String LEGIT_INTEREST = "OTT_LEGIT_INTEREST";
    static final String SDK_CONSENT = "OTT_SDK_CONSENT";

    private final Context context;

    public OTPublishersHeadlessSDK(Context context) {
        this.context = context;
    }

    /** The active profile's consent preferences. */
    private SharedPreferences preferences() {
        return new CacheStore(context).getActivePrefs();
    }

    /**
     * Loads the consent data and reports on the main thread. Groups met for the first time take
     * their default status, both saved and local; choices already saved are kept.
     */
    public void startSDK(String domainUrl, String domainId, String languageCode, OTSdkParams params,
                         final OTCallback callback) {
        OTResponse response;
        boolean loaded;
        try {
            // Unlike the OneTrust SDK, which downloads the consent data for domainUrl and
            // domainId, this stub ignores domainUrl and reads a bundled asset. domainId and
            // languageCode only reach the log, and of params only the country code is kept.
            JSONObject data = new JSONObject(readAsset(DATA_ASSET));
            JSONObject domainData = data.getJSONObject("domainData");
            new GroupSaver(context).saveGroups(domainData.getJSONArray("Groups"), false, new JSONObject());
            preferences().edit()
                    .putString(DOMAIN_DATA, domainData.toString())
                    .putString(COMMON_DATA, data.getJSONObject("commonData").toString())
                    .putString(PC_DATA, data.getJSONObject("preferenceCenterData").toString())
                    .putString(COUNTRY, params != null ? params.countryCode : null)
                    .apply();
            OTLogger.a(4, "OneTrust", "Consent data loaded for " + domainId + " (" + languageCode + ")");
            response = new OTResponse("OT_SUCCESS", 200, "Consent data loaded");
            loaded = true;
        } catch (IOException | JSONException e) {
            OTLogger.a(6, "OneTrust", "Consent data could not be loaded: " + e);
            response = new OTResponse("OT_ERROR", 500, String.valueOf(e.getMessage()));
            loaded = false;
        }
        if (callback != null) {
            final OTResponse result = response;
            final boolean success = loaded;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (success) {
                        callback.onSuccess(result);
                    } else {
                        callback.onFailure(result);
                    }
                }
            });
        }
    }

    /** The banner is due once the consent data is loaded and until a choice has been saved. */
    public boolean shouldShowBanner() {
        SharedPreferences preferences = preferences();
        return preferences.contains(DOMAIN_DATA) && !preferences.contains(INTERACTION);
    }

    /** The saved status of a group: 1 given, 0 not given, -1 unknown group or no data. */
    public int getConsentStatusForGroupId(String groupId) {
        return readJson(SAVED_STATUS).optInt(groupId, -1);
    }

    /** The status chosen on screen and not saved yet, -1 for an unknown group. */
    public int getPurposeConsentLocal(String groupId) {
        return readJson(LOCAL_STATUS).optInt(groupId, -1);
    }

    /** Changes a group's local status; always-active and unknown groups stay as they are. */
    public void updatePurposeConsent(String groupId, boolean consent) {
        JSONObject local = readJson(LOCAL_STATUS);
        if (!local.has(groupId) || readJson(ALWAYS_ACTIVE).has(groupId)) {
            OTLogger.a(4, "OneTrust", "Consent of group " + groupId + " not changed");
            return;
        }
        putStatus(local, groupId, consent ? 1 : 0);
        preferences().edit().putString(LOCAL_STATUS, local.toString()).apply();
    }

    /**
     * Saves consent for every group: "… Allow All" gives all groups 1, "… Reject All" gives every
     * group but the always-active ones 0, any other interaction saves the local statuses. Each
     * group whose saved status changes is broadcast under its id, and the consent is logged.
     */
    public void saveConsent(String interactionType) {
        boolean allowAll = interactionType.endsWith("Allow All");
        boolean rejectAll = interactionType.endsWith("Reject All");
        JSONObject local = readJson(LOCAL_STATUS);
        JSONObject saved = readJson(SAVED_STATUS);
        JSONObject alwaysActive = readJson(ALWAYS_ACTIVE);
        JSONObject changed = new JSONObject();
        Iterator<String> ids = local.keys();
        while (ids.hasNext()) {
            String id = ids.next();
            int status = allowAll || alwaysActive.has(id) ? 1 : rejectAll ? 0 : local.optInt(id);
            if (saved.optInt(id, -1) != status) {
                putStatus(changed, id, status);
            }
            putStatus(saved, id, status);
        }
        preferences().edit()
                .putString(SAVED_STATUS, saved.toString())
                .putString(LOCAL_STATUS, saved.toString())
                .putString(INTERACTION, interactionType)
                .apply();
        OTLogger.a(4, "OneTrust", "Consent saved: " + interactionType);
        Iterator<String> changedIds = changed.keys();
        while (changedIds.hasNext()) {
            String id = changedIds.next();
            Intent intent = new Intent(id);
            intent.putExtra("OTT_EVENT_STATUS", changed.optInt(id));
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
        new ConsentLogHelper(context).logConsent(saved, false);
    }

    /** Removes all consent data and choices, so the next start begins afresh. */
    public void clearOTSDKData() {
        preferences().edit().clear().apply();
    }

    /** Common banner settings, or null before the data is loaded. */
    public JSONObject getCommonData() {
        return readStored(COMMON_DATA);
    }

    /** Banner texts and the consent groups, or null before the data is loaded. */
    public JSONObject getDomainGroupData() {
        return readStored(DOMAIN_DATA);
    }

    /** Preference centre texts with the consent groups, or null before the data is loaded. */
    public JSONObject getPreferenceCenterData() {
        JSONObject data = readStored(PC_DATA);
        JSONObject domainData = readStored(DOMAIN_DATA);
        if (data != null && domainData != null) {
            try {
                data.put("Groups", domainData.getJSONArray("Groups"));
            } catch (JSONException e) {
                OTLogger.a(6, "OneTrust", "No consent groups: " + e.getMessage());
            }
        }
        return data;
    }

    /** Shows the SDK's own preference centre over the activity. */
    public void showPreferenceCenterUI(FragmentActivity activity, OTConfiguration configuration) {
        JsonUtils.showPreferenceCenter(activity, null, configuration,
                new OTUIDisplayReason(100, "Preference center shown on the app's request"));
    }

    /** The vendor consent choices, by vendor list ("iab", "google", …) and vendor id. */
    public JSONObject getOtVendorUtils() {
        return readJson(VENDOR_CONSENT);
    }

    public void updatePurposeLegitInterest(String groupId, boolean value) {
        putChoice(LEGIT_INTEREST, "purpose", groupId, value);
    }

    public void updateVendorConsent(String vendorMode, String vendorId, boolean value) {
        putChoice(VENDOR_CONSENT, vendorMode, vendorId, value);
    }

    public void updateVendorLegitInterest(String vendorId, boolean value) {
        putChoice(LEGIT_INTEREST, "vendor", vendorId, value);
    }

    public void updateSDKConsentStatus(String sdkId, boolean value) {
        putChoice(SDK_CONSENT, "sdk", sdkId, value);
    }

    public void updateAllSDKConsentStatus(JSONArray sdkIds, boolean value) {
        for (int i = 0; i < sdkIds.length(); i++) {
            updateSDKConsentStatus(sdkIds.optString(i), value);
        }
    }

    private void putChoice(String key, String kind, String id, boolean value) {
        JSONObject choices = readJson(key);
        try {
            JSONObject ofKind = choices.optJSONObject(kind);
            if (ofKind == null) {
                ofKind = new JSONObject();
                choices.put(kind, ofKind);
            }
            ofKind.put(id, value ? 1 : 0);
        } catch (JSONException e) {
            OTLogger.a(6, "OneTrust", "Choice not stored: " + e.getMessage());
            return;
        }
        preferences().edit().putString(key, choices.toString()).apply();
    }

    private static void putStatus(JSONObject statuses, String id, int status) {
        try {
            statuses.put(id, status);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private JSONObject readStored(String key) {
        String stored = preferences().getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            return new JSONObject(stored);
        } catch (JSONException e) {
            OTLogger.a(6, "OneTrust", "Stored consent data unreadable: " + e.getMessage());
            return null;
        }
    }

    private JSONObject readJson(String key) {
        JSONObject stored = readStored(key);
        return stored != null ? stored : new JSONObject();
    }

    private String readAsset(String name) throws IOException {
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
