/*
 * Copies a consent profile's sync-group data into local device storage. saveTcStringFromProfile is
 * the entry point: it takes the active sync group from the stored profile data and writes the
 * decoded TC string's fields under either TCF or GPP key names. It then refreshes the per-vendor
 * statuses and the purpose tables from the same bit strings, and saves the culture-domain groups.
 * It also copies the additional-consent string and marks listed vendors as consented. Values are
 * read through profileStore or the default-user/profile preferences; derived JSON goes to
 * cacheStore and the IAB-style keys go to the default SharedPreferences held in preferences.
 */
package app.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.consent.sdk.internal.common.JsonUtils;
import app.consent.sdk.internal.common.StringUtils;
import sdk.preferences.backup.UserProfileHelper;
import app.storage.prefs.CacheStore;
import app.storage.prefs.ProfilePreferences;
import app.consent.sdk.internal.core.storage.ProfileStore;
import app.consent.sdk.internal.core.validation.ConsentValidator;

/**
 * Every instance method works through the four fields set in the constructor; the two static
 * helpers only decode consent bit strings.
 */
public final class ConsentSyncManager {

  /**
   * Used for every SharedPreferences lookup, including the default-user file and per-profile files
   * opened inside the methods.
   */
  public final Context context;
  /**
   * Read side: its active preferences supply the vendor list, consentable purposes, profile data,
   * sync group id and template flag, and it stores the TC string created/updated dates.
   */
  public final ProfileStore profileStore;
  /**
   * Write side for the derived JSON: the updated vendor list and the consentable-purpose table are
   * saved through its active preferences.
   */
  public final CacheStore cacheStore;
  /**
   * App-wide default SharedPreferences; the TCF or GPP keys are written here and the previous TC
   * string is read from here for change detection.
   */
  public final SharedPreferences preferences;


  /**
   * Both stores are built from the same context, so they resolve preferences for the same app.
   */
  public ConsentSyncManager(Context context) {
    this.context = context;
    this.profileStore = new ProfileStore(context);
    this.cacheStore = new CacheStore(context);
    this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
  }

