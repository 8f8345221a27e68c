// Stand-in for the consent SDK's reason a consent screen is shown (the SDK is not served).
package com.onetrust.otpublishers.headless.Public.OTUIDisplayReason;

public final class OTUIDisplayReason {
    private final int code;
    private final String message;

    public OTUIDisplayReason(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Describes a display reason code; 210 is the banner's "more options" button. */
    public static String getResponseMessage(int code) {
        if (code == 210) {
            return "Preference center shown from the banner's more options button";
        }
        return "Consent UI shown, reason code " + code;
    }

    public String logReason() {
        return "UI display reason " + code + ": " + message;
    }
}
