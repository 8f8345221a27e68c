/*
 * Copies consent-related keys between the app's default SharedPreferences and a per-profile
 * SharedPreferences file. The profile file's name is a fixed prefix plus a key that
 * UserProfileHelper derives from the lowercased profile id. backupData copies from the default
 * store to the profile store and can also remove the copied keys from the default store;
 * restoreDefaultData copies the other way and removes nothing. Both hand the per-key work to
 * copyIabKeys, which covers a fixed list of IAB keys plus numbered PublisherRestrictions keys, and
 * copyMappedKeys, which covers whatever keys ConsentInitializer maps to an int or string type.
 * Changes are queued on editors and committed with apply().
 */
package sdk.preferences.backup;

import app.consent.sdk.internal.common.StringUtils;
import app.consent.BridgeLabels;
import app.consent.ErrorLogger;
import app.consent.StringBuilderFactory;
import app.consent.UrlUtils;
import app.gpp.data.ConsentInitializer;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

public final class SharedPrefsBackup {

    /**
     * Used to open the default and per-profile preference stores and to build UserProfileHelper
     * and ConsentInitializer; preferences are read fresh on each call, nothing is cached here.
     */
    public final Context context;

    public SharedPrefsBackup(Context context) {
        this.context = context;
    }

    /**
    * Back up data safely with exception handling
    *
    * @param currentActiveProfileId Current profile id, used to build the profile shared preferences name
    * @param isBackupEnabled        Boolean value decides whether to back up the data
    * @param shouldClearDefaultKeys Boolean value whether we should clean the default keys after back up completes
    */
    public final void backupDataSafely(String currentActiveProfileId, boolean isBackupEnabled, boolean shouldClearDefaultKeys) {
        // Catches anything backupData throws, such as a ClassCastException when a stored key holds
        // a different type than the getter expects, or a failure inside UserProfileHelper or
        // ConsentInitializer.
        try {
            backupData(currentActiveProfileId, isBackupEnabled, shouldClearDefaultKeys);
        } catch (Exception ex) {
            // The exception is logged and swallowed, so the caller cannot tell whether the backup
            // ran.
            ErrorLogger.log(ex, StringBuilderFactory.create("Error on backupDataWithExceptionHandling,Error = "), 6, "OTSDKExceptions");
        }
    }

