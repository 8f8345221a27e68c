/*
 * Holds two untyped fields whose contents depend on the constructor, so one class serves three
 * separate jobs: consent logging, tracking of open dialogs, and hex decoding. For consent logging,
 * context is an Android Context and store is the default or active-profile SharedPreferences. In
 * that form, logConsent reads a stored JSON template, has addConsentToPayload rewrite each
 * purpose's TransactionType from the caller's consent map, saves the template back and posts its
 * payload through ConsentApiClient. Built by getInstance or by the int constructor with any value
 * other than 7, context is a list of Dialogs and store a list of DialogFragments, which
 * dismissTrackedUi closes. With variant 7 the fields hold the hex encoding and decoding tables
 * that decodeHex reads.
 */
package app.consent;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.consent.sdk.internal.common.StringUtils;
import app.events.ConsentApiClient;
import app.storage.prefs.ProfilePreferences;
import app.consent.sdk.internal.core.storage.ProfileStore;

public final class ConsentLogHelper {
    /**
     * Shared instance, created on the first getInstance call.
     */
    public static ConsentLogHelper instance;
    /**
     * Holds a Context, the list of tracked Dialogs or the hex encoding table, depending on which
     * constructor ran; methods cast it to the type they need, so calling a method meant for
     * another form fails with ClassCastException.
     */
    public Object context;
    /**
     * Holds a SharedPreferences, the list of tracked DialogFragments or the 128-entry hex decoding
     * table, matching the form of context.
     */
    public Object store;

    /**
     * Assigns the arguments as given: the first to store, the second to context.
     */
    public ConsentLogHelper(Object first, Object second) {
        store = first;
        context = second;
    }

    /**
     * Assigns in the opposite order to the two-argument constructor: the first argument goes to
     * context, the second to store.
     */
    public ConsentLogHelper(Object first, Object second, int variant) {
        context = first;
        store = second;
    }

