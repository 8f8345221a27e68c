/*
 * Builds a GPP US National section string from the consent SDK's stored preferences, and
 * broadcasts per-group consent changes inside the app. Each method finds its preference source the
 * same way: it reads the SDK preference file directly, or a ProfilePreferences view keyed by the
 * active profile id when the multi-profile flag is set. computeUsNationalString checks the
 * GPP-enabled flag and the template, then calls buildGppString. That method maps stored category
 * ids to consent values, packs them into fixed-order bit fields, encodes them, and the result is
 * saved to the default preferences. broadcastChangedConsents filters a change set against the
 * stored group ids and sends one broadcast per match through sendConsentBroadcast.
 */
package app.consent;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.consent.sdk.internal.common.JsonUtils;
import app.consent.sdk.internal.common.StringUtils;
import app.consent.headless.internal.common.mapping.ChoiceMapper;
import app.storage.prefs.ProfilePreferences;
import app.consent.headless.internal.encoding.BitEncoder;
import app.gpp.data.ConsentInitializer;
import app.consent.headless.internal.encoding.GppStringEncoder;
import app.filter.props.LogoSetting;

/**
 * Computes the GPP (Global Privacy Platform) US National string and broadcasts
 * changed consents.
 */
public final class GppStringHandler {

    /**
     * Used for every preference read, for the ChoiceMapper and for sending broadcasts; each method
     * reads its settings again through it rather than caching them in fields.
     */
    public Context context;

    public GppStringHandler(Context context) {
        this.context = context;
    }

