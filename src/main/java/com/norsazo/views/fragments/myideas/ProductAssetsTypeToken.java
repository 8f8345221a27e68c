/*
 * The type argument is the same as ColorAssetsTypeToken's, so both tokens give Gson the same
 * AddAssetsModel Type.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.model.spacemodel.AddAssetsModel;
import com.google.gson.reflect.TypeToken;

/**
 * Anonymous TypeToken subclass so Gson keeps the generic type AddAssetsModel at runtime for
 * deserialising.
 */
class ProductAssetsTypeToken extends TypeToken<AddAssetsModel> {
    public ProductAssetsTypeToken() {
    }
}