  /**
   * Called at the end of saveTcStringFromProfile, and only when the sync group has a decoded TC
   * string. Culture-domain JSON is read from the active profile when multi-profile is on, or from
   * the default-user file otherwise. When it is valid JSON, not empty and accepted by
   * ConsentValidator, its "Groups" array is handed to GroupSaver. A stored value that is missing,
   * empty, "{}" or unparsable produces no save.
   */
  public final void applyCultureDomainData() throws JSONException {

    // GET CULTURE DOMAIN DATA
    SharedPreferences defaultUserPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
    // The multi-profile switch lives in the default-user file; when it is false,
    // profilePreferences stays null and the ternary below never dereferences it.
    boolean isMultiProfile = PreferenceReader.readBooleanPreference(Boolean.FALSE,
        context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE");
    SharedPreferences profilePreferences = null;
    if (isMultiProfile) {
      // The active profile id defaults to an empty string when none is stored.
      profilePreferences = new ProfilePreferences(context, defaultUserPreferences, defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
    }
    String cultureDomainData = "";
    try {
      // The same switch picks which preferences file supplies the data, so each profile keeps its
      // own culture-domain data.
      String savedCultureDomainData = (isMultiProfile ? profilePreferences : defaultUserPreferences).getString("OTT_CULTURE_DOMAIN_DATA", "");
      JSONObject cultureDomainDataObj = new JSONObject();
      if (!StringUtils.isEmpty(savedCultureDomainData)) {
        try {
          // A parse failure is logged and the empty object from the line above is kept, so bad
          // text acts like missing data.
          cultureDomainDataObj = new JSONObject(savedCultureDomainData);
        } catch (JSONException e) {
          OTLogger.a(Log.ERROR, "OneTrust", "error while returning culture domain data, err: " + e.getMessage());
        }
      }
      // An empty object leaves cultureDomainData as "", which later makes the method return
      // without saving.
      if (cultureDomainDataObj.length() > 0) {
        cultureDomainData = cultureDomainDataObj.toString();
      }
    } catch (Exception e) {
      // Any other exception while reading is logged at debug level, and cultureDomainData stays
      // "".
      ErrorLogger.log(e, StringBuilderFactory.create("empty data as SDK not yet initialized "), Log.DEBUG, "OneTrust");
    }

    // SAVE DATA FROM SDK
    if (!StringUtils.isEmpty(cultureDomainData)) {

      // Parsed again from the string built above; the result holds the same content as
      // cultureDomainDataObj.
      JSONObject jsonObject = new JSONObject(cultureDomainData);

      // Data the validator rejects is dropped without logging. If accepted data has no "Groups"
      // array, getJSONArray throws JSONException to the caller.
      if (new ConsentValidator(context).isValid(jsonObject)) {

        // SAVING GROUPS
        JSONArray groupsObj = jsonObject.getJSONArray("Groups");

        GroupSaver groupSaver = new GroupSaver(context);
        groupSaver.saveGroups(groupsObj, false, new JSONObject());
      }
    } else {
      return; // RETURN FROM HERE INCASE PROPER DATA UNAVAILABLE
    }

  }

  /**
   * Reads the 1-based position id of a bit string as a digit. Example: id 3, size 5, "10110" gives
   * charAt(2) = '1', so 1. Null or empty input, a size of zero or less, id 0, or id 6 with size 5
   * all give 0. A character that is not a digit makes Integer.parseInt throw
   * NumberFormatException.
   */
  public static int getConsentValue(int id, int vendorGVLSize, String purposeConsents) {
    if (purposeConsents == null || StringUtils.isEmpty(purposeConsents) || vendorGVLSize <= 0 || id <= 0 || id > vendorGVLSize) {
      return 0;
    }
    char consents = purposeConsents.charAt(id - 1);
    return Integer.parseInt(String.valueOf(consents));
  }

  /**
   * Makes the stored vendor list match the vendor consent and legitimate-interest bit strings. A
   * null or empty string keeps its size at -1, so getConsentValue returns 0 for every vendor
   * checked against it. Example: an empty vendorConsents turns each stored consent of 1 into 0.
   */
  public final void updateVendorConsents(String vendorConsents, String vendorLegitimateInterests) throws JSONException {
    int iabVendorConsentsSize = -1;
    if (!StringUtils.isEmpty(vendorConsents)) {
      iabVendorConsentsSize = vendorConsents.length();
    }

    int iabVendorLegitimateInterestsSize = -1;
    if (!StringUtils.isEmpty(vendorLegitimateInterests)) {
      iabVendorLegitimateInterestsSize = vendorLegitimateInterests.length();
    }

    // The list is a JSON object keyed by vendor id. Each value carries an integer "id" and may
    // carry "consent" and "legIntStatus".
    String activeVendorList = profileStore.preferenceStore.getActivePrefs().getString("OT_IAB_ACTIVE_VENDORLIST", null);
    JSONObject iabVendorList = null;
    if(!StringUtils.isEmpty(activeVendorList)){
      iabVendorList = new JSONObject(activeVendorList);
    }

    // With no stored list there is nothing to compare; the statuses catch up on a later call after
    // the vendor details are fetched.
    if (iabVendorList == null) {
      OTLogger.a(Log.INFO, "IABTCStringParser", "Empty vendor array, not updating the vendor status. Vendor status will be updated once vendor details fetched.");
      return;
    }
    Iterator<String> vendorKey = iabVendorList.keys();
    boolean isVendorChanged = false;
    while (vendorKey.hasNext()) {
      String vendorId = vendorKey.next();
      JSONObject vendor = iabVendorList.getJSONObject(vendorId);
      // The bit position comes from the vendor's "id" field, not from its key. A vendor with no
      // "id" makes getInt throw JSONException out of the method.
      int id = vendor.getInt("id");
      boolean isConsentUpdated = false;
      boolean isLegitimateInterestsUpdated = false;
      // A missing or negative "consent" is read as -1 and the vendor's consent is left unchanged.
      // Example: stored consent 0, vendorConsents "0101" and id 2 give charAt(1) = '1', so 1 is
      // written.
      int consentVal = vendor.optInt("consent", -1);
      if (consentVal >= 0) {
        int val = getConsentValue(id, iabVendorConsentsSize, vendorConsents);
        if (val != consentVal) {
          isConsentUpdated = true;
          vendor.put("consent", val);
        }
      }

      // Same rule for "legIntStatus", checked against the legitimate-interest string.
      int legitimateInterestsVal = vendor.optInt("legIntStatus", -1);
      if (legitimateInterestsVal >= 0) {
        int val = getConsentValue(id, iabVendorLegitimateInterestsSize, vendorLegitimateInterests);
        if (val != legitimateInterestsVal) {
          isLegitimateInterestsUpdated = true;
          vendor.put("legIntStatus", val);
        }
      }

      if(isConsentUpdated || isLegitimateInterestsUpdated){
        // The vendor object was already changed in place; the put stores the same object under the
        // same key.
        iabVendorList.put(vendorId, vendor);
        isVendorChanged = true;
      }
    }
    // The list is written only when at least one vendor changed, so an unchanged sync causes no
    // write.
    if(isVendorChanged){
      StagePrefsHelper.saveJsonToPreferences(iabVendorList, cacheStore.getActivePrefs().edit(), "OT_IAB_ACTIVE_VENDORLIST");
    }
  }

  /**
   * Fills json with keys "start" through "end" inclusive, as decimal strings. Positions beyond
   * iabAllPurposesSize map to 0, so a short string is padded with zeros instead of throwing.
   */
  public static void putConsentValues(String consentString, JSONObject json, int start, int iabAllPurposesSize, int end) throws JSONException {
    for (int i = start; i <= end; i++) {
      json.put(String.valueOf(i), getConsentValue(i, iabAllPurposesSize, consentString));
    }
  }

  /**
   * Rebuilds the "purposes", "purposeLegitimateInterests" and "special_feature_opt_ins" tables
   * from the three bit strings. Any other keys in the stored object are kept, while these three
   * are replaced whole.
   */
  public final void saveConsentablePurposes(String purposeConsents, String legitimateInterestsConsents, String specialFeatureOptins) throws JSONException {

    // A null or empty string gives size -1, so every entry built from it becomes 0.
    int iabConsentsSize = purposeConsents != null && !StringUtils.isEmpty(purposeConsents) ? purposeConsents.length() : -1;
    int iabLegInterestSize = legitimateInterestsConsents != null && !StringUtils.isEmpty(legitimateInterestsConsents) ? legitimateInterestsConsents.length() : -1;
    int iabSpecialFeaturesSize = specialFeatureOptins != null && !StringUtils.isEmpty(specialFeatureOptins) ? specialFeatureOptins.length() : -1;

    JSONObject iabConsentablePurposes = null;
    String activeConsentablePurposes = profileStore.preferenceStore.getActivePrefs().getString("OTT_IAB_CONSENTABLE_PURPOSES", "");
    if(!StringUtils.isEmpty(activeConsentablePurposes)){
      iabConsentablePurposes = new JSONObject(activeConsentablePurposes);
    }

    if (iabConsentablePurposes == null) {
      // With nothing stored, the three tables are written into a fresh object.
      iabConsentablePurposes = new JSONObject();
    }
    JSONObject purpose = new JSONObject();
    JSONObject purposeLegitimateInterests = new JSONObject();
    JSONObject specialFeatureOpts = new JSONObject();

    // Example: purposeConsents "1011" gives "1"=1, "2"=0, "3"=1, "4"=1 and "5" to "11"=0.
    // Legitimate interests start at key "2", so that table has no key "1". Special features cover
    // only keys "1" and "2".
    putConsentValues(purposeConsents, purpose, 1,  iabConsentsSize,11);
    putConsentValues(legitimateInterestsConsents, purposeLegitimateInterests, 2,  iabLegInterestSize,11);
    putConsentValues(specialFeatureOptins, specialFeatureOpts, 1,  iabSpecialFeaturesSize,2);

    iabConsentablePurposes.put("purposes", purpose);
    iabConsentablePurposes.put("purposeLegitimateInterests", purposeLegitimateInterests);
    iabConsentablePurposes.put("special_feature_opt_ins", specialFeatureOpts);
    StagePrefsHelper.saveJsonToPreferences(iabConsentablePurposes, cacheStore.getActivePrefs().edit(), "OTT_IAB_CONSENTABLE_PURPOSES");
  }

  /**
   * Walks OT_PROFILE_DATA to fetch.syncGroups and returns that object. When the stored data is
   * missing, unparsable, or lacks either level, an empty object comes back instead, so callers can
   * call has() without null checks. A "fetch" value that is not an object still throws
   * JSONException.
   */
  public final JSONObject getSyncGroups() throws JSONException {
    JSONObject syncGroups = new JSONObject();
    JSONObject otProfileDataObj = null;
    try{
      String otProfileData = profileStore.preferenceStore.getActivePrefs().getString("OT_PROFILE_DATA", "");
      if(!StringUtils.isEmpty(otProfileData)){
        otProfileDataObj = new JSONObject(otProfileData);
      }
    }catch (JSONException e){
      ErrorLogger.log(e, StringBuilderFactory.create("error while getting profile data json, err: "), Log.ERROR, "OneTrust");
    }

    if (otProfileDataObj == null) {
      otProfileDataObj = new JSONObject();
    }
    if(otProfileDataObj.has("fetch")){
      JSONObject fetchObj = otProfileDataObj.getJSONObject("fetch");
      if(fetchObj.has("syncGroups")){
        syncGroups = fetchObj.getJSONObject("syncGroups");
      }
    }
    return syncGroups;
  }

  /**
   * Entry point of the sync. Looks up the sync group named by OT_SYNC_GROUP_ID. When the group has
   * tcStringV2Decoded, it writes that data's fields to the default preferences and applies them in
   * a single batch. After that it updates vendor statuses, rebuilds the purpose tables, saves
   * isServiceSpecific and applies the culture-domain data, in that order. The additional-consent
   * handling at the end runs whenever the group exists, even when the decoded TC string is absent.
   */
  public final void saveTcStringFromProfile() throws JSONException {
    String groupId = profileStore.preferenceStore.getActivePrefs().getString("OT_SYNC_GROUP_ID", "");
    // A stored null is turned into "", so the check below returns whenever no group id is set.
    if(StringUtils.isEmpty(groupId)){
      groupId = "";
    }
    if(StringUtils.isEmpty(groupId)){
      return;
    }
    JSONObject syncGroups = getSyncGroups();
    // A group id that is not in the profile's sync groups ends the method with nothing written.
    if (syncGroups.has(groupId)) {
      JSONObject syncGroupObj = syncGroups.getJSONObject(groupId);
      if (syncGroupObj.has("tcStringV2Decoded")) {
        JSONObject tcObj = syncGroupObj.getJSONObject("tcStringV2Decoded");
        // All TC/GPP values below are queued on this one editor and only take effect at
        // editor.apply() further down.
        SharedPreferences.Editor editor = preferences.edit();
        // TCF type of CMP keys, replaced by GPP keys when GPP is enabled.
        String cmpIdKey = "IABTCF_CmpSdkID";
        // Each name starts as its TCF key and is swapped for the GPP key when GPP is enabled, so a
        // single run writes only one of the two families.
        String cmpVersionKey = "IABTCF_CmpSdkVersion";
        String tcfPolicyVersionKey = "IABTCF_PolicyVersion";
        String useNonStandardStackKey = "IABTCF_UseNonStandardStacks";
        String useNonStandardTextsKey = "IABTCF_UseNonStandardTexts";
        String gdprAppliesKey = "IABTCF_gdprApplies";
        String purposeOneTreatmentKey = "IABTCF_PurposeOneTreatment";
        String tcStringKey = "IABTCF_TCString";
        String publisherCCKey = "IABTCF_PublisherCC";
        String specialFeaturesOptInsKey = "IABTCF_SpecialFeaturesOptIns";
        String purposeConsentsKey = "IABTCF_PurposeConsents";
        String purposeLegitimateInterestsKey = "IABTCF_PurposeLegitimateInterests";
        String vendorConsentsKey = "IABTCF_VendorConsents";
        String vendorLegitimateInterestsKey = "IABTCF_VendorLegitimateInterests";
        boolean isGpp = false;
        // GPP is enabled through the mobile data of the active profile
        SharedPreferences defaultUserPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
        boolean isMultiProfile = PreferenceReader.readBooleanPreference(Boolean.FALSE,
            context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE");
        SharedPreferences profilePreferences = null;
        if (isMultiProfile) {
          profilePreferences = new ProfilePreferences(context, defaultUserPreferences, defaultUserPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
        }
        JSONObject mobileDataObj = null;
        try {
          // The mobile data comes from the active profile or the default-user file, chosen by the
          // same multi-profile switch used elsewhere.
          String mobileData = (isMultiProfile ? profilePreferences : defaultUserPreferences).getString("OT_MOBILE_DATA", "");
          if (!StringUtils.isEmpty(mobileData)) {
            mobileDataObj = new JSONObject(mobileData);
          }
        } catch (JSONException e) {
          ErrorLogger.log(e, StringBuilderFactory.create("error while getting mobile data json, err: "), Log.ERROR, "OneTrust");
        }
        // Unparsable or missing mobile data falls back to an empty object, which leaves isGpp
        // false and keeps the TCF key names.
        if (mobileDataObj == null) {
          mobileDataObj = new JSONObject();
        }
        JSONObject gppData = mobileDataObj.optJSONObject("gppData");
        JSONObject gppGeneral;
        // GPP is used only when gppData and its "general" object are both present and non-empty
        // and "isEnabled" is true.
        if (!JsonUtils.isEmptyObject(gppData) && !JsonUtils.isEmptyObject(gppGeneral = gppData.optJSONObject("general"))) {
          isGpp = gppGeneral.optBoolean("isEnabled");
        }
        if(isGpp){
          // Update GPP keys
          cmpIdKey = "IABGPP_TCFEU2_CmpSdkID";
          cmpVersionKey = "IABGPP_TCFEU2_CmpSdkVersion";
          tcfPolicyVersionKey = "IABGPP_TCFEU2_PolicyVersion";
          useNonStandardStackKey = "IABGPP_TCFEU2_UseNonStandardStacks";
          useNonStandardTextsKey = "IABGPP_TCFEU2_UseNonStandardTexts";
          gdprAppliesKey = "IABGPP_TCFEU2_gdprApplies";
          purposeOneTreatmentKey = "IABGPP_TCFEU2_PurposeOneTreatment";
          tcStringKey = "IABGPP_2_String";
          publisherCCKey = "IABGPP_TCFEU2_PublisherCC";
          specialFeaturesOptInsKey = "IABGPP_TCFEU2_SpecialFeaturesOptIns";
          purposeConsentsKey = "IABGPP_TCFEU2_PurposeConsents";
          purposeLegitimateInterestsKey = "IABGPP_TCFEU2_PurposeLegitimateInterests";
          vendorConsentsKey = "IABGPP_TCFEU2_VendorConsents";
          vendorLegitimateInterestsKey = "IABGPP_TCFEU2_VendorLegitimateInterests";
        }

        // Every field below is copied only when present in the decoded object, so missing fields
        // keep whatever value the device already had.
        if(tcObj.has("cmpId")){
          editor.putInt(cmpIdKey,tcObj.getInt("cmpId"));
        }

        if(tcObj.has("cmpVersion")){
          editor.putInt(cmpVersionKey,tcObj.getInt("cmpVersion"));
        }

        if(tcObj.has("tcfPolicyVersion")){
          editor.putInt(tcfPolicyVersionKey,tcObj.getInt("tcfPolicyVersion"));
        }

        // This template flag decides which key receives the decoded "useNonStandardStacks" value.
        boolean iab2TypeFlag = profileStore.preferenceStore.getActivePrefs().getBoolean("IS_IAB2_V2_TEMPLATE_FLAG", false);

        OTLogger.a(Log.DEBUG, "IAB2V2Flow", "Is iab2V2TypeFlag = "+iab2TypeFlag);

        if (iab2TypeFlag) {
          if (tcObj.has("useNonStandardStacks")) {
            // Map with its correct key
            editor.putInt(useNonStandardTextsKey, tcObj.getBoolean("useNonStandardStacks") ? 1 : 0);
          }
        } else {
          if (tcObj.has("useNonStandardStacks")) {
            editor.putInt(useNonStandardStackKey, tcObj.getBoolean("useNonStandardStacks") ? 1 : 0);
          }
        }

        if(tcObj.has("gdprApplies")){
          // Booleans are stored as the integers 1 and 0, not as SharedPreferences booleans.
          editor.putInt(gdprAppliesKey, tcObj.getBoolean("gdprApplies")?1:0);
        }

        if(tcObj.has("purposeOneTreatment")){
          editor.putInt(purposeOneTreatmentKey, tcObj.getBoolean("purposeOneTreatment")?1:0);
        }

        if(tcObj.has("publisherCC")){
          editor.putString(publisherCCKey,tcObj.getString("publisherCC"));
        }

        boolean isTcStringChanged = false;
        // The comparison reads the same key that the new string is written under below, so with
        // GPP on it reads the GPP key.
        String iabTcString = preferences.getString(tcStringKey,"");
        // A decoded object with no "tcString" never counts as changed, even when the device has a
        // stored string.
        if(tcObj.has("tcString") && !tcObj.optString("tcString","").equals(iabTcString)){
            isTcStringChanged = true;
        }
        if(isTcStringChanged){
          OTLogger.a(Log.DEBUG, "IABTCStringParser", "TC string in device and consent profile do not match, updated value");
          SharedPreferences notificationDefaultPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
          boolean isNotificationMultiProfile = PreferenceReader.readBooleanPreference(Boolean.FALSE,
              context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE");
          SharedPreferences notificationProfilePreferences = null;
          if (isNotificationMultiProfile) {
            notificationProfilePreferences = new ProfilePreferences(context, notificationDefaultPreferences, notificationDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
          }
          // Editors of the default and the active user preferences are opened without writing
          SharedPreferences firstDefaultPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
          if (PreferenceReader.readBooleanPreference(Boolean.FALSE,
              context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = firstDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            SharedPreferences userPreferences = context.getSharedPreferences(StringBuilderFactory.create("com.onetrust.otpublishers.headless.preference.OTT_USER_")
                .append(new UserProfileHelper(context).getProfileKey(activeProfileId)).toString(), Context.MODE_PRIVATE);
            firstDefaultPreferences.edit();
            userPreferences.edit();
          }
          SharedPreferences secondDefaultPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
          if (PreferenceReader.readBooleanPreference(Boolean.FALSE,
              context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE")) {
            String activeProfileId = secondDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", "");
            SharedPreferences userPreferences = context.getSharedPreferences(StringBuilderFactory.create("com.onetrust.otpublishers.headless.preference.OTT_USER_")
                .append(new UserProfileHelper(context).getProfileKey(activeProfileId)).toString(), Context.MODE_PRIVATE);
            secondDefaultPreferences.edit();
            userPreferences.edit();
          }
          OTLogger.a(Log.DEBUG, "ContentValues","saveSyncNotificationShowFlag: true");
          (isNotificationMultiProfile ? notificationProfilePreferences : notificationDefaultPreferences).edit()
              .putBoolean("OT_SHOW_SYNC_NOTIFICATION", true).apply();
        }

        // Written after the comparison above, so the comparison sees the previous device value.
        if(tcObj.has("tcString")){
          editor.putString(tcStringKey,tcObj.getString("tcString"));
        }

        // These locals stay null when their fields are absent; the methods called further down
        // then treat every position as 0.
        String specialFeatureOptins = null;
        if(tcObj.has("specialFeatureOptins")){
          specialFeatureOptins = tcObj.getString("specialFeatureOptins");
          editor.putString(specialFeaturesOptInsKey,specialFeatureOptins);
        }

        String purposesConsents = null;
        String purposesLegitimateInterests = null;
        if(tcObj.has("purpose")){
          JSONObject purposeObj = tcObj.getJSONObject("purpose");
          if(purposeObj.has("consents")){
            purposesConsents = purposeObj.getString("consents");
            editor.putString(purposeConsentsKey,purposesConsents);
          }
          if(purposeObj.has("legitimateInterests")){
            purposesLegitimateInterests = purposeObj.getString("legitimateInterests");
            editor.putString(purposeLegitimateInterestsKey,purposesLegitimateInterests);
          }
        }
        String vendorConsents = null;
        String vendorLegitimateInterests = null;
        if(tcObj.has("vendor")){
          JSONObject vendorObj = tcObj.getJSONObject("vendor");
          if(vendorObj.has("consents")){
            vendorConsents = vendorObj.getString("consents");
            editor.putString(vendorConsentsKey,vendorConsents);
          }
          if(vendorObj.has("legitimateInterests")){
            vendorLegitimateInterests = vendorObj.getString("legitimateInterests");
            // The value is read from vendorObj a second time; it is the same string stored in
            // vendorLegitimateInterests above.
            editor.putString(vendorLegitimateInterestsKey,vendorObj.getString("legitimateInterests"));
          }
        }

        // Publisher keys, replaced by GPP keys when GPP is enabled
        String publisherConsentKey = "IABTCF_PublisherConsent";
        // Same TCF-or-GPP switch as above, applied to the publisher keys.
        String publisherLegitimateInterestsKey = "IABTCF_PublisherLegitimateInterests";
        String publisherCustomPurposesConsentsKey = "IABTCF_PublisherCustomPurposesConsents";
        String publisherCustomPurposesLegitimateInterestsKey = "IABTCF_PublisherCustomPurposesLegitimateInterests";
        String publisherRestrictionsKey = "IABTCF_PublisherRestrictions";
        if (isGpp){
          // Update with GPP keys
          publisherConsentKey = "IABGPP_TCFEU2_PublisherConsent";
          publisherLegitimateInterestsKey = "IABGPP_TCFEU2_PublisherLegitimateInterests";
          publisherCustomPurposesConsentsKey = "IABGPP_TCFEU2_PublisherCustomPurposesConsents";
          publisherCustomPurposesLegitimateInterestsKey = "IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests";
          publisherRestrictionsKey = "IABGPP_TCFEU2_PublisherRestrictions";
        }

        if(tcObj.has("publisher")){
          JSONObject publisherObj = tcObj.getJSONObject("publisher");
          if(publisherObj.has("restrictions")){
            JSONObject restrictionsObj = publisherObj.getJSONObject("restrictions");
            // Only restriction ids "1" to "11" are copied, each to its own key built from the base
            // key and the id; other ids in the object are ignored.
            for (int i=1;i<=11;i++){
              String strRestriction = String.valueOf(i);
              if(restrictionsObj.has(strRestriction)){
                String publisherRestrictions = UrlUtils.concatStrings(publisherRestrictionsKey, strRestriction);
                editor.putString(publisherRestrictions, restrictionsObj.getString(strRestriction));
              }
            }
          }
          if(publisherObj.has("consents")){
            editor.putString(publisherConsentKey, publisherObj.getString("consents"));
          }
          if(publisherObj.has("legitimateInterests")){
            editor.putString(publisherLegitimateInterestsKey, publisherObj.getString("legitimateInterests"));
          }
          if(publisherObj.has("customPurpose")){
            JSONObject customPurposeObj = publisherObj.getJSONObject("customPurpose");
            if(customPurposeObj.has("consents")){
              editor.putString(publisherCustomPurposesConsentsKey, customPurposeObj.getString("consents"));
            }
            if(customPurposeObj.has("legitimateInterests")){
              editor.putString(publisherCustomPurposesLegitimateInterestsKey, customPurposeObj.getString("legitimateInterests"));
            }
          }
        }
        // Commits the whole queued batch asynchronously, before the derived vendor and purpose
        // data are rebuilt.
        editor.apply();
        // A failure saving either date is logged, not rethrown, so the later steps still run.
        try{
          if(tcObj.has("created")){
            profileStore.setOtTcStringCreated(tcObj.getString("created"));
          }

          if(tcObj.has("lastUpdated")){
            profileStore.setOtTcStringUpdated(tcObj.getString("lastUpdated"));
          }
        }catch (JSONException e){
          ErrorLogger.log(e,StringBuilderFactory.create("Error on saving tcstring created and updated date. Error msg = "),Log.ERROR,"IABTCStringParser");
        }

        // Vendor statuses and purpose tables are derived from the strings just written, including
        // null when a field was missing.
        updateVendorConsents(vendorConsents,vendorLegitimateInterests);
        saveConsentablePurposes(purposesConsents,purposesLegitimateInterests,specialFeatureOptins);
        if(tcObj.has("isServiceSpecific")){
          // getBoolean throws JSONException when the value cannot be read as a boolean, which
          // stops the sync before the culture-domain step.
          boolean isServiceSpecific = tcObj.getBoolean("isServiceSpecific");
          OTLogger.a(Log.DEBUG, "IABTCStringParser", "saving IsServiceSpecific value: "+isServiceSpecific);
          SharedPreferences serviceDefaultPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
          boolean isServiceMultiProfile = PreferenceReader.readBooleanPreference(Boolean.FALSE,
              context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE");
          SharedPreferences serviceProfilePreferences = null;
          if (isServiceMultiProfile) {
            serviceProfilePreferences = new ProfilePreferences(context, serviceDefaultPreferences, serviceDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
          }
          (isServiceMultiProfile ? serviceProfilePreferences : serviceDefaultPreferences).edit()
              .putBoolean("isServiceSpecific", isServiceSpecific).apply();
        }

        /* Saving the CMP Culture and Domain data from SDK */
        applyCultureDomainData();
      }
      // Runs for any existing sync group when the config enables it, independent of the TC string
      // block above.
      boolean isUseGoogleVendor = profileStore.getConfigJson().optBoolean("UseGoogleVendors", false);
      if(isUseGoogleVendor && syncGroupObj.has("gacString")){
        String gacString = syncGroupObj.getString("gacString");
        if(gacString != null && !StringUtils.isEmpty(gacString)){
          // The additional-consent string is always stored under the TCF key, whatever the GPP
          // setting, and is read back right away.
          PreferenceManager.getDefaultSharedPreferences(context)
              .edit().putString("IABTCF_AddtlConsent", gacString).apply();
          // Google vendor ids follow the last '~' of the additional consent string
          String additionalConsent = PreferenceManager.getDefaultSharedPreferences(context).getString("IABTCF_AddtlConsent", "");
          // Vendor ids are the dot-separated part after the last '~'. Example: "2~1.35.41" gives
          // ["1", "35", "41"]. With no '~' the whole string is split. "2~" yields one empty id, so
          // no vendor matches and each one checked is set to 0.
          String[] activeGoogleVendorIds = additionalConsent != null && !StringUtils.isEmpty(additionalConsent)
              ? additionalConsent.substring(additionalConsent.lastIndexOf("~") + 1).split("\\.") : new String[0];
          if(activeGoogleVendorIds.length >0){
            SharedPreferences vendorDefaultPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
            boolean isVendorMultiProfile = PreferenceReader.readBooleanPreference(Boolean.FALSE,
                context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE), "OT_ENABLE_MULTI_PROFILE");
            SharedPreferences vendorProfilePreferences = null;
            if (isVendorMultiProfile) {
              vendorProfilePreferences = new ProfilePreferences(context, vendorDefaultPreferences, vendorDefaultPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
            }
            JSONObject iabGoogleVendorList = null;
            try{
              // The list comes from the active profile when multi-profile is on; unparsable JSON
              // is logged and treated as absent.
              String activeVendorList = (isVendorMultiProfile ? vendorProfilePreferences : vendorDefaultPreferences)
                  .getString("OT_GOOGLE_ACTIVE_VENDOR_LIST", null);
              if(!StringUtils.isEmpty(activeVendorList)){
                iabGoogleVendorList = new JSONObject(activeVendorList);
              }
            }catch (JSONException e){
              ErrorLogger.log(e, StringBuilderFactory.create("error while getting culture data json on getActiveGoogleVendors, err: "), Log.ERROR, "OneTrust");
              iabGoogleVendorList = null;
            }
            if (iabGoogleVendorList != null) {
              try{
                for (int i = 0; i < iabGoogleVendorList.length(); i++) {
                  // Keys are visited by index in the order names() returns them; length() and
                  // names() cover the same set of keys.
                  String vendorId = iabGoogleVendorList.names().get(i).toString();

                  // if no vendor then continue
                  JSONObject vendor = iabGoogleVendorList.getJSONObject(vendorId);
                  // Empty vendor entries are skipped. An entry with no "consent" makes getInt
                  // throw, and the catch below logs it and ends the loop.
                  if(vendor.length() <=0) continue;
                  int consentVal = vendor.getInt("consent");
                  // A consent of -1 marks a vendor that is left alone; any other value becomes 1
                  // if the vendor id is in the additional-consent list and 0 if not.
                  if(consentVal != -1){
                    consentVal = Arrays.asList(activeGoogleVendorIds).contains(vendorId) ? 1 : 0;
                    vendor.put("consent", consentVal);
                    iabGoogleVendorList.put(vendorId, vendor);
                    SharedPreferences listPreferences = context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE);
                    // This read takes the multi-profile switch as a string and parses it, where
                    // the other reads use PreferenceReader.
                    if (BooleanParser.parse(context.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE)
                        .getString("OT_ENABLE_MULTI_PROFILE", Boolean.FALSE.toString()))) {
                      listPreferences = new ProfilePreferences(context, listPreferences, listPreferences.getString("OT_ACTIVE_PROFILE_ID", ""));
                    }
                    // The full list is rewritten after each changed vendor, so changes made before
                    // a failing entry are already saved.
                    listPreferences.edit().putString("OT_GOOGLE_ACTIVE_VENDOR_LIST", iabGoogleVendorList.toString()).apply();
                  }
                }
              }catch (JSONException e){
                ErrorLogger.log(e, StringBuilderFactory.create("Saved active google vendor list not found."),Log.DEBUG,"IABHelper");
              }
            }
          }
        }
      }
    }
  }

}