    /**
     * Compute US National GPP string.
     * Only executes if GPP is enabled and template is US NATIONAL.
     */
    public final void computeUsNationalString() {
        try {
            SharedPreferences otPreferences = context
                    .getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

            SharedPreferences otSdkPreferences = context
                    .getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

            // Handle multiple profiles
            boolean hasMultipleProfiles = BooleanParser.parse(otSdkPreferences.getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()));

            boolean hasMultipleProfiles1 = false;
            SharedPreferences internalOTSharedPref = null;
            // The multi-profile flag is stored as a string, so it is parsed instead of read with
            // getBoolean. When it is on, later reads go through a view of the active profile, and
            // a missing profile id is passed on as an empty string.
            if (hasMultipleProfiles) {
                String activeProfile = otPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
                internalOTSharedPref = new ProfilePreferences(context, otPreferences, activeProfile);
                hasMultipleProfiles1 = true;
            }

            SharedPreferences otSdkPreferences1 = context
                    .getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

            boolean hasMultipleProfiles2 = BooleanParser.parse(context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE)
                    .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()));

            boolean hasMultipleProfiles3 = false;
            SharedPreferences internalOTSharedPref1 = null;
            if (hasMultipleProfiles2) {
                String activeProfile = otSdkPreferences1.getString("OT_ACTIVE_PROFILE_ID", "");
                internalOTSharedPref1 = new ProfilePreferences(context, otSdkPreferences1, activeProfile);
                hasMultipleProfiles3 = true;
            }

            ConsentInitializer consentDatabaseHandler =
                    new ConsentInitializer(context);

            // Check if GPP is enabled
            boolean isGppEnabled = (hasMultipleProfiles3 ? internalOTSharedPref1 : otSdkPreferences1)
                            .getBoolean("OT_GPP_IS_ENABLED", false);

            // Early return conditions
            if (!isGppEnabled) {
                // A disabled or absent GPP flag (getBoolean defaults to false) ends the call
                // before anything is written, so any earlier IABGPP_7_String value stays in place.
                return;
            }

            // Get template type
            String templateType = (hasMultipleProfiles1 ? internalOTSharedPref : otPreferences)
                    .getString("OT_TEMPLATE_TYPE", "");
            String templateName = !StringUtils.isNullOrEmpty(templateType) ? templateType : "";

            // The OT_USE_GPP_USNATIONAL flag overrides the template. When it is true, the compared
            // value is the literal "USNATIONAL" and the check passes whatever OT_TEMPLATE_TYPE
            // holds. When it is false, the template must match case-insensitively: "usNational"
            // passes, while "" or "GDPR" returns at once.
            boolean isUsNationalTemplate = "USNATIONAL".equalsIgnoreCase(
                    (hasMultipleProfiles1 ? internalOTSharedPref : otPreferences)
                            .getBoolean("OT_USE_GPP_USNATIONAL", false)
                            ? "USNATIONAL" : templateName);

            if (!isUsNationalTemplate) {
                return;
            }

            // buildGppString can throw JSONException when nested category or general data is not
            // an object; the catch below logs it and the method returns without writing.
            String gppString = buildGppString();

            OTLogger.a(4, "OneTrust", "Gpp - US NATIONAL String : " + gppString);

            // An empty result (no category data) neither overwrites nor clears the stored key, so
            // a string computed earlier stays readable. apply() writes asynchronously, so the
            // value may not be on disk yet when this method returns.
            if (!StringUtils.isNullOrEmpty(gppString)) {
                PreferenceManager.getDefaultSharedPreferences(context)
                        .edit()
                        .putString("IABGPP_7_String", gppString)
                        .apply();
            }

        } catch (Exception e) {
            // Every failure, including runtime errors from preferences or encoding, is logged and
            // swallowed, so callers get no signal that the string was not updated.
            OTLogger.a(6, "OneTrust", "computeUSNationalString failed:" + e);
        }
    }

    /**
     * Send consent changed broadcast to notify listeners.
     */
    public final void sendConsentBroadcast(int status, String consent) {
        OTLogger.a(4, "OTConsentChanges", "Sending " + consent + " broadcast, value = " + status);

        // The consent id itself becomes the broadcast action, so a receiver must listen for the
        // exact group id string and read the status from the OTT_EVENT_STATUS extra.
        Intent intent = new Intent(consent);

        intent.putExtra("OTT_EVENT_STATUS", status);

        // Restricting the intent to this app's own package keeps the broadcast from reaching
        // receivers in other apps.
        intent.setPackage(context.getApplicationContext().getPackageName());

        context.sendBroadcast(intent);

    }

    /**
     * Broadcast changed consents to all registered listeners.
     */
    public final void broadcastChangedConsents(JSONObject changedConsents) {
        SharedPreferences otSdkPreferences = context
                .getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

        SharedPreferences otSdkPreferences1 = context
                .getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

        SharedPreferences internalOTSharedPref = null;
        boolean hasMultipleProfiles = false;

        // Same profile resolution as computeUsNationalString: when the parsed flag is on, the
        // group id object is read from the active profile's view.
        if (BooleanParser.parse(
                otSdkPreferences1.getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
            String activeProfile = otSdkPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            internalOTSharedPref = new ProfilePreferences(context, otSdkPreferences, activeProfile);
            hasMultipleProfiles = true;
        }

        String consentIds = (hasMultipleProfiles ? internalOTSharedPref : otSdkPreferences).getString("OT_GROUP_ID_OBJECT", "");

        // A missing or empty stored group object means there are no known groups, so nothing is
        // broadcast and the change set is not even inspected.
        if (StringUtils.isNullOrEmpty(consentIds)) {
            return;
        }

        try {
            // Only keys that already exist in the stored group object are broadcast. For example,
            // changes {"C0002":1,"X9":0} with stored keys C0002 and C0003 send one broadcast, for
            // C0002 with status 1. getInt throws for a non-integer value, which ends the loop and
            // logs, so keys after it in iteration order are not sent.
            JSONObject oldConsents = new JSONObject(consentIds);
            Iterator<String> iterator = changedConsents.keys();
            while (iterator.hasNext()) {
                String consent = iterator.next();
                int status = changedConsents.getInt(consent);
                if (oldConsents.has(consent)) {
                    sendConsentBroadcast(status, consent);
                }
            }
        } catch (JSONException e) {
            OTLogger.a(
                    6,
                    "OTConsentChanges",
                    "error in broadcasting status. err = " + e.getMessage()
                            + " changedConsents = "
                            + changedConsents.toString());
        }
    }

    /**
     * Build GPP string from current consent state.
     * Returns an empty string when no category data is stored.
     */
    public final String buildGppString() throws JSONException {
        SharedPreferences otSdkPreferences = context
                .getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);


        SharedPreferences otSdkPreferences1 = context
                .getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);

        SharedPreferences internalOTSharedPref = null;
        boolean hasMultipleProfiles = false;

        // The parsed flag decides whether OT_GPP_SERVER_DATA comes from the active profile's view
        // or from the base file.
        if (BooleanParser.parse(
                otSdkPreferences1.getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
            String activeProfile = otSdkPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            internalOTSharedPref = new ProfilePreferences(context, otSdkPreferences, activeProfile);
            hasMultipleProfiles = true;
        }
        ConsentInitializer consentDatabaseHandler = new ConsentInitializer(context);
        // Get GPP data from local storage
        String json = (hasMultipleProfiles ? internalOTSharedPref : otSdkPreferences).getString("OT_GPP_SERVER_DATA", "");
        JSONObject gppConsetDetails;

        // Stored server data that is missing, empty or unparsable becomes an empty object in every
        // case, which leads to the empty-string return below instead of an exception.
        if (!StringUtils.isNullOrEmpty(json)) {
            try {
                gppConsetDetails = new JSONObject(json);
            } catch (JSONException e) {
                ErrorLogger.log("GPPStringHandlergetGppData failed :", e, 6, "OneTrust");
                gppConsetDetails = new JSONObject(); // Return empty JSON object on error
            }
        } else {
            gppConsetDetails = new JSONObject(); // Return empty JSON object if json string is empty
        }

        // Build GPP string only if categoryIds exists and is valid
        if (!gppConsetDetails.has("categoryIds")) {
            return "";
        }

        // getJSONObject throws JSONException if categoryIds is present but not an object; this
        // method declares it and lets it propagate to the caller.
        JSONObject categoryIds = gppConsetDetails.getJSONObject("categoryIds");
        JSONObject generalTags = new JSONObject();

        // Get general tags if they are valid
        if (gppConsetDetails.has("general")) {
            // A general value that is not an object throws here as well. An empty general object
            // is ignored, which leaves generalTags empty, so every optBoolean flag read below is
            // false.
            JSONObject gotTagsGeneral = gppConsetDetails.getJSONObject("general");
            if (!JsonUtils.isEmptyObject(gotTagsGeneral)) {
                generalTags = gppConsetDetails.getJSONObject("general");
            }
        }

        // Return empty string if categoryIds is empty
        if (JsonUtils.isEmptyObject(categoryIds)) {
            return "";
        }

        // GPP consents
        int sharingNotice;
        int salePIOptOutNotice;
        int targetingAdNotice;
        int saleOptOut;
        int sharingOptOut;
        int targetingAdOptOut;
        int personalData;
        int knownChildSensitiveDataConsentsNotice = 0;
        int knownChildSensitiveDataConsentsOptOut = 0;
        int sensitiveDataLimitUseNotice;
        int sensitiveDataProcessingNotice;

        int sensitiveDataRacialEthnicOrigin;
        int sensitiveDataReligiousCulturalBeliefs;
        int sensitiveDataHealthOrSexLife;
        int sensitiveDataSexualOrientation;
        int sensitiveDataCitizenship;
        int sensitiveDataGeneticData;
        int sensitiveDataBiometricData;
        int sensitiveDataPrecisedGeolocation;
        int sensitiveDataPersonalFinance;
        int sensitiveDataSocialSecurity;
        int sensitiveDataUnionMembership;
        int sensitiveDataCommunicationContent;
        int mspaCoveredTransaction;
        int mspaOptOutOption;
        int mspaServiceProviderMode;

        // ChoiceMapper turns a category id into a notice flag or a consent value. A key missing
        // from categoryIds yields "" through optString, and that empty id is what gets passed in.
        ChoiceMapper ctx = new ChoiceMapper(this.context, 0);

        // Notice fields are 1 when the category is configured and 0 otherwise, while the opt-out
        // fields and personalData take the consent value directly.
        sharingNotice = ctx.isCategoryConfigured(categoryIds.optString("sharePI")) ? 1
                : 0;
        salePIOptOutNotice = ctx.isCategoryConfigured(categoryIds.optString("salePI")) ? 1
                : 0;
        targetingAdNotice = ctx.isCategoryConfigured(categoryIds.optString("targetedAd")) ? 1
                : 0;
        saleOptOut = ctx.getConsentValue(categoryIds.optString("salePI"));
        sharingOptOut = ctx.getConsentValue(categoryIds.optString("sharePI"));
        targetingAdOptOut = ctx.getConsentValue(categoryIds.optString("targetedAd"));
        personalData = ctx.getConsentValue(categoryIds.optString("personalData"));

        // GPP Consents Known Child
        if (generalTags.optBoolean("knownChildApplicable")) {
            knownChildSensitiveDataConsentsOptOut = ctx.getConsentValue(categoryIds.optString("personalDataConsentAboveAge"));
            knownChildSensitiveDataConsentsNotice = ctx.getConsentValue(categoryIds.optString("personalDataConsentBelowAge"));
        }

        Map<String, Integer> knownChildMap = new HashMap<>();
        knownChildMap.put("knownChildSell",
                knownChildSensitiveDataConsentsOptOut); // knownChildSensitiveDataConsentsOptOut
        knownChildMap.put("knownChildShare",
                knownChildSensitiveDataConsentsNotice); // knownChildSensitiveDataConsentsNotice

        StringBuilder knownChildSensitiveDataConsents = new StringBuilder();
        String[] knownChildFields = {
                "knownChildSell",
                "knownChildShare"
        };
        // Both keys are always put above, so the null check never skips one. The loop therefore
        // always appends two groups of width 2, sell first and then share, giving a fixed 4-bit
        // segment.
        for (String field : knownChildFields) {
            if (knownChildMap.get(field) != null) {
                knownChildSensitiveDataConsents.append(BitEncoder.toBits(knownChildMap.get(field), 2));
            }
        }

        // US National String fields
        if (generalTags.optBoolean("sensitiveDataProcessApplicable")) {
            sensitiveDataRacialEthnicOrigin = ctx.getConsentValue(categoryIds.optString("race"));
            sensitiveDataReligiousCulturalBeliefs = ctx.getConsentValue(categoryIds.optString("religion"));
            sensitiveDataHealthOrSexLife = ctx.getConsentValue(categoryIds.optString("health"));
            sensitiveDataSexualOrientation = ctx.getConsentValue(categoryIds.optString("sexualOrientation"));
            sensitiveDataCitizenship = ctx.getConsentValue(categoryIds.optString("immigration"));
            sensitiveDataGeneticData = ctx.getConsentValue(categoryIds.optString("genetic"));
            sensitiveDataBiometricData = ctx.getConsentValue(categoryIds.optString("biometric"));
            sensitiveDataPrecisedGeolocation = ctx.getConsentValue(categoryIds.optString("geolocation"));
            sensitiveDataPersonalFinance = ctx.getConsentValue(categoryIds.optString("sensitivePI"));
            sensitiveDataSocialSecurity = ctx.getConsentValue(categoryIds.optString("sensitiveSI"));
            sensitiveDataUnionMembership = ctx.getConsentValue(categoryIds.optString("unionMembership"));
            sensitiveDataCommunicationContent = ctx.getConsentValue(categoryIds.optString("communication"));
        } else {
            // When sensitive processing does not apply, all twelve values are 0, so the segment
            // built below still has its full width.
            sensitiveDataRacialEthnicOrigin = 0;
            sensitiveDataReligiousCulturalBeliefs = 0;
            sensitiveDataHealthOrSexLife = 0;
            sensitiveDataSexualOrientation = 0;
            sensitiveDataCitizenship = 0;
            sensitiveDataGeneticData = 0;
            sensitiveDataBiometricData = 0;
            sensitiveDataPrecisedGeolocation = 0;
            sensitiveDataPersonalFinance = 0;
            sensitiveDataSocialSecurity = 0;
            sensitiveDataUnionMembership = 0;
            sensitiveDataCommunicationContent = 0;
        }

        // Handle sensitive data processing
        HashMap<String, Integer> sensitiveDataMap = new HashMap<>();
        sensitiveDataMap.put("sdp1", sensitiveDataRacialEthnicOrigin);
        sensitiveDataMap.put("sdp2", sensitiveDataReligiousCulturalBeliefs);
        sensitiveDataMap.put("sdp3", sensitiveDataHealthOrSexLife);
        sensitiveDataMap.put("sdp4", sensitiveDataSexualOrientation);
        sensitiveDataMap.put("sdp5", sensitiveDataCitizenship);
        sensitiveDataMap.put("sdp6", sensitiveDataGeneticData);
        sensitiveDataMap.put("sdp7", sensitiveDataBiometricData);
        sensitiveDataMap.put("sdp8", sensitiveDataPrecisedGeolocation);
        sensitiveDataMap.put("sdp9", sensitiveDataPersonalFinance);
        sensitiveDataMap.put("sdp10", sensitiveDataSocialSecurity);
        sensitiveDataMap.put("sdp11", sensitiveDataUnionMembership);
        sensitiveDataMap.put("sdp12", sensitiveDataCommunicationContent);

        // The key array fixes the order sdp1 to sdp12, because a HashMap has no order of its own.
        StringBuilder sensitiveDataProcessing = ChoiceMapper.buildConsentBits(sensitiveDataMap, new String[]{
                "sdp1",
                "sdp2",
                "sdp3",
                "sdp4",
                "sdp5",
                "sdp6",
                "sdp7",
                "sdp8",
                "sdp9",
                "sdp10",
                "sdp11",
                "sdp12"
        });

        // Flag to check if any sensitive data processing consent is 1
        boolean isSensitiveDataProcessingNotice = sensitiveDataProcessing.indexOf("1") >= 0;
        // Both sensitive notices follow from the built segment: any '1' character in it sets both
        // to 1, and otherwise both are 0. They are derived from the consent values, not read from
        // configuration.
        sensitiveDataProcessingNotice =
                sensitiveDataLimitUseNotice =
                        isSensitiveDataProcessingNotice ? 1 : 0;


        // MSPA specific section
        if (generalTags.optBoolean("isMSPAEnabled")) {
            // The MSPA covered transaction is 1 when MSPA is enabled and 2 otherwise, including
            // when the flag is absent.
            mspaCoveredTransaction = 1;
        } else {
            mspaCoveredTransaction = 2;
        }

        mspaOptOutOption = mspaServiceProviderMode = 0;
        // Worked cases: MSPA enabled with mode "Opt-Out" gives opt-out 1 and service-provider 2.
        // Enabled with any other non-empty mode, for example "Service Provider", gives 2 and 1.
        // MSPA disabled or an empty mode leaves both at 0. The "Opt-Out" match is case-sensitive.
        if (generalTags.optBoolean("isMSPAEnabled")
                && !StringUtils.isNullOrEmpty(generalTags.optString("mspaOptionMode"))) {
            if ("Opt-Out"
                    .equals(generalTags.optString("mspaOptionMode"))) {
                mspaOptOutOption = 1; // Yes

                mspaServiceProviderMode = 2; // No
            } else {
                mspaOptOutOption = 2; // No

                mspaServiceProviderMode = 1; // Yes
            }
        }

        HashMap<String, String> map = new HashMap<>();

        // Version is the constant 1 at width 6; every other scalar field in this map is encoded at
        // width 2.
        map.put("Version", BitEncoder.toBits(1, 6)); // Version -> 6 bit
        map.put("sharingNotice", BitEncoder.toBits(sharingNotice, 2)); // Sharing Notice -> 2 bit
        map.put("saleOptOutNotice", BitEncoder.toBits(salePIOptOutNotice, 2)); // salePIOptOutNotice
        map.put("sharingOptOutNotice", BitEncoder.toBits(sharingNotice, 2)); // sharingNotice
        map.put("targetingAdNotice", BitEncoder.toBits(targetingAdNotice, 2)); // targetingAdNotice
        map.put("sensitiveDataProcessingNotice", BitEncoder.toBits(sensitiveDataProcessingNotice, 2)); // sensitiveDataProcessingNotice
        map.put("sensitiveDataLimitNotice", BitEncoder.toBits(sensitiveDataLimitUseNotice, 2)); // sensitiveDataLimitUseNotice
        map.put("saleOptOut", BitEncoder.toBits(saleOptOut, 2)); // Sale Opt Out -> 2 bit
        map.put("sharingOptOut", BitEncoder.toBits(sharingOptOut, 2)); // Sharing Opt Out -> 2 bit
        map.put("targetOptOut", BitEncoder.toBits(targetingAdOptOut, 2)); // Targeting Ad Opt Out -> 2 bit
        map.put("personalData", BitEncoder.toBits(personalData, 2)); // personalData

        // The two composite segments go in as bit strings that are already built, not encoded
        // again.
        map.put("knownChildApplicable", knownChildSensitiveDataConsents.toString());
        map.put("sensitiveDataOptOut", sensitiveDataProcessing.toString());

        map.put("mspaCovered", BitEncoder.toBits(mspaCoveredTransaction, 2));
        map.put("mspaOptOutMode", BitEncoder.toBits(mspaOptOutOption, 2));
        map.put("mspaServiceProvMode", BitEncoder.toBits(mspaServiceProviderMode, 2));

        // This array, not the map, defines the output order: sensitiveDataOptOut comes before
        // knownChildApplicable, and personalData follows them. The fixed-width parts total 6 +
        // 10×2 + 4 + 3×2 = 36 bits, plus the sensitive segment. Each name must match a key put
        // above, and reordering entries changes the encoded string.
        String[] gppFieldOrder = {
                "Version", "sharingNotice", "saleOptOutNotice",
                "sharingOptOutNotice", "targetingAdNotice", "sensitiveDataProcessingNotice",
                "sensitiveDataLimitNotice", "saleOptOut", "sharingOptOut",
                "targetOptOut", "sensitiveDataOptOut", "knownChildApplicable",
                "personalData", "mspaCovered",
                "mspaOptOutMode", "mspaServiceProvMode"
        };

        // Generate final string
        return GppStringEncoder.encode(LogoSetting.joinFields(map, gppFieldOrder));
    }
}
