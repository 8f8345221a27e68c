/*
 * Room converters that write a List<SurfaceUsage> as a JSON array string with Gson and read such a
 * string back into a list of SurfaceUsage objects. A null list and a null column map to each
 * other, so Gson is never called with null.
 */
package com.norsazo.entity.brands.typeconvertors;

import androidx.room.TypeConverter;

import com.norsazo.entity.brands.SurfaceUsage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class SurfaceUsageListTypeConvertor {

    @TypeConverter
    public static String fromSurfaceUsageCopyList(List<SurfaceUsage> SurfaceUsageCopyList) {
        if (SurfaceUsageCopyList == null) {
            return null;
        }
        Gson gson = new Gson();
        // The captured generic type tells Gson to build SurfaceUsage elements; with a raw List
        // they would be read as generic maps.
        Type type = new TypeToken<List<SurfaceUsage>>() {}.getType();
        String json = gson.toJson(SurfaceUsageCopyList , type);
        return json;
    }

    @TypeConverter
    public static List<SurfaceUsage> toSurfaceUsageCopyList(String surfaceUsageCopyList) {
        if (surfaceUsageCopyList == null) {
            return null;
        }
        Gson gson = new Gson();
        Type type = new TypeToken<List<SurfaceUsage>>() {}.getType();
        // Malformed text makes Gson throw here, during Room's read of the row.
        List<SurfaceUsage> SurfaceUsageCopy = gson.fromJson(surfaceUsageCopyList , type);
        return SurfaceUsageCopy;
    }
}
