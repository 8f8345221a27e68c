package com.norsazo.model;

import java.util.List;

/**
 * The image names of the colour-wall pillars, pillar 1 first, as the colour-wall data file lists
 * them.
 */
public class ColourPillarImages {
    private List<String> images;

    public int imageCount() {
        return images == null ? 0 : images.size();
    }

    /** The image name of a pillar, numbered from 1. */
    public String getImageNameForColourPillar(int pillarNumber) {
        return images.get(pillarNumber - 1);
    }
}
