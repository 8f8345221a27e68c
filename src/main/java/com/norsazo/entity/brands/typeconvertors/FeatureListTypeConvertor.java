/*
 * Room converters that store a List<Feature> as one JSON text column using Gson and rebuild the
 * list on read. A null list is stored as null and a null column reads back as null, so a missing
 * list stays distinct from an empty one, which is written as [].
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.brands.Feature;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class FeatureListTypeConvertor {

    @TypeConverter
    public static String fromFeatureCopyList(List<Feature> FeatureCopyList) {
        if (FeatureCopyList == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the Feature element type at runtime; with a raw
        // List type Gson would fill the list with generic map objects instead of Feature
        // instances.
        Type type = new TypeToken<List<Feature>>() {}.getType();
        String json = gson.toJson(FeatureCopyList , type);
        return json;
    }

    @TypeConverter
    public static List<Feature> toFeatureCopyList(String FeatureCopyList) {
        if (FeatureCopyList == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<Feature>>() {}.getType();
        List<Feature> FeatureCopy = gson.fromJson(FeatureCopyList , type);
        return FeatureCopy;
    }
}
