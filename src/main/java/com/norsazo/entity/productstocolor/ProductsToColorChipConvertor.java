/*
 * Converts a ProductsToColorFamily.Chip to and from a JSON string with Gson, and null passes
 * through as null both ways. Each call builds its own Gson, so no state is shared between calls.
 */
package com.norsazo.entity.productstocolor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

public class ProductsToColorChipConvertor {
    public static ProductsToColorFamily.Chip toChip(String value) {
        if (value == null) return null;
        else return new Gson().fromJson(value, new TypeToken<ProductsToColorFamily.Chip>() {
        }.getType());
    }

    public static String fromChip(ProductsToColorFamily.Chip value) {
        if (value == null) return null;
        else return new Gson().toJson(value, new TypeToken<ProductsToColorFamily.Chip>() {
        }.getType());
    }

}
