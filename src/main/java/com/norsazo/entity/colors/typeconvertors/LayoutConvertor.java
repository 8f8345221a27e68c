/*
 * Room converters that keep a Collection.Layout in one text column as JSON written by Gson and
 * turn that text back into a Collection.Layout on read. A null value on either side short-circuits
 * to null without touching Gson.
 */
package com.norsazo.entity.colors.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.colors.Collection;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class LayoutConvertor {

    @TypeConverter
    public static String fromLayout(Collection.Layout layout) {
        if (layout == null) {
            return null;
        }
        Gson gson = new Gson();
        // The type is not generic, so this token is equivalent to Collection.Layout.class.
        Type type = new TypeToken<Collection.Layout>() {
        }.getType();
        String json = gson.toJson(layout, type);
        return json;
    }

    @TypeConverter
    public static Collection.Layout toLayout(String layout) {
        if (layout == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Collection.Layout>() {
        }.getType();
        // Malformed JSON makes Gson throw here instead of returning null.
        Collection.Layout layout1 = gson.fromJson(layout, type);
        return layout1;
    }


}
