package com.norsazo.payment;

import android.os.Bundle;

import app.sync.ColourSyncManager;

import com.adyen.checkout.components.model.payments.response.Action;
import com.adyen.checkout.dropin.service.c_2;
import com.adyen.checkout.dropin.service.j;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.network.ApiFactory;
import com.norsazo.network.PaymentApi;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.h_2;
import com.google.gson.i_2;
import com.google.gson.k;

import org.json.JSONObject;

import retrofit2.z;

/**
 * Drop-in service that submits payments and payment details to the cart API and maps each reply to
 * a drop-in result.
 */
public class AdyenDropInService extends c_2 {

    /**
     * Converts the payment call response into a drop-in service result.
     *
     * @param payLoadResponse payLoadResponse.
     * @return the drop-in service result.
     */
    public static j parseResponse(final z payLoadResponse) {
        try {
            // a() is true for a successful HTTP reply; otherwise the error branch reads from the
            // raw response.
            if (payLoadResponse.a()) {
                JSONObject originalResponse = new JSONObject();
                // A successful reply with no body gives an empty JSON object and so resolves to
                // the "EMPTY" result code.
                if (payLoadResponse.b != null) {
                    PaymentResponse paymentResponse = (PaymentResponse) payLoadResponse.b;
                    String paymentJsonResponse = new Gson().g(payLoadResponse.b);
                    originalResponse = new JSONObject(paymentJsonResponse);
                }
                // A reply with an action means another step is needed, such as a redirect or
                // challenge; otherwise the payment is finished with its resultCode.
                if (originalResponse.has("action")) {
                    Action action = Action.SERIALIZER.b(originalResponse.getJSONObject("action"));
                    return new j.a_2(action);
                } else {
                    String resultCode = originalResponse.has("resultCode")
                            ? originalResponse.get("resultCode").toString() : "EMPTY";
                    return new j.c_2(resultCode);
                }
            } else {
                String errorMessage = payLoadResponse.a.d;
                return new j.b_2(errorMessage, "IOException");
            }
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            // Any parsing failure is reported with the raw response field rather than the
            // exception message.
            return new j.b_2(payLoadResponse.a.d, "Exception");
        }
    }

    /*
    This method is used to submit payment details.
    @param data the details data.
    @return the drop-in service result.
    */
    @Override
    public final j h(JSONObject data) {
        // The trailing slash is added because a base URL passed to ApiFactory.create needs to end
        // with one.
        final PaymentApi webService = ApiFactory.create(
                new ColourSyncManager(getApplicationContext()).getBaseUrl() + "/");
        SharedPreferenceManager preferencesManager =
                new SharedPreferenceManager(getApplicationContext(), "norsazo_preferences", 0);
        // Cart number and token come from stored preferences; either can be null if no cart has
        // been saved.
        String cartNumber = preferencesManager.getString("cart_number",
                null);
        String cartToken = preferencesManager.getString("cart_token",
                null);
        z<PaymentResponse> payLoadResponse;
        try {
            com.google.gson.j detailsRequest = ((h_2) new Gson().b(h_2.class, data.toString())).b();
            // The locale is the app language plus a fixed "NL" country, so it is never null and
            // the null branches never run.
            final String overriddenLocale = AppUtils.getLanguageCode() + "-"
                    + "nl".toUpperCase();

            h_2 localeValue;
            if (overriddenLocale == null) {
                localeValue = i_2.a;
            } else {
                localeValue = new k(overriddenLocale);
            }
            detailsRequest.a.put("shopperLocale", localeValue == null ? i_2.a : localeValue);
            payLoadResponse = webService.submitPaymentDetails(cartNumber, "v69", detailsRequest,
                    cartToken).b();
        } catch (Exception e) {
            e.printStackTrace();
            String exceptionMessage = e.getMessage();
            return new j.b_2(exceptionMessage, "Exception");
        }
        // Exceptions before the call return early, so parseResponse only sees a response that was
        // actually received.
        return parseResponse(payLoadResponse);
    }

    /**
     * This method is used to process payment .
     *
     * @param jsonObject jsonObject.
     * @return the drop-in service result.
     */
    @Override
    public final j i(final JSONObject jsonObject) {
        final PaymentApi webService =
                ApiFactory.create(new ColourSyncManager(getApplicationContext()).getBaseUrl() + "/");
        SharedPreferenceManager preferencesManager =
                new SharedPreferenceManager(getApplicationContext(), "norsazo_preferences", 0);
        final String cartNumber =
                preferencesManager.getString("cart_number", null);
        final String cartToken =
                preferencesManager.getString("cart_token", null);
        z payLoadResponse;
        try {
            final String type =
                    jsonObject.getJSONObject("paymentMethod")
                            .get("type").toString();
            Bundle bundle = new Bundle();
            bundle.putString("checkout_step", "payment method");
            bundle.putString("checkout_option", type);
            AnalyticsTracker.getInstance().logEvent(bundle, "set_checkout_option");
            // The drop-in JSON is copied into a Gson tree so fields can be added before it is
            // sent.
            com.google.gson.j paymentRequest = ((h_2) new Gson().b(h_2.class, jsonObject.toString())).b();
            h_2 browserInfo = (h_2) new Gson().b(h_2.class, "{}");
            // An empty browserInfo object is always attached to the payment request.
            paymentRequest.a.put("browserInfo", browserInfo == null ? i_2.a : browserInfo);
            final String overriddenLocale = AppUtils.getLanguageCode() + "-"
                    + "nl".toUpperCase();

            h_2 localeValue;
            if (overriddenLocale == null) {
                localeValue = i_2.a;
            } else {
                localeValue = new k(overriddenLocale);
            }

            paymentRequest.a.put("shopperLocale", localeValue == null
                    ? i_2.a : localeValue);
            final com.adyen.checkout.redirect.c_2 redirectConfiguration = com.adyen.checkout.redirect.a_2.g;
            // The return URL uses the app package under the adyencheckout scheme so redirects come
            // back to this app.
            final String returnUrl = "adyencheckout://" +
                    getApplicationContext().getPackageName();
            payLoadResponse = webService.submitPayment(cartNumber, "v69",
                    paymentRequest, cartToken, returnUrl)
                    .b();
        } catch (Exception e) {
            String exceptionMessage = e.getMessage();
            return new j.b_2(exceptionMessage, "Exception");
        }
        return parseResponse(payLoadResponse);
    }
}
