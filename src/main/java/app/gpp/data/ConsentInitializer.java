/*
 * Keeps a registry of consent preference keys, each marked as an int or a string, and uses it to
 * write, export, import and delete those values in the preferences held by store. The constructor
 * fills the registry through initKeyTypes. initKeyTypes reads a multi-profile flag and a template
 * flag from the default-user preference file to decide which one of two extra int keys to
 * register. saveGppData writes the header values. moveToJson copies every registered key that is
 * present into a JSON object and removes it. copyFromJson restores a single key by its registered
 * type, and clearStaleKeys removes every registered key.
 */
package app.gpp.data;

import app.consent.sdk.internal.common.StringUtils;
import app.consent.PreferenceReader;
import app.consent.ProductSizes;
import app.storage.prefs.PrefsWriter;
import app.storage.prefs.ProfilePreferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentInitializer {
  // Value type markers for the entries of keyTypes
  public static final Integer INT_TYPE = 10;
  public static final Integer STRING_TYPE = 30;
  public PrefsWriter store;
  public Context context;

  /**
   * Raw map from key name to INT_TYPE or STRING_TYPE; markers are compared with equals, so they
   * match by Integer value rather than by identity.
   */
  public HashMap keyTypes = new HashMap<>();


  public final void clearStaleKeys() {
    // The constructor already fills the map, so this only refills it after something outside has
    // emptied it.
    if( this.keyTypes.isEmpty()) {
      this.initKeyTypes();
    }

    if (this.keyTypes
        .keySet().isEmpty()) return;

    for( Object key : this.keyTypes.keySet()) {
      // Keys are cast to String, and null or empty names are skipped rather than passed to remove.
      if( StringUtils.isNullOrEmpty((String) key)) continue;

      this.removeDataForKey( (String) key );
    }

  }

  /**
   * Checking contains first means an absent key opens no editor and queues no write.
   */
  private void removeDataForKey(String key) {
    if (this.store.prefs.contains(key)) {
      this.store.prefs.edit().remove(key).apply();
    }

  }

  
  /**
   * Each value goes through its own editor and apply, so there are four separate asynchronous
   * commits rather than one atomic one. The version is always written as 1. The header string and
   * region id go through ProductSizes.saveString, while the section ids are written with putString
   * directly.
   */
  public final void saveGppData(String gppString, String sectionsIds, String currentRegionSectionId) {
    OTLogger.a(3, "GppDataStorage", "Saving Gpp data to default Shared Preferences");
    OTLogger.a(3, "OneTrust", "Gpp string: " + gppString);
    ProductSizes.saveString(this.store.prefs, "IABGPP_HDR_GppString", gppString);
    OTLogger.a(3, "GppDataStorage", "Gpp version: 1");
    this.store.prefs.edit().putInt("IABGPP_HDR_Version", 1).apply();
    OTLogger.a(3, "GppDataStorage", "Gpp Section Ids: " + sectionsIds);
    this.store.prefs.edit().putString("IABGPP_HDR_Sections", sectionsIds).apply();
    OTLogger.a(3, "GppDataStorage", "Gpp current region section id: " + currentRegionSectionId);
    ProductSizes.saveString(this.store.prefs, "IABGPP_GppSID", currentRegionSectionId);
  }
  
  /**
   * The export acts as a move: a present key is put into json as an int, or as a string when its
   * marker says so. The key is then removed from preferences whether or not it was present. The
   * defaults -1 and "" are never returned, because contains is checked first.
   */
  public final void moveToJson(JSONObject json) throws JSONException {
    for( Object key : this.keyTypes.keySet()) {
      if( StringUtils.isNullOrEmpty( (String) key)) continue;

      Object keyType = this.keyTypes.get( key);
      if( INT_TYPE.equals( keyType ) && this.store.prefs.contains( (String) key)) {
        json.put( (String) key, this.store.prefs.getInt( (String) key, -1));
      }

      if( STRING_TYPE.equals( keyType ) && this.store.prefs.contains( (String) key )) {
        json.put( (String) key, this.store.prefs.getString( (String) key, ""));
      }

      // Runs for every registered key, so after this loop none of the registered keys remain in
      // preferences.
      this.removeDataForKey( (String) key );
    }
  }



  /**
   * Copies one value from json as an int for keys registered as INT_TYPE and as a string
   * otherwise; a missing key leaves the preference untouched.
   */
  public final void copyFromJson(String key, JSONObject json) {
    if( json.has( key )) {
      // optInt coerces convertible values, so a JSON value of "1" under an INT_TYPE key is stored
      // as the int 1.
      if( INT_TYPE.equals( this.keyTypes.get( key ))) {
        this.store.prefs.edit().putInt( key, json.optInt( key )).apply();
      } else {
      ProductSizes.saveString( this.store.prefs,
                               key,
                               json.optString( key ));
      }

    }
  }

  /**
   * Every entry is put unconditionally, so calling this again only overwrites the same keys. The
   * exception is the template-dependent key: if the flag changed between calls, both variants stay
   * registered.
   */
  public final void initKeyTypes() {
    this.keyTypes.put( "IABGPP_HDR_GppString", STRING_TYPE);
    this.keyTypes.put( "IABGPP_HDR_Version", INT_TYPE);
    this.keyTypes.put( "IABGPP_HDR_Sections", STRING_TYPE);
    this.keyTypes.put( "IABGPP_GppSID", STRING_TYPE);
    this.keyTypes.put( "IABGPP_2_String", STRING_TYPE);
    this.keyTypes.put( "IABGPP_6_String", STRING_TYPE);
    this.keyTypes.put( "IABGPP_7_String", STRING_TYPE);
    this.keyTypes.put( "IABGPP_8_String", STRING_TYPE);
    this.keyTypes.put( "IABGPP_9_String", STRING_TYPE);
    this.keyTypes.put( "IABGPP_10_String", STRING_TYPE);
    this.keyTypes.put( "IABGPP_12_String", STRING_TYPE);
    this.keyTypes.put( "IABGPP_11_String", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_CmpSdkID", INT_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_CmpSdkVersion", INT_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PolicyVersion", INT_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_gdprApplies", INT_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherCC", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PurposeOneTreatment", INT_TYPE);
    SharedPreferences sharedPreferences = this.context.getSharedPreferences(
      "com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER",
      Context.MODE_PRIVATE);
    // Reads the same default-user file again and treats an unset flag as false.
    boolean isMultiProfile = PreferenceReader.readBooleanPreference(
        Boolean.FALSE,
        this.context.getSharedPreferences( "com.onetrust.otpublishers.headless.preference" + "OTT_DEFAULT_USER", Context.MODE_PRIVATE),
        "OT_ENABLE_MULTI_PROFILE"
    );

    ProfilePreferences profilePreferences = null;
    if( isMultiProfile) {
      // With no stored active profile id, an empty string is passed to ProfilePreferences.
      String activeProfileId = sharedPreferences.getString(
          "OT_ACTIVE_PROFILE_ID",
          "");

      profilePreferences = new ProfilePreferences( this.context, sharedPreferences, activeProfileId);
    }

    // profilePreferences is non-null exactly when isMultiProfile is true, so the ternary never
    // selects null.
    SharedPreferences tcSharedPreferences = isMultiProfile ? profilePreferences : sharedPreferences;
    boolean iab2V2TypeFlag = tcSharedPreferences.getBoolean("IS_IAB2_V2_TEMPLATE_FLAG",
                                                            false);
    OTLogger.a( 3,"IAB2V2Flow", "Is iab2V2TypeFlag = " + iab2V2TypeFlag );
    // Exactly one of the two keys is registered per call, chosen by the template flag read from
    // whichever preferences apply.
    if( iab2V2TypeFlag) {
      this.keyTypes.put( "IABGPP_TCFEU2_UseNonStandardTexts", INT_TYPE );
    } else {
      this.keyTypes.put( "IABGPP_TCFEU2_UseNonStandardStacks", INT_TYPE );
    }
    this.keyTypes.put( "IABGPP_TCFEU2_VendorConsents", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_VendorLegitimateInterests", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PurposeConsents", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PurposeLegitimateInterests", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_SpecialFeaturesOptIns", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherRestrictions", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherConsent", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherLegitimateInterests", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherCustomPurposesConsents", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherCustomPurposesLegitimateInterests", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherRestrictions1", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherRestrictions2", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherRestrictions3", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherRestrictions4", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherRestrictions5", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherRestrictions6", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherRestrictions7", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherRestrictions8", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherRestrictions9", STRING_TYPE);
    this.keyTypes.put( "IABGPP_TCFEU2_PublisherRestrictions10", STRING_TYPE);
    this.keyTypes.put( "IABGPP_USP1_Version", INT_TYPE);
    this.keyTypes.put( "IABGPP_USP1_Notice", STRING_TYPE);
    this.keyTypes.put( "IABGPP_USP1_OptOut", STRING_TYPE);
    this.keyTypes.put( "IABGPP_USP1_LSPACovered", STRING_TYPE);
  }


  /**
   * store and context are assigned before initKeyTypes because that method reads this.context.
   */
  public ConsentInitializer(Context context) {
    this.store = new PrefsWriter( context );
    this.context = context;
    this.initKeyTypes();
  }
}
