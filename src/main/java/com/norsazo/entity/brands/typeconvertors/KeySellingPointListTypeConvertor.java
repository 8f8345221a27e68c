/*
 * Room converters that turn a List<KeySellingPoint> into a single JSON string for storage and
 * parse that string back into a list when a row is read. Null passes through unchanged both ways,
 * so a null column never reaches Gson.
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.brands.KeySellingPoint;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class KeySellingPointListTypeConvertor {

    @TypeConverter
    public static String fromKeySellingPointCopyList(List<KeySellingPoint> keySellingPointCopyList) {
        if (keySellingPointCopyList == null) {
            return null;
        }
        Gson gson = new Gson();
        // Writing and reading must use the same element type, or stored rows come back in the
        // wrong shape.
        Type type = new TypeToken<List<KeySellingPoint>>() {}.getType();
        String json = gson.toJson(keySellingPointCopyList , type);
        return json;
    }

    @TypeConverter
    public static List<KeySellingPoint> toKeySellingPointCopyList(String keySellingPointCopyList) {
        if (keySellingPointCopyList == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<KeySellingPoint>>() {}.getType();
        // Malformed or mismatched JSON makes Gson throw here, which surfaces while Room is reading
        // the row.
        List<KeySellingPoint> keySellingPointCopy = gson.fromJson(keySellingPointCopyList , type);
        return keySellingPointCopy;
    }
}
