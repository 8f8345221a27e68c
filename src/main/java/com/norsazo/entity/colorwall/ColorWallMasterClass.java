/*
 * Gson reads the top-level colour-wall object into this class. The colourPillarImages key fills a
 * ColourPillarImages, and the colorsListWall array fills a list of ColorWall entries. The field
 * names are the JSON keys, and either field is null when its key is missing.
 */
package com.norsazo.entity.colorwall;

import com.norsazo.model.ColourPillarImages;

import java.util.List;

/**
 * Root of the colour-wall market-data file: the wall's colours and the pillar images.
 */
public class ColorWallMasterClass {
    private ColourPillarImages colourPillarImages;
    private List<ColorWall> colorsListWall;

    public ColourPillarImages getColourPillarImages() {
        return colourPillarImages;
    }

    public void setColourPillarImages(ColourPillarImages colourPillarImages) {
        this.colourPillarImages = colourPillarImages;
    }

    public List<ColorWall> getColorsListWall() {
        return colorsListWall;
    }

    public void setColorsListWall(List<ColorWall> colorsListWall) {
        this.colorsListWall = colorsListWall;
    }
}
