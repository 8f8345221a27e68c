/*
 * Acts as the Adyen Drop-in service that forwards payment and payment-details requests to the shop
 * backend and turns each reply into a DropInServiceResult. Both calls first read the cart number
 * and token from shared preferences and build a PaymentApi for the configured base URL. They then
 * copy the Drop-in JSON into a Gson object and add a shopperLocale. Each request runs
 * synchronously, and the response goes to parseResponse. parseResponse maps a reply with an action
 * to an Action result, any other successful reply to Finished with its resultCode, and HTTP
 * failures or exceptions to Error.
 */
package com.norsazo.payment;

import android.os.Bundle;

import com.norsazo.utils.ConfigPreferences;

import com.adyen.checkout.components.model.payments.response.Action;
import com.adyen.checkout.dropin.service.DropInService;
import com.adyen.checkout.dropin.service.DropInServiceResult;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.network.ApiFactory;
import com.norsazo.network.PaymentApi;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.utils.AppUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

import org.json.JSONObject;

import retrofit2.Response;

public class AdyenDropInService extends DropInService {

    /**
     * Converts the payment call response into a drop-in service result.
     *
     * @param payLoadResponse payLoadResponse.
     * @return the drop-in service result.
     */
    public static DropInServiceResult parseResponse(final Response payLoadResponse) {
        try {
            if (payLoadResponse.isSuccessful()) {
                JSONObject originalResponse = new JSONObject();
                // A null body leaves an empty object, which falls through to Finished with
                // "EMPTY".
                if (payLoadResponse.body() != null) {
                    // The cast fails for a body of another type, and the catch below turns that
                    // into an Error.
                    PaymentResponse paymentResponse = (PaymentResponse) payLoadResponse.body();
                    // The body is serialised back to JSON so its fields can be looked up by their
                    // serialised key names.
                    String paymentJsonResponse = new Gson().toJson(payLoadResponse.body());
                    originalResponse = new JSONObject(paymentJsonResponse);
                }
                // An action takes precedence over a resultCode; the action JSON is turned into
                // Adyen's Action model for Drop-in to handle.
                if (originalResponse.has("action")) {
                    Action action = Action.SERIALIZER.deserialize(originalResponse.getJSONObject("action"));
                    return new DropInServiceResult.Action(action);
                } else {
                    // For example {"resultCode":"Authorised"} gives Finished("Authorised"), while
                    // a reply with neither key gives Finished("EMPTY").
                    String resultCode = originalResponse.has("resultCode")
                            ? originalResponse.get("resultCode").toString() : "EMPTY";
                    return new DropInServiceResult.Finished(resultCode);
                }
            } else {
                // For a non-2xx reply, the HTTP status message of the raw response becomes the
                // error text.
                String errorMessage = payLoadResponse.raw().message();
                // The false flag keeps Drop-in open after the error is shown.
                return new DropInServiceResult.Error(errorMessage, "IOException", false);
            }
        } catch (Exception e) {
            String errorMessage = e.getMessage();
            // The error text here is the raw HTTP status message, with "Exception" as the reason.
            return new DropInServiceResult.Error(payLoadResponse.raw().message(), "Exception", false);
        }
    }

