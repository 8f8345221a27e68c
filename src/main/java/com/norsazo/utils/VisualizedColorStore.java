/*
 * Keeps up to 15 recently visualised colour uids as one comma-joined string under
 * "VISUALIZED_COLOR", newest first. Reading splits the string; adding rebuilds it with the new uid
 * in front.
 */
package com.norsazo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class VisualizedColorStore {

    /**
     * Scratch list refilled from storage on each add; after a call it holds the stored list minus
     * any removed uid.
     */
    public static ArrayList visualizedColors = new ArrayList();

    public static List<String> getVisualizedColors(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("recently_visualized_color_pref", Context.MODE_PRIVATE);
        String storedColors = preferences.getString("VISUALIZED_COLOR", (String) null);
        if (storedColors != null) {
            String[] colorUids = storedColors.split(",");
            // Arrays.asList gives a fixed-size list, so callers cannot add or remove entries.
            return Arrays.asList(colorUids);
        } else {
            return new ArrayList();
        }
    }


    public static void addVisualizedColor(Context context, String visualizedColorUid) {
        if (AppUtils.isStringEmpty(visualizedColorUid)) {
            return;
        }
        int index = 0;

        SharedPreferences preferences = context.getSharedPreferences("recently_visualized_color_pref", DEFAULT_INDEX);
        SharedPreferences.Editor editor = preferences.edit();
        StringBuilder builder;
        if (getVisualizedColors(context).size() > 0) {
            visualizedColors.clear();
            visualizedColors.addAll(getVisualizedColors(context));
            boolean alreadyVisualized = visualizedColors.contains(visualizedColorUid);
            // A uid already present moves to the front: "b,a,c" plus "a" becomes "a,b,c".
            if (alreadyVisualized) {
                visualizedColors.remove(visualizedColorUid);
                builder = new StringBuilder(visualizedColorUid);
                int size = visualizedColors.size();

                for (index = 0; index < size; ++index) {
                    builder.append(",");
                    builder.append((String) visualizedColors.get(index));
                }
            } else {
                int count = getVisualizedColors(context).size();
                // A full list drops its last, oldest uid at index 14 before the new one goes in
                // front.
                if (count == 15) {
                    visualizedColors.remove(14);
                    builder = new StringBuilder(visualizedColorUid);

                    for (count = visualizedColors.size(); index < count; ++index) {
                        builder.append(",");
                        builder.append((String) visualizedColors.get(index));
                    }
                } else {
                    // Below the cap the raw stored string is appended unchanged, so "a," plus "b"
                    // becomes "b,a,".
                    builder = new StringBuilder(visualizedColorUid);
                    builder.append(",");
                    builder.append(preferences.getString("VISUALIZED_COLOR", ""));
                }
            }
        } else {
            // The first uid is saved as "uid,"; split drops the trailing empty part, so it reads
            // back as one entry.
            builder = new StringBuilder(visualizedColorUid);
            builder.append(",");
        }
        editor.putString("VISUALIZED_COLOR", builder.toString());
        editor.apply();
    }

    private final static  int DEFAULT_INDEX = 0;

}