    /**
     * Builds the consent-logging form. store starts as the default-user preferences and is
     * replaced by the active profile's ProfilePreferences when the multi-profile flag is set, so
     * later reads of store see that profile's data.
     */
    public ConsentLogHelper(Context context) {
        this.context = context;
        SharedPreferences defPref = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE);
        this.store = defPref;
        if (PreferenceReader.readBooleanPreference(Boolean.FALSE, defPref, "OT_ENABLE_MULTI_PROFILE")) {
            String id = defPref.getString("OT_ACTIVE_PROFILE_ID", "");
            ProfilePreferences profilePref = new ProfilePreferences(context, defPref, id);
            this.store = profilePref;
        }
    }

    public ConsentLogHelper(int variant) {
        // Any value except 7 gives empty lists for UI tracking; 7 builds the hex tables instead.
        if (variant != 7) {
            this.context = new ArrayList<>();
            this.store = new ArrayList<>();
            return;
        }
        // Hex encoding table ("0123456789abcdef") and its reverse lookup table
        this.context = new byte[]{48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
        // The decoding table is indexed by character code, with one slot per ASCII value.
        this.store = new byte[128];
        byte[] decodingTable = (byte[]) this.store;
        // Every slot starts at -1, so characters outside the alphabet decode to a negative nibble,
        // which decodeHex detects.
        for (int i = 0; i < decodingTable.length; i++) {
            decodingTable[i] = -1;
        }
        byte[] encodingTable = (byte[]) this.context;
        // Inverts the encoding table: the slot for each alphabet character receives that
        // character's position, which is its nibble value from 0 to 15.
        for (int i = 0; i < encodingTable.length; i++) {
            decodingTable[encodingTable[i]] = (byte) i;
        }
        // Upper-case digits decode like their lower-case counterparts
        decodingTable[65] = decodingTable[97];
        decodingTable[66] = decodingTable[98];
        decodingTable[67] = decodingTable[99];
        decodingTable[68] = decodingTable[100];
        decodingTable[69] = decodingTable[101];
        decodingTable[70] = decodingTable[102];
    }

    /**
     * The first call builds the instance with variant 1, which takes the list branch, so the
     * shared instance is the UI-tracking form and not usable for logConsent or decodeHex.
     */
    public static ConsentLogHelper getInstance() {
        if (instance == null) {
            instance = new ConsentLogHelper(1);
        }
        return instance;
    }

    /**
     * Requires the Context form. When no template is stored under OTT_CONSENT_LOG_DATA, it only
     * logs a warning.
     */
    public final void logConsent(JSONObject consentData, boolean updatedForDefaultType) {
        String jsonObject = ((SharedPreferences) store).getString("OTT_CONSENT_LOG_DATA", "");
        String payloadObjDefault = ((SharedPreferences) store).getString("OT_CL_DEFAULT_PAYLOAD", "");

        if (!StringUtils.isEmpty(jsonObject)) {

            // When default values are being logged and the banner is still due, the prebuilt
            // default payload is sent instead, and the method returns without touching the stored
            // template.
            if (updatedForDefaultType && new OTPublishersHeadlessSDK(((Context) context)).shouldShowBanner()) {
                try {
                    // OT_CL_DEFAULT_PAYLOAD should not be empty
                    if (!StringUtils.isEmpty(payloadObjDefault)) {
                        JSONObject payloadObjDefaultJSON = new JSONObject(payloadObjDefault);

                        OTLogger.a(Log.INFO, "ConsentLogging", "payloadObj default" + payloadObjDefaultJSON.getJSONObject("consentPayload"));
                        OTLogger.a(Log.INFO, "ConsentLogging", "consent obj default" + payloadObjDefaultJSON);

                        // A missing consentApi or consentPayload key throws JSONException here,
                        // which is only logged as a warning.
                        new ConsentApiClient(((Context) context)).sendRequest(1,
                                payloadObjDefaultJSON.getString("consentApi"),
                                payloadObjDefaultJSON.getJSONObject("consentPayload").toString());
                    } else {
                        OTLogger.a(Log.WARN, "ConsentLogging", "consentLogging not initialized.");
                    }

                } catch (JSONException e) {
                    String logMsg = "Error while logging consent for default values." + e.getMessage();
                    OTLogger.a(Log.WARN, "ConsentLogging", logMsg);
                }
                return;
            }

            try {
                // Retrieve the consent log template object, update its payload as per user action and send it.
                JSONObject consentLogData = new JSONObject(jsonObject);

                // addConsentToPayload edits consentLogData in place. A false result, for a
                // template without a payload or purposes, means nothing is saved or sent.
                if (addConsentToPayload(consentLogData, consentData, updatedForDefaultType)) {
                    // Store the updated template in the active profile's preferences
                    SharedPreferences defPref = ((Context) context).getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                            Context.MODE_PRIVATE);
                    SharedPreferences sharedPreferences = defPref;
                    // Resolves the profile again from the default preferences instead of reusing
                    // store, reading the flag here as a string through BooleanParser.
                    boolean isMultiProfileEnabled = BooleanParser.parse(defPref.getString("OT_ENABLE_MULTI_PROFILE",
                            Boolean.FALSE.toString()));

                    if (isMultiProfileEnabled) {
                        String id = defPref.getString("OT_ACTIVE_PROFILE_ID", "");
                        ProfilePreferences profilePref = new ProfilePreferences(((Context) context), defPref, id);
                        sharedPreferences = profilePref;
                    }

                    // The template is saved before the request is made, so the stored copy is
                    // updated whatever sendRequest does.
                    sharedPreferences.edit().putString("OTT_CONSENT_LOG_DATA", consentLogData.toString()).apply();

                    String consentApi = consentLogData.getString("consentApi");
                    String payloadObj = consentLogData.getJSONObject("consentPayload").toString();
                    OTLogger.a(Log.INFO, "ConsentLogging", "payloadObj" + payloadObj);
                    OTLogger.a(Log.INFO, "ConsentLogging", "consent obj" + consentLogData);
                    new ConsentApiClient(((Context) context)).sendRequest(1, consentApi, payloadObj);
                }
            } catch (JSONException e) {
                // Parse errors in the template or in the purpose-group map end up here and stop
                // both saving and sending.
                ErrorLogger.log(e, new StringBuilder("error in reading old consent data. error - "), Log.ERROR, "ConsentLogging");
            }
        } else {
            OTLogger.a(Log.WARN, "ConsentLogging", "consentLogging not initialized.");
        }
    }

    /**
     * Rewrites TransactionType on the template's purposes and writes the payload back into
     * consentLogData. consentData maps group ids to numbers: a value above zero means CONFIRMED,
     * and zero or below means OPT_OUT. For default-type updates the loop is skipped and the
     * payload is written back unchanged.
     */
    public final boolean addConsentToPayload(JSONObject consentLogData, JSONObject consentData, boolean updatedForDefaultType) throws JSONException {
        // optString returns the payload's text whether it is stored as a string or as a nested
        // object, so both forms parse below.
        String payloadStr = consentLogData.optString("consentPayload");

        if (StringUtils.isEmpty(payloadStr)) {
            OTLogger.a(Log.INFO, "ConsentLogging", "Created consent logging template contains no payload");
            return false;
        }

        JSONObject payloadObj = new JSONObject(payloadStr);
        String purposesStr = payloadObj.optString("purposes");

        if (StringUtils.isEmpty(purposesStr)) {
            OTLogger.a(Log.INFO, "ConsentLogging", "Created consent logging template contains no purpose");
            return false;
        }

        String purposeGroupMapJSONString = ((SharedPreferences) store).getString("OTT_INTERNAL_PURPOSE_GROUP_MAP", "");
        // An empty map string makes this constructor throw JSONException, which propagates to
        // logConsent.
        JSONObject purposeGroupMap = new JSONObject(purposeGroupMapJSONString);

        JSONArray purposes = new JSONArray(purposesStr);

        if (!updatedForDefaultType) {
            for (int i = 0; i < purposes.length(); i++) {
                // Each purpose's Id is looked up in the purpose-group map; a purpose with no group
                // is treated as always active and left as it is.
                String id = purposes.getJSONObject(i).getString("Id");
                String group = purposeGroupMap.optString(id);
                if (StringUtils.isEmpty(group)) {
                    OTLogger.a(Log.DEBUG, "ConsentLogging", "always active purpose not updated");
                    continue;
                } // skip always active purposes

                // Update accepted consent to Confirmed
                if (consentData.has(group)) {
                    // Example: with consentData {"G1":1} and a purpose mapped to G1, the purpose
                    // becomes CONFIRMED; a value of 0 or -1 gives OPT_OUT. getJSONObject returns
                    // the object held inside the array, so put edits purposes directly.
                    JSONObject purpose = purposes.getJSONObject(i);
                    int status = consentData.getInt(group);
                    purpose.put("TransactionType",
                            status > 0 ?
                                    "CONFIRMED" : "OPT_OUT");

                } else {
                    // Groups the caller did not report fall back to saved state, read from the
                    // active profile's preferences, which are resolved the same way as in
                    // logConsent.
                    SharedPreferences defPref = ((Context) context).getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                            Context.MODE_PRIVATE);
                    SharedPreferences sharedPreferences = defPref;
                    boolean isMultiProfileEnabled = PreferenceReader.readBooleanPreference(Boolean.FALSE,
                            defPref, "OT_ENABLE_MULTI_PROFILE");

                    if (isMultiProfileEnabled) {
                        String id2 = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                        ProfilePreferences profilePref = new ProfilePreferences(((Context) context), sharedPreferences, id2);
                        sharedPreferences = profilePref;
                    }
                    // check if this purpose was already in always active groups
                    String alwaysActiveGroups = sharedPreferences.getString("OTT_ALWAYS_ACTIVE_GROUPS", "");
                    boolean isGroupAlwaysActive = false;
                    if (!StringUtils.isEmpty(alwaysActiveGroups)) {
                        try {
                            // Lower-casing both the whole JSON text and the group id makes the
                            // membership test case-insensitive. A parse failure is logged, and the
                            // group is then treated as not always active.
                            JSONObject alwaysActiveGroupsObj = new JSONObject(alwaysActiveGroups.toLowerCase(Locale.ENGLISH));
                            isGroupAlwaysActive = alwaysActiveGroupsObj.has(group.toLowerCase(Locale.ENGLISH));
                        } catch (Exception e) {
                            ErrorLogger.log(e, new StringBuilder().append("Error in getting always active groups "), Log.ERROR, "OTSPUtils");
                        }
                    }

                    // Always-active groups keep whatever TransactionType the template already had;
                    // other groups take their status from ProfileStore, using the same above-zero
                    // rule.
                    if (!isGroupAlwaysActive) {
                        int greyListStatus = (new ProfileStore(((Context) context)).getConsentStatus(group));
                        purposes.getJSONObject(i).put("TransactionType",
                                greyListStatus > 0 ?
                                        "CONFIRMED" : "OPT_OUT");
                    }
                }
            }
        }

        // The array is put back as a JSON array and the payload as an object, replacing any string
        // forms read above.
        payloadObj.put("purposes", purposes);
        consentLogData.put("consentPayload", payloadObj);
        return true;
    }

    /**
     * @param dialog Tracked so that it can be dismissed later
     */
    public final void trackDialog(Dialog dialog) {
        // Requires the list form of the instance. Null dialogs are ignored, so the list holds only
        // real entries.
        if (null != dialog) {
            ((ArrayList) context).add(dialog);
        }
    }

    /**
     * @param fragment Tracked so that it can be dismissed later
     */
    public final void trackFragment(DialogFragment fragment) {
        // Fragments are kept in store, separate from the dialogs held in context.
        if (null != fragment) {
            ((ArrayList) store).add(fragment);
        }
    }

    /**
     * Dismisses all visible tracked dialogs and fragments.
     * The references to the dismissed dialogs and fragments are removed to allow garbage collection.
     */
    public final void dismissTrackedUi() {
        if (null != store) {
            // Iterates over a copy so that removing from the tracked list inside the loop cannot
            // disturb the iteration. Fragments that are not visible are neither dismissed nor
            // removed, and they stay tracked.
            for (DialogFragment fragment : new ArrayList<DialogFragment>((ArrayList<DialogFragment>) store)) {
                if (null != fragment) {
                    if (fragment.isVisible()) {
                        fragment.dismiss();
                        ((ArrayList) store).remove(fragment);
                    }
                }
            }
        }
        // Dialogs are handled the same way, with removal going through removeDialog; dialogs that
        // are not showing stay in the list.
        if (!((ArrayList) context).isEmpty()) {
            Iterator<Dialog> iterator = new ArrayList<Dialog>((ArrayList<Dialog>) context).iterator();
            while (iterator.hasNext()) {
                Dialog dialog = iterator.next();
                if (null != dialog) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                        removeDialog(dialog);
                    }
                }
            }
        }
    }

    /**
     * @param dialog Remove the dialog reference from the tracked dialogs
     */
    public final void removeDialog(Dialog dialog) {
        if (null != context) {
            if (null != dialog) {
                ((ArrayList) context).remove(dialog);
            }
        }
    }

    /**
     * Drops the fragment from tracking without dismissing it; null is ignored.
     */
    public final void removeFragment(DialogFragment fragment) {
        if (null != fragment) {
            ((ArrayList) store).remove(fragment);
        }
    }

    /**
     * Decodes the first {@code decodeOffset} characters of {@code encoded} from hexadecimal.
     */
    public final byte[] decodeHex(int decodeOffset, String encoded) throws IOException {
        // decodeOffset is the count of characters to decode from the start of encoded, so it must
        // lie between 0 and the string's length.
        if (decodeOffset < 0 || encoded.length() - decodeOffset < 0) {
            throw new IndexOutOfBoundsException("invalid offset and/or length specified");
        }

        if ((decodeOffset & 0x01) != 0) {
            throw new IOException("a hexadecimal encoding must have an even number of characters");
        }

        // Two characters make one byte, so 6 characters give 3 bytes.
        int outLen = decodeOffset >>> 1;
        byte[] out = new byte[outLen];

        int inOff = 0;
        for (int outOff = 0; outOff < outLen; outOff++) {
            // Each lookup yields a nibble from 0 to 15, or -1 for a character outside the
            // alphabet.
            int n1 = ((byte[]) store)[encoded.charAt(inOff++)];
            int n2 = ((byte[]) store)[encoded.charAt(inOff++)];
            // Example: nibbles 10 and 15 give 160 | 15 = 175, stored as the byte -81. A -1 in
            // either position makes n negative, because shifting or OR-ing -1 keeps the sign bit,
            // so one check catches both cases.
            int n = (n1 << 4) | n2;

            if (n < 0) {
                throw new IOException("invalid characters encountered in Hex string");
            }

            out[outOff] = (byte) n;
        }

        return out;
    }
}