    /*
    This method is used to submit payment details.
    @param data the details data.
    @return the drop-in service result.
    */
    @Override
    public final DropInServiceResult makeDetailsCall(JSONObject data) {
        // Retrofit needs a base URL ending in a slash, hence the appended "/".
        final PaymentApi webService = ApiFactory.create(
                new ConfigPreferences(getApplicationContext()).getBaseUrl() + "/");
        // Missing cart keys give null, which is passed unchanged to the API call.
        SharedPreferenceManager preferencesManager =
                new SharedPreferenceManager(getApplicationContext(), "norsazo_preferences", 0);
        String cartNumber = preferencesManager.getString("cart_number",
                null);
        String cartToken = preferencesManager.getString("cart_token",
                null);
        Response<PaymentResponse> payLoadResponse;
        try {
            // Converts the org.json object into a Gson JsonObject by round-tripping it through its
            // text form.
            com.google.gson.JsonObject detailsRequest = new Gson().fromJson(data.toString(), JsonElement.class).getAsJsonObject();
            // Built from the app language plus a fixed "-NL" region; for example, language "nl"
            // gives "nl-NL".
            final String overriddenLocale = AppUtils.getLanguageCode() + "-"
                    + "nl".toUpperCase();

            JsonElement localeValue;
            if (overriddenLocale == null) {
                localeValue = JsonNull.INSTANCE;
            } else {
                localeValue = new JsonPrimitive(overriddenLocale);
            }
            // Gson's add replaces any shopperLocale already present in the Drop-in data.
            detailsRequest.add("shopperLocale", localeValue == null ? JsonNull.INSTANCE : localeValue);
            // execute blocks until the reply arrives; network and I/O failures throw and are
            // caught below as an Error.
            payLoadResponse = webService.submitPaymentDetails(cartNumber, "v69", detailsRequest,
                    cartToken).execute();
        } catch (Exception e) {
            e.printStackTrace();
            String exceptionMessage = e.getMessage();
            return new DropInServiceResult.Error(exceptionMessage, "Exception", false);
        }
        // Kept outside the try, so parsing failures are handled by parseResponse's own catch.
        return parseResponse(payLoadResponse);
    }

    /**
     * This method is used to process payment .
     *
     * @param jsonObject jsonObject.
     * @return the drop-in service result.
     */
    @Override
    public final DropInServiceResult makePaymentsCall(final JSONObject jsonObject) {
        final PaymentApi webService =
                ApiFactory.create(new ConfigPreferences(getApplicationContext()).getBaseUrl() + "/");
        SharedPreferenceManager preferencesManager =
                new SharedPreferenceManager(getApplicationContext(), "norsazo_preferences", 0);
        final String cartNumber =
                preferencesManager.getString("cart_number", null);
        final String cartToken =
                preferencesManager.getString("cart_token", null);
        Response payLoadResponse;
        try {
            // A missing paymentMethod or type throws JSONException, which becomes an Error before
            // any event is logged or request sent.
            final String type =
                    jsonObject.getJSONObject("paymentMethod")
                            .get("type").toString();
            // The checkout-option event is logged before the request, so it is recorded even when
            // the payment later fails.
            Bundle bundle = new Bundle();
            bundle.putString("checkout_step", "payment method");
            bundle.putString("checkout_option", type);
            AnalyticsTracker.getInstance().logEvent(bundle, "set_checkout_option");
            com.google.gson.JsonObject paymentRequest = new Gson().fromJson(jsonObject.toString(), JsonElement.class).getAsJsonObject();
            // An empty browserInfo object is added, replacing any browserInfo the Drop-in data
            // carried.
            JsonElement browserInfo = new Gson().fromJson("{}", JsonElement.class);
            paymentRequest.add("browserInfo", browserInfo == null ? JsonNull.INSTANCE : browserInfo);
            final String overriddenLocale = AppUtils.getLanguageCode() + "-"
                    + "nl".toUpperCase();

            JsonElement localeValue;
            if (overriddenLocale == null) {
                localeValue = JsonNull.INSTANCE;
            } else {
                localeValue = new JsonPrimitive(overriddenLocale);
            }

            paymentRequest.add("shopperLocale", localeValue == null
                    ? JsonNull.INSTANCE : localeValue);
            final com.adyen.checkout.components.ActionComponentProvider<?, ?> redirectConfiguration = com.adyen.checkout.redirect.RedirectComponent.PROVIDER;
            final String returnUrl = "adyencheckout://" +
                    getApplicationContext().getPackageName();
            // Runs synchronously like the details call, with the return URL passed alongside the
            // cart number, token and request body.
            payLoadResponse = webService.submitPayment(cartNumber, "v69",
                    paymentRequest, cartToken, returnUrl)
                    .execute();
        } catch (Exception e) {
            String exceptionMessage = e.getMessage();
            return new DropInServiceResult.Error(exceptionMessage, "Exception", false);
        }
        return parseResponse(payLoadResponse);
    }
}
