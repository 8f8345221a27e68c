/*
 * Builds Places API Place objects from address components and checks the JSON that
 * PlaceAutocompleteAdapter.addressToJson produces, reading address1, city and postcode.
 * Robolectric supplies an Android runtime with a plain Application, because building the
 * components and the JSONObject needs Android classes.
 */
package com.norsazo.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.google.android.libraries.places.api.model.AddressComponent;
import com.google.android.libraries.places.api.model.AddressComponents;
import com.google.android.libraries.places.api.model.Place;

import java.util.Arrays;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The chosen address suggestion fills the checkout address: street line, town and post code. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CheckoutAddressTest {

    /**
     * Every component gets two types, the given one and political, so the types list is never a
     * single entry.
     */
    private static AddressComponent component(String name, String type) {
        return AddressComponent.builder(name, Arrays.asList(type, "political")).build();
    }

    @Test
    public void streetNumberLeadsTheStreetAndPostCodeTakesItsSuffix() throws Exception {
        // The suffix component comes before the post code in this list, yet the expected postcode
        // puts the post code first with the suffix after a hyphen, so the join follows types, not
        // list order.
        Place place = Place.builder().setAddressComponents(AddressComponents.newInstance(Arrays.asList(
                component("Keizersgracht", "route"),
                component("12", "street_number"),
                component("AB", "postal_code_suffix"),
                component("1015", "postal_code"),
                component("Amsterdam", "postal_town"),
                component("Noord-Holland", "administrative_area_level_1")))).build();

        JSONObject address = PlaceAutocompleteAdapter.addressToJson(place);

        // The street number leads and the route follows after one space.
        assertEquals("12 Keizersgracht", address.getString("address1"));
        // postal_town supplies the city here; the locality case is covered by the next test.
        assertEquals("Amsterdam", address.getString("city"));
        assertEquals("1015-AB", address.getString("postcode"));
    }

    @Test
    public void aDutchAddressTakesItsTownFromTheLocality() throws Exception {
        // Without a postal_town component, the city can only come from the locality.
        Place place = Place.builder().setAddressComponents(AddressComponents.newInstance(Arrays.asList(
                component("Keizersgracht", "route"),
                component("12", "street_number"),
                component("Amsterdam", "locality"),
                component("1015", "postal_code")))).build();

        assertEquals("Amsterdam", PlaceAutocompleteAdapter.addressToJson(place).getString("city"));
    }
}
