/*
 * Handles clicks on the checkout address form, with the behaviour chosen by the action code given
 * at construction. Action 0 validates the delivery inputs, and the billing inputs when
 * checkoutWhyCb is unchecked, then either shows the winning error or builds billing and shipping
 * AddressAttribute objects and sends them with updateAddress. The request runs on the io
 * scheduler, is observed on the Android main thread and ends in a ShippingStepObserver stored in
 * fragment.submitObserver. Any other action only dismisses the fragment's error dialog.
 */
package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import com.norsazo.persistance.SharedPreferenceManager;

import com.norsazo.model.shoppingcart.address.Address;
import com.norsazo.model.shoppingcart.address.AddressAttribute;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ResultConsumer;
import com.norsazo.utils.RunnableAction;

public final class AddressSubmitClickListener implements View.OnClickListener {
    public final int action;
    public final CheckoutAddressFragment fragment;

    public AddressSubmitClickListener(CheckoutAddressFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                // Read on every click, so a changed checkoutAddrLine2Required value applies
                // without rebuilding the listener; when absent it is false and secondaryInput is
                // optional.
                boolean addressLine2Required = new ConfigPreferences(fragment.getContext()).preferences
                        .getBoolean("checkoutAddrLine2Required", false);
                String message;
                boolean valid;
                // the separate billing address is only checked when it differs from the delivery address
                if (!fragment.binding.checkoutWhyCb.isChecked()) {
                    // Billing checks run in a fixed order (first name, last name, street,
                    // secondary input when required, city, postcode, phone) and stop at the first
                    // empty field, whose localized error becomes the message.
                    if (!fragment.isFieldFilled(fragment.billBinding.sixthInput)) {
                        message = fragment.localize("ecommerce_addressstage_firstname_fielderror");
                        valid = false;
                    } else if (!fragment.isFieldFilled(fragment.billBinding.seventhInput)) {
                        message = fragment.localize("ecommerce_addressstage_lastname_fielderror");
                        valid = false;
                    } else if (!fragment.isFieldFilled(fragment.billBinding.autoCompleteInput)) {
                        message = fragment.localize("ecommerce_addressstage_street_fielderror");
                        valid = false;
                    } else if (addressLine2Required && !fragment.isFieldFilled(fragment.billBinding.secondaryInput)) {
                        message = fragment.localize("ecommerce_addressstage_house_fielderror");
                        valid = false;
                    } else if (!fragment.isFieldFilled(fragment.billBinding.primaryInput)) {
                        message = fragment.localize("ecommerce_addressstage_city_fielderror");
                        valid = false;
                    } else if (!fragment.isFieldFilled(fragment.billBinding.thirdInput)) {
                        message = fragment.localize("ecommerce_addressstage_postcode_fielderror");
                        valid = false;
                    } else if (fragment.isFieldFilled(fragment.billBinding.fifthInput)) {
                        message = "Please enter all required fields";
                        valid = true;
                    } else {
                        message = fragment.localize("ecommerce_addressstage_telephonenumber_fielderror");
                        valid = false;
                    }
                } else {
                    message = "Please enter all required fields";
                    valid = true;
                }
                // Delivery checks always run, in the billing order with email last, and any
                // failure overwrites message and sets valid to false. Only a fully filled delivery
                // form breaks out and keeps billing's result. Example: billing lacks a city and
                // delivery is complete, so the city error is shown; if delivery also lacked a last
                // name, the last-name error would be shown instead.
                shipValidation: {
                    if (!fragment.isFieldFilled(fragment.shipBinding.sixthInput)) {
                        message = fragment.localize("ecommerce_addressstage_firstname_fielderror");
                    } else if (!fragment.isFieldFilled(fragment.shipBinding.seventhInput)) {
                        message = fragment.localize("ecommerce_addressstage_lastname_fielderror");
                    } else if (!fragment.isFieldFilled(fragment.shipBinding.autoCompleteInput)) {
                        message = fragment.localize("ecommerce_addressstage_street_fielderror");
                    } else if (addressLine2Required && !fragment.isFieldFilled(fragment.shipBinding.secondaryInput)) {
                        message = fragment.localize("ecommerce_addressstage_house_fielderror");
                    } else if (!fragment.isFieldFilled(fragment.shipBinding.primaryInput)) {
                        message = fragment.localize("ecommerce_addressstage_city_fielderror");
                    } else if (!fragment.isFieldFilled(fragment.shipBinding.thirdInput)) {
                        message = fragment.localize("ecommerce_addressstage_postcode_fielderror");
                    } else if (!fragment.isFieldFilled(fragment.shipBinding.fifthInput)) {
                        message = fragment.localize("ecommerce_addressstage_telephonenumber_fielderror");
                    } else {
                        if (fragment.isFieldFilled(fragment.shipBinding.fourthInput)) {
                            break shipValidation;
                        }
                        message = fragment.localize("ecommerce_addressstage_emailaddress_fielderror");
                    }
                    valid = false;
                }
                if (!valid) {
                    // The error text goes through showSuccessMessage and no request is sent.
                    fragment.showSuccessMessage(message);
                }
                if (valid) {
                    // Country code comes from the norsazo_configurations preferences, is null when
                    // solidusCountryCode was never stored, and is used for both addresses.
                    String countryCode = new SharedPreferenceManager(fragment.getContext(), "norsazo_configurations", 0).getString(
                            "solidusCountryCode", null);
                    // Street and house number are taken as typed, while the other delivery fields
                    // are trimmed.
                    String street = fragment.shipBinding.autoCompleteInput.getText().toString();
                    String houseNumber = fragment.shipBinding.secondaryInput.getText().toString();
                    String city = fragment.shipBinding.primaryInput.getText().toString().trim();
                    String firstName = fragment.shipBinding.sixthInput.getText().toString().trim();
                    String lastName = fragment.shipBinding.seventhInput.getText().toString().trim();
                    String phone = fragment.shipBinding.fifthInput.getText().toString().trim();
                    String postcode = fragment.shipBinding.thirdInput.getText().toString().trim();
                    String email = fragment.shipBinding.fourthInput.getText().toString().trim();
                    AddressAttribute shipAttribute = new AddressAttribute(street, houseNumber, city, countryCode,
                            firstName, lastName, phone, postcode);
                    AddressAttribute billAttribute;
                    // A checked box makes billing copy every delivery value; otherwise the billing
                    // inputs are read without trimming.
                    if (fragment.binding.checkoutWhyCb.isChecked()) {
                        billAttribute = new AddressAttribute(street, houseNumber, city, countryCode, firstName,
                                lastName, phone, postcode);
                    } else {
                        String billStreet = fragment.billBinding.autoCompleteInput.getText().toString();
                        String billHouseNumber = fragment.billBinding.secondaryInput.getText().toString();
                        String billCity = fragment.billBinding.primaryInput.getText().toString();
                        String billFirstName = fragment.billBinding.sixthInput.getText().toString();
                        String billLastName = fragment.billBinding.seventhInput.getText().toString();
                        String billPhone = fragment.billBinding.fifthInput.getText().toString();
                        String billPostcode = fragment.billBinding.thirdInput.getText().toString();
                        billAttribute = new AddressAttribute(billStreet, billHouseNumber, billCity, countryCode,
                                billFirstName, billLastName, billPhone, billPostcode);
                    }
                    // The delivery email is the only email sent, and it sits on the Address rather
                    // than on either attribute.
                    Address address = new Address(billAttribute, shipAttribute, email);
                    fragment.submitObserver = new ShippingStepObserver(fragment);
                    io.reactivex.Single subscribeOnSingle = fragment.viewModel.apiService
                            .updateAddress(fragment.cartNumber, fragment.cartToken, new AddressRequest(address))
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                    io.reactivex.Single observeOnSingle =
                            new io.reactivex.internal.operators.single.SingleObserveOn<>(subscribeOnSingle,
                                    io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                    // doOnSubscribe runs its consumer as the subscription starts, and doFinally
                    // runs its action once after success, error or disposal; codes 9 and 1 pick
                    // what those helpers do.
                    io.reactivex.Single subscribedSingle =
                            new io.reactivex.internal.operators.single.SingleDoOnSubscribe<>(observeOnSingle,
                                    new ResultConsumer(fragment, 9));
                    new io.reactivex.internal.operators.single.SingleDoFinally<>(subscribedSingle, new RunnableAction(fragment, 1))
                            .subscribe(fragment.submitObserver);
                }
                break;
            }
            default:
                fragment.errorView.dismissDialog();
                break;
        }
    }

}
