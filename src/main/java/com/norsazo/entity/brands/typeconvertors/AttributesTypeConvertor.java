/*
 * Lets Room keep an Attributes value in one text column by writing it out as JSON with Gson and
 * parsing it back on read. The two static methods are a matched pair, so whatever one writes the
 * other must be able to read. A null value maps to null in both directions.
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.brands.Attributes;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class AttributesTypeConvertor {
    @TypeConverter
    public static String fromAttributes(Attributes attributes) {
        if (attributes == null) {
            return null;
        }
        Gson gson = new Gson();
        // Attributes is not generic, so this token gives the same Type as Attributes.class.
        Type type = new TypeToken<Attributes>() {}.getType();
        String json = gson.toJson(attributes , type);
        return json;
    }

    @TypeConverter
    public static Attributes toAttributes(String attributes) {
        if (attributes == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Attributes>() {}.getType();
        // Text that is not valid JSON for Attributes makes Gson throw instead of returning null.
        Attributes attributes1 = gson.fromJson(attributes , type);
        return attributes1;
    }
}
