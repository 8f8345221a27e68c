package com.norsazo.views.fragments.shoppingcart;

import android.view.View;

import app.base.common.kit.util.helpers.PreferenceReader;

import com.norsazo.model.shoppingcart.address.Address;
import com.norsazo.model.shoppingcart.address.AddressAttribute;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ResultConsumer;
import com.norsazo.views.fragments.login.LoginAction;

/**
 * Action 0 validates the address forms and submits them. Any other action only hides the error
 * view.
 */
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
                // When this is false, the house number is never validated on either form.
                boolean addressLine2Required = new ConfigPreferences(fragment.getContext()).preferences
                        .getBoolean("checkoutAddrLine2Required", false);
                String message;
                boolean valid;
                // the separate billing address is only checked when it differs from the delivery address
                if (!fragment.binding.sameAddressCheckBox.isChecked()) {
                    if (!fragment.isFieldFilled(fragment.billBinding.firstName)) {
                        message = fragment.getLocalizedString("ecommerce_addressstage_firstname_fielderror");
                        valid = false;
                    } else if (!fragment.isFieldFilled(fragment.billBinding.lastName)) {
                        message = fragment.getLocalizedString("ecommerce_addressstage_lastname_fielderror");
                        valid = false;
                    } else if (!fragment.isFieldFilled(fragment.billBinding.street)) {
                        message = fragment.getLocalizedString("ecommerce_addressstage_street_fielderror");
                        valid = false;
                    } else if (addressLine2Required && !fragment.isFieldFilled(fragment.billBinding.houseNumber)) {
                        message = fragment.getLocalizedString("ecommerce_addressstage_house_fielderror");
                        valid = false;
                    } else if (!fragment.isFieldFilled(fragment.billBinding.city)) {
                        message = fragment.getLocalizedString("ecommerce_addressstage_city_fielderror");
                        valid = false;
                    } else if (!fragment.isFieldFilled(fragment.billBinding.postcode)) {
                        message = fragment.getLocalizedString("ecommerce_addressstage_postcode_fielderror");
                        valid = false;
                    } else if (fragment.isFieldFilled(fragment.billBinding.phone)) {
                        message = "Please enter all required fields";
                        valid = true;
                    } else {
                        message = fragment.getLocalizedString("ecommerce_addressstage_telephonenumber_fielderror");
                        valid = false;
                    }
                } else {
                    message = "Please enter all required fields";
                    valid = true;
                }
                // Any failing delivery field sets valid to false. Only a complete form, email
                // included, breaks out early and keeps the billing result.
                shipValidation: {
                    if (!fragment.isFieldFilled(fragment.shipBinding.firstName)) {
                        message = fragment.getLocalizedString("ecommerce_addressstage_firstname_fielderror");
                    } else if (!fragment.isFieldFilled(fragment.shipBinding.lastName)) {
                        message = fragment.getLocalizedString("ecommerce_addressstage_lastname_fielderror");
                    } else if (!fragment.isFieldFilled(fragment.shipBinding.street)) {
                        message = fragment.getLocalizedString("ecommerce_addressstage_street_fielderror");
                    } else if (addressLine2Required && !fragment.isFieldFilled(fragment.shipBinding.houseNumber)) {
                        message = fragment.getLocalizedString("ecommerce_addressstage_house_fielderror");
                    } else if (!fragment.isFieldFilled(fragment.shipBinding.city)) {
                        message = fragment.getLocalizedString("ecommerce_addressstage_city_fielderror");
                    } else if (!fragment.isFieldFilled(fragment.shipBinding.postcode)) {
                        message = fragment.getLocalizedString("ecommerce_addressstage_postcode_fielderror");
                    } else if (!fragment.isFieldFilled(fragment.shipBinding.phone)) {
                        message = fragment.getLocalizedString("ecommerce_addressstage_telephonenumber_fielderror");
                    } else {
                        if (fragment.isFieldFilled(fragment.shipBinding.email)) {
                            break shipValidation;
                        }
                        message = fragment.getLocalizedString("ecommerce_addressstage_emailaddress_fielderror");
                    }
                    valid = false;
                }
                if (!valid) {
                    fragment.showErrorMessage(message);
                }
                if (valid) {
                    String countryCode = PreferenceReader.getString(fragment.getContext(), "norsazo_configurations", 0,
                            "solidusCountryCode", null);
                    String street = fragment.shipBinding.street.getText().toString();
                    String houseNumber = fragment.shipBinding.houseNumber.getText().toString();
                    // Delivery values are trimmed except for street and house number, while
                    // billing values are sent untrimmed.
                    String city = fragment.shipBinding.city.getText().toString().trim();
                    String firstName = fragment.shipBinding.firstName.getText().toString().trim();
                    String lastName = fragment.shipBinding.lastName.getText().toString().trim();
                    String phone = fragment.shipBinding.phone.getText().toString().trim();
                    String postcode = fragment.shipBinding.postcode.getText().toString().trim();
                    String email = fragment.shipBinding.email.getText().toString().trim();
                    AddressAttribute shipAttribute = new AddressAttribute(street, houseNumber, city, countryCode,
                            firstName, lastName, phone, postcode);
                    AddressAttribute billAttribute;
                    // When the checkbox says both addresses are the same, the delivery values are
                    // reused as the billing address.
                    if (fragment.binding.sameAddressCheckBox.isChecked()) {
                        billAttribute = new AddressAttribute(street, houseNumber, city, countryCode, firstName,
                                lastName, phone, postcode);
                    } else {
                        String billStreet = fragment.billBinding.street.getText().toString();
                        String billHouseNumber = fragment.billBinding.houseNumber.getText().toString();
                        String billCity = fragment.billBinding.city.getText().toString();
                        String billFirstName = fragment.billBinding.firstName.getText().toString();
                        String billLastName = fragment.billBinding.lastName.getText().toString();
                        String billPhone = fragment.billBinding.phone.getText().toString();
                        String billPostcode = fragment.billBinding.postcode.getText().toString();
                        billAttribute = new AddressAttribute(billStreet, billHouseNumber, billCity, countryCode,
                                billFirstName, billLastName, billPhone, billPostcode);
                    }
                    Address address = new Address(billAttribute, shipAttribute, email);
                    // The observer is kept on the fragment, presumably so that its lifetime is
                    // managed there.
                    fragment.addressObserver = new AddressUpdateObserver(fragment);
                    io.reactivex.internal.operators.single.l subscribeOnSingle = fragment.viewModel.repository
                            .updateAddress(fragment.cartNumber, fragment.cartToken, new AddressRequest(address))
                            .e(io.reactivex.schedulers.a_2.c);
                    io.reactivex.internal.operators.single.j observeOnSingle =
                            new io.reactivex.internal.operators.single.j<>(subscribeOnSingle,
                                    io.reactivex.android.schedulers.a_2.a());
                    io.reactivex.internal.operators.single.d_2 subscribedSingle =
                            new io.reactivex.internal.operators.single.d_2<>(observeOnSingle,
                                    new ResultConsumer(fragment, 9));
                    new io.reactivex.internal.operators.single.c_2<>(subscribedSingle, new LoginAction(fragment, 1))
                            .b(fragment.addressObserver);
                }
                break;
            }
            default:
                fragment.errorView.hide();
                break;
        }
    }

}
