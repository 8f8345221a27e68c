/*
 * Room converters for the nested Family.Chip type. The value is written as a JSON string with Gson
 * and read back from that string, and null is kept as null in both directions.
 */
package com.norsazo.entity.colors.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.colors.Family;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

public class ChipConvertor {
    @TypeConverter
    public static String fromChip(Family.Chip chip) {
        if (chip == null) {
            return null;
        }
        Gson gson = new Gson();
        // Family.Chip is not generic, so this token resolves to the same Type as
        // Family.Chip.class.
        Type type = new TypeToken<Family.Chip>() {
        }.getType();
        String json = gson.toJson(chip, type);
        return json;
    }

    @TypeConverter
    public static Family.Chip toChip(String chip) {
        if (chip == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<Family.Chip>() {
        }.getType();
        // Text that does not parse as a Family.Chip makes Gson throw instead of returning null.
        Family.Chip chip1 = gson.fromJson(chip, type);
        return chip1;
    }
}
