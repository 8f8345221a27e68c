// Stand-in for the payment provider behind the shop (a billing service, not rebuilt): it refuses every payment unless a test's own call set it to paid.
package com.norsazo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Decides the outcome of a payment the shop takes. It answers unpaid by default; no setting,
 * start option or data file changes that, only {@link #setPaid(boolean)}, which tests call.
 */
public final class BillingStandIn {
    private static volatile boolean paid;

    private BillingStandIn() {
    }

    /** For tests: true makes the following payments succeed, false refuses them again. */
    public static void setPaid(boolean value) {
        paid = value;
    }

    /** The provider's result code for a payment: "Authorised" when set to paid, else "Refused". */
    static String charge() {
        return paid ? "Authorised" : "Refused";
    }

    /** The payment methods offered, as the drop-in reads them. */
    static JsonObject paymentMethods(JsonObject data) {
        JsonObject answer = new JsonObject();
        answer.add("paymentMethods", data.has("paymentMethods") && data.get("paymentMethods").isJsonArray()
                ? data.getAsJsonArray("paymentMethods").deepCopy() : new JsonArray());
        return answer;
    }
}
