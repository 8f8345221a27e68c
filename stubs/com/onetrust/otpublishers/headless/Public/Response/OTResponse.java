// Stand-in for the consent SDK's response (the SDK is not served): what a start call reports.
package com.onetrust.otpublishers.headless.Public.Response;

public final class OTResponse {
    private final String type;
    private final int code;
    private final String message;

    public OTResponse(String type, int code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return type + " " + code + ": " + message;
    }
}
