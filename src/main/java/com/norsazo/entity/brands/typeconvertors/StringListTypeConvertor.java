/*
 * Stores a List<String> in one Room text column as a JSON array and parses it back into a list on
 * read. For example, a list holding a and b is written as ["a","b"] and read back as a two-element
 * list. Null passes through unchanged both ways.
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class StringListTypeConvertor {

    @TypeConverter
    public static String fromPaintCategoryList(List<String> taggedTo) {
        if (taggedTo == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {}.getType();
        String json = gson.toJson(taggedTo , type);
        return json;
    }

    @TypeConverter
    public static List<String> toPaintCategoryList(String paintCategoryList) {
        if (paintCategoryList == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<String>>() {}.getType();
        // Text that is not a JSON array of strings makes Gson throw instead of returning null.
        List<String> paintCategory = gson.fromJson(paintCategoryList , type);
        return paintCategory;
    }
}
