/*
 * Fills an address form from a Places fetch result. PlaceAutocompleteAdapter.addressToJson turns
 * the Place into JSON, and its address1, postcode and city go into the street, postcode and city
 * inputs of the delivery or billing form, chosen by target. It also sets placeSelected or
 * isLoaded, which the dismiss listeners read to clear those fields later, and moves focus to the
 * secondary input so the house number can be typed next.
 */
package com.norsazo.views.fragments.shoppingcart;

import com.norsazo.adapters.PlaceAutocompleteAdapter;
import com.norsazo.utils.AppUtils;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.net.FetchPlaceResponse;

import org.json.JSONException;
import org.json.JSONObject;

public final class PlaceFetchSuccessListener implements com.google.android.gms.tasks.OnSuccessListener {
    public final CheckoutAddressFragment fragment;
    public final int target;

    public PlaceFetchSuccessListener(CheckoutAddressFragment fragment, int target) {
        this.fragment = fragment;
        this.target = target;
    }

    @Override
    public final void onSuccess(Object o) {
        CheckoutAddressFragment fragment = this.fragment;
        int kind = target;
        FetchPlaceResponse response = (FetchPlaceResponse) o;
        Place place = response.getPlace();
        // requireActivity throws if the fragment is no longer attached, so the keyboard step needs
        // an attached activity.
        AppUtils.hideKeyboard(fragment.requireActivity().getCurrentFocus());
        try {
            JSONObject object = PlaceAutocompleteAdapter.addressToJson(place);
            // kind 0 fills the delivery address, anything else the billing address
            if (kind == 0) {
                // The flag is set before any field is written, so it stays true even if a missing
                // key stops the fill part way.
                fragment.placeSelected = true;
                fragment.shipBinding.autoCompleteInput.setText(object.getString("address1"));
                fragment.shipBinding.thirdInput.setText(object.getString("postcode"));
                fragment.shipBinding.primaryInput.setText(object.getString("city"));
                fragment.shipBinding.secondaryInput.requestFocus();
            } else {
                fragment.isLoaded = true;
                fragment.billBinding.autoCompleteInput.setText(object.getString("address1"));
                fragment.billBinding.thirdInput.setText(object.getString("postcode"));
                fragment.billBinding.primaryInput.setText(object.getString("city"));
                fragment.billBinding.secondaryInput.requestFocus();
            }
        } catch (JSONException e) {
            // JSONObject.getString throws JSONException on a missing key; it is rethrown unchecked
            // and nothing here catches it.
            throw new RuntimeException(e);
        }
    }
}
