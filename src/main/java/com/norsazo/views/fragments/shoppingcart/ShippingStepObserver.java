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

/**
 * Handles the result of submitting the addresses: success moves on to delivery options, failure
 * marks the offending fields and shows one message.
 */
public final class ShippingStepObserver extends DisposableSingleObserver<ShoppingCart> {

    public final CheckoutAddressFragment fragment;

    public ShippingStepObserver(CheckoutAddressFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(@NonNull ShoppingCart cart) {
        // The event is logged twice, first without and then with the cart number as transaction
        // id.
        AnalyticsTracker.getInstance().logEvent(null, "add_shipping_info");
        Bundle params = new Bundle();
        params.putString("transaction_id", fragment.cartNumber);
        AnalyticsTracker.getInstance().logEvent(params, "add_shipping_info");
        Bundle bundle = new Bundle();
        // The next step needs the same cart number and token this step was opened with.
        bundle.putString("cart_number", fragment.cartNumber);
        bundle.putString("cart_token", fragment.cartToken);
        fragment.binding.progressLayout.progressBar.setVisibility(View.GONE);
        Fragment deliveryFragment = new DeliveryOptionsFragment();
        deliveryFragment.setArguments(bundle);
        ((MainActivity) fragment.getActivity()).loadFragment(deliveryFragment, "ecommerce_fragment");
    }

    @Override
    public final void onError(@NonNull Throwable error) {
        String message = fragment.localize("ecommerce_generic_error_msg");
        try {
            // A non-HTTP error fails this cast and falls to the catch, leaving the generic
            // message.
            HttpException exp = (HttpException) error;
            String errorBody = exp.response().errorBody().string();
            com.google.gson.j errors = (com.google.gson.j) new Gson().b(com.google.gson.j.class, errorBody);
            if (errors != null) {
                // Checks are in a fixed order and each match overwrites the message, so with
                // several bad fields the last matching check decides the text while all matched
                // fields stay marked.
                if (errors.g("errors")) {
                    com.google.gson.j errorObject = (com.google.gson.j) errors.a.get("errors");
                    if (errorObject.g("ship_address_address1")) {
                        fragment.setFieldState(fragment.shipBinding.address1Input, true, false);
                        // For address line 1 the first server message in the list is shown as is
                        // instead of a localized text.
                        com.google.gson.h_2 error1 = (com.google.gson.h_2) errorObject.a.get("ship_address_address1").a().a.get(0);
                        message = error1.toString();
                    }
                    if (errorObject.g("email")) {
                        fragment.setFieldState(fragment.shipBinding.emailInput, true, false);
                        message = fragment.localize("ecommerce_addressstage_emailaddress_fielderror");
                    }
                    if (errorObject.g("bill_address.zipcode")) {
                        fragment.setFieldState(fragment.billBinding.postcodeInput, true, false);
                        message = fragment.localize("ecommerce_addressstage_postcode_fielderror");
                    }
                    if (errorObject.g("ship_address.zipcode")) {
                        fragment.setFieldState(fragment.shipBinding.postcodeInput, true, false);
                        message = fragment.localize("ecommerce_addressstage_postcode_fielderror");
                    }
                    if (errorObject.g("ship_address.phone")) {
                        fragment.setFieldState(fragment.shipBinding.phoneInput, true, false);
                        message = fragment.localize("ecommerce_addressstage_telephonenumber_fielderror");
                    }
                    if (errorObject.g("bill_address.phone")) {
                        fragment.setFieldState(fragment.billBinding.phoneInput, true, false);
                        message = fragment.localize("ecommerce_addressstage_telephonenumber_fielderror");
                    }
                }
            }
        } catch (Exception ignored) {
        }
        error.getMessage();
        // The message is always localized or from the server, so the dialog always appears, with
        // its confirm button wired to the submit listener in mode 1.
        fragment.showSuccessMessage(message);
    }
}
