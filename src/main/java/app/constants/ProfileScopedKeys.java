package app.constants;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The consent keys kept per profile when multi-profile mode is on; every other key, the
 * multi-profile flag and the active profile id among them, stays in the default user file.
 */
public final class ProfileScopedKeys {
    /**
     * Unmodifiable, so any attempt to add or remove a key at runtime throws
     * UnsupportedOperationException. A key must be listed here to be stored per profile.
     */
    public static final Set<String> PROFILE_LEARNER = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(
            "OTT_CULTURE_DOMAIN_DATA", "OTT_COMMON_DATA", "OTT_PC_DATA", "OT_MOBILE_DATA",
            "OT_GROUP_ID_OBJECT", "OTT_LOCAL_GROUP_STATUS", "OTT_ALWAYS_ACTIVE_GROUPS",
            "OTT_CONSENT_INTERACTION", "OTT_VENDOR_CONSENT", "OTT_LEGIT_INTEREST", "OTT_SDK_CONSENT",
            "OTT_CONSENT_LOG_DATA", "OT_CL_DEFAULT_PAYLOAD", "OTT_INTERNAL_PURPOSE_GROUP_MAP",
            "OT_GPP_IS_ENABLED", "OT_TEMPLATE_TYPE", "OT_USE_GPP_USNATIONAL", "OT_GPP_SERVER_DATA",
            "IS_IAB2_V2_TEMPLATE_FLAG", "OT_SHOW_SYNC_NOTIFICATION", "isServiceSpecific",
            "OT_GOOGLE_ACTIVE_VENDOR_LIST", "OT_IAB_ACTIVE_VENDORLIST", "OTT_IAB_CONSENTABLE_PURPOSES",
            "OT_PROFILE_DATA", "OT_SYNC_GROUP_ID", "OT_TC_STRING_CREATED", "OT_TC_STRING_UPDATED",
            "OT_UI_MODE_TYPE", "OneTrustBannerShownToUser")));

    /**
     * Holds constants only, so no instances are created.
     */
    private ProfileScopedKeys() {
    }
}
