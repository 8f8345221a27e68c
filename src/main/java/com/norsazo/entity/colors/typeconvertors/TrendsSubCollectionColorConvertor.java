/*
 * Room converters that store a List<TrendsSubCollectionColor> as one JSON array string and parse
 * it back into a list on read. A null list is stored as null, and an empty list is stored as []
 * and comes back as an empty list.
 */
package com.norsazo.entity.colors.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.colors.TrendsSubCollectionColor;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class TrendsSubCollectionColorConvertor {

    @TypeConverter
    public static String fromLayout(List<TrendsSubCollectionColor> layout) {
        if (layout == null) {
            return null;
        }
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type, so Gson builds
        // TrendsSubCollectionColor objects and not generic maps.
        Type type = new TypeToken<List<TrendsSubCollectionColor>>() {
        }.getType();
        String json = gson.toJson(layout, type);
        return json;
    }

    @TypeConverter
    public static List<TrendsSubCollectionColor> toLayout(String layout) {
        if (layout == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<TrendsSubCollectionColor>>() {
        }.getType();
        // Both methods must use the same element type; a mismatch or malformed text makes Gson
        // throw while the row is read.
        List<TrendsSubCollectionColor> layout1 = gson.fromJson(layout, type);
        return layout1;
    }
}
