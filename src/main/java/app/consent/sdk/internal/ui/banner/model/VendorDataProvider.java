package app.consent.sdk.internal.ui.banner.model;

import app.consent.sdk.internal.common.StringUtils;

import org.json.JSONObject;

/**
 * The vendor shown on the TV vendor details screen.
 */
public final class VendorDataProvider {
    /**
     * Created on first use and kept for the life of the process.
     */
    private static VendorDataProvider instance;

    /**
     * Starts empty, so privacyNoticeText falls back to "View privacy notice" until a config with
     * "PCenterViewPrivacyPolicyText" is set here.
     */
    public JSONObject config = new JSONObject();
    public String vendorName;
    public String privacyNoticeUrl;
    public String privacyNoticeText;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized VendorDataProvider getInstance() {
        if (instance == null) {
            instance = new VendorDataProvider();
        }
        return instance;
    }

    /** Takes the vendor's name and privacy notice; a notice without an address gets no link text. */
    public void loadVendor(String vendorMode, JSONObject vendor) {
        vendorName = vendor.optString("name");
        // optString yields "" for a missing "policyUrl", which the check below treats as no
        // address.
        privacyNoticeUrl = vendor.optString("policyUrl");
        privacyNoticeText = StringUtils.isNullOrEmpty(privacyNoticeUrl) ? ""
                : config.optString("PCenterViewPrivacyPolicyText", "View privacy notice");
    }
}
