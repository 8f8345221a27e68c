package com.norsazo.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The image names of the colour wall pillars, from the colour wall market data.
 */
public class ColourPillarImages {
    @SerializedName("images")
    private List<String> images;

    /**
     * Returns 0 when the JSON had no "images" key and Gson left the field null.
     */
    public int imageCount() {
        return images == null ? 0 : images.size();
    }

    /**
     * @param pillar the pillar number, from 1
     */
    public String getImageNameForColourPillar(int pillar) {
        // Pillar 1 maps to index 0. Pillar must be from 1 to imageCount(), and images must not be
        // null.
        return images.get(pillar - 1);
    }
}
