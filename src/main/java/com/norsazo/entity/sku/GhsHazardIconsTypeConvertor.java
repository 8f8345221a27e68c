/*
 * Converts a list of GhsHazardIcons to and from a JSON string with Gson, and a null input returns
 * null. The TypeToken carries the element type, which a plain List class would not keep.
 */
package com.norsazo.entity.sku;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class GhsHazardIconsTypeConvertor {
    public static List<GhsHazardIcons> toGhsHazardIconsList(String value) {
        if (value == null) return null;
        else return new Gson().fromJson(value, new TypeToken<List<GhsHazardIcons>>() {
        }.getType());
    }

    public static String fromGhsHazardIconsList(List<GhsHazardIcons> list) {
        if (list == null) return null;
        else return new Gson().toJson(list, new TypeToken<List<GhsHazardIcons>>() {
        }.getType());
    }

}
