/*
 * Subclassing fixes AddAssetsModel as the type argument, so getType() hands Gson that Type for
 * deserialising.
 */
package com.norsazo.views.fragments.myideas;

import com.norsazo.model.spacemodel.AddAssetsModel;
import com.google.gson.reflect.TypeToken;

/**
 * A second TypeToken for AddAssetsModel, so Gson keeps the full generic type at runtime.
 */
class ColorAssetsTypeToken extends TypeToken<AddAssetsModel> {
    public ColorAssetsTypeToken() {
    }
}
