/*
 * Room converters that keep a Packshots value in one text column as JSON produced by Gson and read
 * it back into a Packshots object. A null value is written as null and read back as null.
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.brands.Packshots;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class PackshotsTypeConvertor {

    @TypeConverter
    public static String fromPackshots(Packshots packshots) {
        if (packshots == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Packshots>() {}.getType();
        // With a plain new Gson() instance, fields that hold null are left out of the JSON.
        String json = gson.toJson(packshots , type);
        return json;
    }

    @TypeConverter
    public static Packshots toPackshots(String packshots) {
        if (packshots == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Packshots>() {}.getType();
        Packshots packshots1 = gson.fromJson(packshots , type);
        return packshots1;
    }
}
