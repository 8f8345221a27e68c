/*
 * Handles the result of submitting the address step. On success it records the add_shipping_info
 * analytics event, hides the progress bar and pushes the delivery options screen with the same
 * cart number and token. On failure it tries to read the server's JSON error body, marks each
 * rejected field with the error background, picks one message and shows it in the fragment's
 * message dialog.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.views.activities.MainActivity;
import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;
import retrofit2.HttpException;

public final class ShippingStepObserver extends DisposableSingleObserver<ShoppingCart> {

    public final CheckoutAddressFragment fragment;

    public ShippingStepObserver(CheckoutAddressFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(@NonNull ShoppingCart cart) {
        // The event is logged twice, once with no parameters and once carrying the cart number as
        // transaction_id.
        AnalyticsTracker.getInstance().logEvent(null, "add_shipping_info");
        Bundle params = new Bundle();
        params.putString("transaction_id", fragment.cartNumber);
        AnalyticsTracker.getInstance().logEvent(params, "add_shipping_info");
        Bundle bundle = new Bundle();
        bundle.putString("cart_number", fragment.cartNumber);
        bundle.putString("cart_token", fragment.cartToken);
        fragment.binding.progressBarLayout.progressBar.setVisibility(View.GONE);
        // Pushed under the tag ecommerce_fragment; the cast below requires the host activity to be
        // a MainActivity.
        Fragment deliveryFragment = new DeliveryOptionsFragment();
        deliveryFragment.setArguments(bundle);
        ((MainActivity) fragment.getActivity()).pushFragmentWithTag(deliveryFragment, "ecommerce_fragment");
    }

    @Override
    public final void onError(@NonNull Throwable error) {
        // The generic message stays when the error is not an HttpException, the body is not a JSON
        // object, or no known key appears, since any exception while parsing is swallowed.
        String message = fragment.localize("ecommerce_generic_error_msg");
        try {
            HttpException exp = (HttpException) error;
            String errorBody = exp.response().errorBody().string();
            com.google.gson.JsonObject errors = new Gson().fromJson(errorBody, com.google.gson.JsonObject.class);
            if (errors != null) {
                // Keys are checked in a fixed order and each match overwrites message, so the last
                // one wins: with both email and ship_address.phone present, both fields turn red
                // and the telephone message is shown.
                if (errors.has("errors")) {
                    com.google.gson.JsonObject errorObject = (com.google.gson.JsonObject) errors.get("errors");
                    if (errorObject.has("ship_address_address1")) {
                        fragment.setFieldState(fragment.shipBinding.autoCompleteInput, true, false);
                        com.google.gson.JsonElement error1 = errorObject.get("ship_address_address1").getAsJsonArray().get(0);
                        // The server's first message for the address line is shown as its JSON
                        // text, so a string element keeps its quotes.
                        message = error1.toString();
                    }
                    if (errorObject.has("email")) {
                        fragment.setFieldState(fragment.shipBinding.fourthInput, true, false);
                        message = fragment.localize("ecommerce_addressstage_emailaddress_fielderror");
                    }
                    if (errorObject.has("bill_address.zipcode")) {
                        fragment.setFieldState(fragment.billBinding.thirdInput, true, false);
                        message = fragment.localize("ecommerce_addressstage_postcode_fielderror");
                    }
                    if (errorObject.has("ship_address.zipcode")) {
                        fragment.setFieldState(fragment.shipBinding.thirdInput, true, false);
                        message = fragment.localize("ecommerce_addressstage_postcode_fielderror");
                    }
                    if (errorObject.has("ship_address.phone")) {
                        fragment.setFieldState(fragment.shipBinding.fifthInput, true, false);
                        message = fragment.localize("ecommerce_addressstage_telephonenumber_fielderror");
                    }
                    if (errorObject.has("bill_address.phone")) {
                        fragment.setFieldState(fragment.billBinding.fifthInput, true, false);
                        message = fragment.localize("ecommerce_addressstage_telephonenumber_fielderror");
                    }
                }
            }
        } catch (Exception ignored) {
        }
        error.getMessage();
        // The dialog's confirm button is wired to AddressSubmitClickListener in mode 1.
        fragment.showSuccessMessage(message);
    }
}
