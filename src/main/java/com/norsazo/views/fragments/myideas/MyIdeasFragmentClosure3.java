package com.norsazo.views.fragments.myideas;

import com.norsazo.model.spacemodel.AddAssetsModel;
import com.google.gson.reflect.TypeToken;

/**
 * Anonymous TypeToken subclass so Gson keeps the generic type AddAssetsModel at runtime for
 * deserialising.
 */
class MyIdeasFragmentClosure3 extends TypeToken<AddAssetsModel> {
    public MyIdeasFragmentClosure3() {
    }
}
