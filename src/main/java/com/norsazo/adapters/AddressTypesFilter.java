package com.norsazo.adapters;

import com.google.android.libraries.places.api.model.PlaceTypes;

import java.util.ArrayList;

/**
 * The place types the checkout address search asks for: addresses only.
 */
public final class AddressTypesFilter extends ArrayList<String> {

    public AddressTypesFilter() {
        // The only entry; the list stays mutable after construction.
        add(PlaceTypes.ADDRESS);
    }
}