    /**
    * Back up the data from the default shared preferences to the profile shared preferences
    *
    * @param currentActiveProfileId Current profile id, used to build the profile shared preferences name
    * @param isBackupEnabled        Boolean value decides whether to back up the data
    * @param shouldClearDefaultKeys Boolean value whether we should clean the default keys after back up completes
    */
    public final void backupData(String currentActiveProfileId, boolean isBackupEnabled, boolean shouldClearDefaultKeys) {
        // A null or empty id gives no profile store to write to, so the method logs and returns
        // before touching any preferences.
        if (currentActiveProfileId == null || StringUtils.isEmpty(currentActiveProfileId)) {
            OTLogger.a(3, "DefaultSPHelper", "backupData called with empty currentActiveProfileId, back up failed.");
            return;
        }

        // With backup disabled the call does nothing at all, not even logging.
        if (isBackupEnabled) {
            OTLogger.a(3, "DefaultSPHelper", "Taking backup of default shared preference data, profile id = " + currentActiveProfileId);
            OTLogger.a(3, "DefaultSPHelper", "Clearing default shared preference keys after the back up completes. Flag = " + shouldClearDefaultKeys);

            SharedPreferences defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

            // Locale.US keeps the lowercasing the same on every device locale (a Turkish locale
            // would otherwise map "I" differently), so backup and restore resolve the same profile
            // file for the same id.
            final String profileIdLower = currentActiveProfileId.toLowerCase(Locale.US);
            // This name must be built exactly as in restoreDefaultData, or restore would read a
            // different, likely empty, file.
            String preferencesName = StringBuilderFactory.create("com.onetrust.otpublishers.headless.preference.OTT_USER_")
                    .append(new UserProfileHelper(context).getProfileKey(profileIdLower)).toString();

            // The profile store's editor is the destination; the default store is the source.
            final SharedPreferences.Editor profileEditor = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE).edit();
            SharedPreferences.Editor defaultEditor = null;
            // The default store's editor is created only when clearing is requested; passing null
            // to copyIabKeys tells it to copy without queuing removals.
            if (shouldClearDefaultKeys) defaultEditor = defaultSharedPrefs.edit();

            // Removals are only queued on defaultEditor, so every read from defaultSharedPrefs
            // during the copy still sees the original values.
            copyIabKeys(defaultSharedPrefs, profileEditor, defaultEditor);

            // The profile copy is applied before the queued removals on the default store, so the
            // values are written to the profile before they are deleted at the source.
            profileEditor.apply();

            if (defaultEditor != null) defaultEditor.apply();
        }
    }

    /**
     * Restore the data from profile shared preference to the default shared preference.
     *
     * @param currentActiveProfileId Current profile id, used to build the profile shared preferences name.
     * @param isBackupEnabled        Boolean value decides whether to copy the data from the profile shared preference to the default shared preference.
     */
    public final void restoreDefaultData(String currentActiveProfileId, boolean isBackupEnabled) {
        // Unlike backupData there is no id check or catch here: a null id throws
        // NullPointerException at toLowerCase, so callers must pass a non-null id.
        if (isBackupEnabled) {
            BridgeLabels.logWithTag("Restore of default shared preference data, profile id = ", currentActiveProfileId, 3, "DefaultSPHelper");

            final SharedPreferences defaultSharedPrefs = PreferenceManager.getDefaultSharedPreferences(context);

            final String profileIdLower = currentActiveProfileId.toLowerCase(Locale.US);
            String preferencesName = StringBuilderFactory.create("com.onetrust.otpublishers.headless.preference.OTT_USER_")
                    .append(new UserProfileHelper(context).getProfileKey(profileIdLower)).toString();
            // The profile store is the read-only source for a restore; no editor is opened on it.
            SharedPreferences profileSharedPrefs = context.getSharedPreferences(preferencesName, Context.MODE_PRIVATE);

            final SharedPreferences.Editor defaultEditor = defaultSharedPrefs.edit();

            // A null source editor means the profile keys stay in place, so the backup survives
            // the restore and can be restored again.
            copyIabKeys(profileSharedPrefs, defaultEditor, null);
            copyMappedKeys(profileSharedPrefs, defaultEditor, null);

            defaultEditor.apply();
        }
    }

    /**
     * For each key that exists in the source, the value is written under the same key and type to
     * the destination, and the key is removed through sourceEditor when one is given. Keys missing
     * from the source are left unchanged in the destination, so older values there stay. Because
     * each read is guarded by contains, the -1 and "" defaults are not returned for present keys.
     * A present key stored with a different type makes getInt or getString throw
     * ClassCastException.
     */
    public final void copyIabKeys(SharedPreferences sourcePrefs, SharedPreferences.Editor destinationEditor, SharedPreferences.Editor sourceEditor) {

        if (sourcePrefs.contains("IABUSPrivacy_String")) {
            destinationEditor.putString("IABUSPrivacy_String", sourcePrefs.getString("IABUSPrivacy_String", ""));
            if (sourceEditor != null) sourceEditor.remove("IABUSPrivacy_String");
        }

        if (sourcePrefs.contains("IABTCF_CmpSdkID")) {
            // CmpSdkID, CmpSdkVersion, PolicyVersion, gdprApplies and PurposeOneTreatment are read
            // and written as ints; the remaining fixed keys are strings.
            destinationEditor.putInt("IABTCF_CmpSdkID", sourcePrefs.getInt("IABTCF_CmpSdkID", -1));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_CmpSdkID");
        }

        if (sourcePrefs.contains("IABTCF_CmpSdkVersion")) {
            destinationEditor.putInt("IABTCF_CmpSdkVersion", sourcePrefs.getInt("IABTCF_CmpSdkVersion", -1));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_CmpSdkVersion");
        }

        if (sourcePrefs.contains("IABTCF_PolicyVersion")) {
            destinationEditor.putInt("IABTCF_PolicyVersion", sourcePrefs.getInt("IABTCF_PolicyVersion", -1));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_PolicyVersion");
        }

        if (sourcePrefs.contains("IABTCF_gdprApplies")) {
            destinationEditor.putInt("IABTCF_gdprApplies", sourcePrefs.getInt("IABTCF_gdprApplies", -1));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_gdprApplies");
        }

        if (sourcePrefs.contains("IABTCF_PurposeOneTreatment")) {
            destinationEditor.putInt("IABTCF_PurposeOneTreatment", sourcePrefs.getInt("IABTCF_PurposeOneTreatment", -1));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_PurposeOneTreatment");
        }

        if (sourcePrefs.contains("IABTCF_PublisherCC")) {
            destinationEditor.putString("IABTCF_PublisherCC", sourcePrefs.getString("IABTCF_PublisherCC", ""));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_PublisherCC");
        }

        if (sourcePrefs.contains("IABTCF_PublisherCC")) {
            destinationEditor.putString("IABTCF_PublisherCC", sourcePrefs.getString("IABTCF_PublisherCC", ""));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_PublisherCC");
        }

        // The TC string and the bit-string fields below are copied as opaque strings and are not
        // parsed here.
        if (sourcePrefs.contains("IABTCF_TCString")) {
            destinationEditor.putString("IABTCF_TCString", sourcePrefs.getString("IABTCF_TCString", ""));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_TCString");
        }

        if (sourcePrefs.contains("IABTCF_VendorConsents")) {
            destinationEditor.putString("IABTCF_VendorConsents", sourcePrefs.getString("IABTCF_VendorConsents", ""));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_VendorConsents");
        }

        if (sourcePrefs.contains("IABTCF_VendorLegitimateInterests")) {
            destinationEditor.putString("IABTCF_VendorLegitimateInterests", sourcePrefs.getString("IABTCF_VendorLegitimateInterests", ""));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_VendorLegitimateInterests");
        }

        if (sourcePrefs.contains("IABTCF_PurposeConsents")) {
            destinationEditor.putString("IABTCF_PurposeConsents", sourcePrefs.getString("IABTCF_PurposeConsents", ""));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_PurposeConsents");
        }

        if (sourcePrefs.contains("IABTCF_PurposeLegitimateInterests")) {
            destinationEditor.putString("IABTCF_PurposeLegitimateInterests", sourcePrefs.getString("IABTCF_PurposeLegitimateInterests", ""));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_PurposeLegitimateInterests");
        }

        if (sourcePrefs.contains("IABTCF_SpecialFeaturesOptIns")) {
            destinationEditor.putString("IABTCF_SpecialFeaturesOptIns", sourcePrefs.getString("IABTCF_SpecialFeaturesOptIns", ""));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_SpecialFeaturesOptIns");
        }

        if (sourcePrefs.contains("IABTCF_PublisherConsent")) {
            destinationEditor.putString("IABTCF_PublisherConsent", sourcePrefs.getString("IABTCF_PublisherConsent", ""));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_PublisherConsent");
        }

        if (sourcePrefs.contains("IABTCF_PublisherLegitimateInterests")) {
            destinationEditor.putString("IABTCF_PublisherLegitimateInterests", sourcePrefs.getString("IABTCF_PublisherLegitimateInterests", ""));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_PublisherLegitimateInterests");
        }

        if (sourcePrefs.contains("IABTCF_PublisherCustomPurposesConsents")) {
            destinationEditor.putString("IABTCF_PublisherCustomPurposesConsents", sourcePrefs.getString("IABTCF_PublisherCustomPurposesConsents", ""));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_PublisherCustomPurposesConsents");
        }

        if (sourcePrefs.contains("IABTCF_PublisherCustomPurposesLegitimateInterests")) {
            destinationEditor.putString("IABTCF_PublisherCustomPurposesLegitimateInterests", sourcePrefs.getString("IABTCF_PublisherCustomPurposesLegitimateInterests", ""));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_PublisherCustomPurposesLegitimateInterests");
        }

        if (sourcePrefs.contains("IABTCF_AddtlConsent")) {
            destinationEditor.putString("IABTCF_AddtlConsent", sourcePrefs.getString("IABTCF_AddtlConsent", ""));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_AddtlConsent");
        }

        // The suffixes run from 1 through 11 inclusive. Each suffix is appended to the
        // "IABTCF_PublisherRestrictions" prefix by UrlUtils.concatStrings, and keys with any other
        // suffix are not copied.
        for (int i = 1; i <= 11; i++) {
            String currentKey = UrlUtils.concatStrings("IABTCF_PublisherRestrictions", String.valueOf(i));
            if (sourcePrefs.contains(currentKey)) {
                destinationEditor.putString(currentKey, sourcePrefs.getString(currentKey, ""));
                if (sourceEditor != null) sourceEditor.remove(currentKey);
            }
        }

        // Copy the keys listed in the mapped key types as well
        copyMappedKeys(sourcePrefs, destinationEditor, sourceEditor);

        // UseNonStandardStacks and UseNonStandardTexts
        if (sourcePrefs.contains("IABTCF_UseNonStandardStacks")) {
            // This runs after copyMappedKeys; if the mapped set also lists these keys, this putInt
            // writes the same value again and the later put is the one kept by the editor.
            destinationEditor.putInt("IABTCF_UseNonStandardStacks", sourcePrefs.getInt("IABTCF_UseNonStandardStacks", -1));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_UseNonStandardStacks");
        }
        if (sourcePrefs.contains("IABTCF_UseNonStandardTexts")) {
            destinationEditor.putInt("IABTCF_UseNonStandardTexts", sourcePrefs.getInt("IABTCF_UseNonStandardTexts", -1));
            if (sourceEditor != null) sourceEditor.remove("IABTCF_UseNonStandardTexts");
        }

    }

    /**
     * Creates a new ConsentInitializer on every call and reads its keyTypes map. Keys mapped to
     * INT_TYPE are copied with getInt/putInt, keys mapped to STRING_TYPE with getString/putString,
     * and keys with any other type are skipped. The removal rule is the same as in copyIabKeys.
     */
    public final void copyMappedKeys(SharedPreferences sourcePrefs, SharedPreferences.Editor destinationEditor, SharedPreferences.Editor sourceEditor) {

        // Get Initialized Map of IAB Keys and their value types
        Map<String, Integer> mappedKeyTypes = new ConsentInitializer(context).keyTypes;

        // An empty map means there is nothing to copy, so the method returns without touching
        // either editor.
        if (mappedKeyTypes.keySet().isEmpty()) return;

        // The type check below uses Objects.equals because map values are boxed Integers; using ==
        // would compare object identity and could fail for equal values outside the small-integer
        // cache.
        for (String currKey : mappedKeyTypes.keySet()) {
            // Empty key names are skipped so that no empty key is written to the destination or
            // removed from the source.
            if (StringUtils.isEmpty(currKey)) continue;

            // Copy keys over according to their mapped value type
            if (Objects.equals(mappedKeyTypes.get(currKey), ConsentInitializer.INT_TYPE)) {
                // A key listed in the map but missing from the source is skipped, so the
                // destination keeps whatever value it already had.
                if (sourcePrefs.contains(currKey)) {

                    // Copy key-value to the destination
                    destinationEditor.putInt(currKey, sourcePrefs.getInt(currKey, -1));

                    // Remove key from the source when requested
                    if (sourceEditor != null)
                        sourceEditor.remove(currKey);
                }
            } else if (Objects.equals(mappedKeyTypes.get(currKey), ConsentInitializer.STRING_TYPE)) {
                // The same contains guard applies to string keys; a present value of a different
                // type would make getString throw ClassCastException.
                if (sourcePrefs.contains(currKey)) {

                    // Copy key-value to the destination
                    destinationEditor.putString(currKey, sourcePrefs.getString(currKey, ""));

                    // Remove key from the source when requested
                    if (sourceEditor != null)
                        sourceEditor.remove(currKey);
                }
            }
        }
    }
}
