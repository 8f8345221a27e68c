/*
 * Gson maps the JSON array under the key colors into colorList as Color objects. The list is null
 * when the key is missing.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the all-colours market-data file.
 */
public class ColorMaster {
    @SerializedName("colors")
    private List<Color> colorList;

    public List<Color> getColorList() {
        return colorList;
    }

    public void setColorList(List<Color> colorList) {
        this.colorList = colorList;
    }
}
