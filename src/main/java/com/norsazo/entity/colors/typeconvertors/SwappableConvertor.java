/*
 * Room converters for the nested Color.Swappable type: the value is stored as a JSON string
 * produced by Gson and rebuilt from that string on read. Null maps to null both ways, so a
 * nullable column can hold a missing value.
 */
package com.norsazo.entity.colors.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.colors.Color;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class SwappableConvertor {

    @TypeConverter
    public static String fromSwappable(Color.Swappable swappable) {
        if (swappable == null) {
            return null;
        }
        Gson gson = new Gson();
        // The type is not generic, so this token gives the same Type as Color.Swappable.class.
        Type type = new TypeToken<Color.Swappable>() {
        }.getType();
        String json = gson.toJson(swappable, type);
        return json;
    }

    @TypeConverter
    public static Color.Swappable toSwappable(String swappable) {
        if (swappable == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Color.Swappable>() {
        }.getType();
        // Text that is not valid JSON for this type makes Gson throw instead of returning null.
        Color.Swappable swappable1 = gson.fromJson(swappable, type);
        return swappable1;
    }
}
