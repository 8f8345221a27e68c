/*
 * Holds one trend swatch as Gson reads it, with each field taken from the JSON key of the same
 * name. As a ColorData it can sit in the same list as catalogue Color objects. Its type() value of
 * 2 is how that list tells the two kinds apart.
 */
package com.norsazo.entity.colors;

/**
 * A colour of a trend sub-collection: its uid, display name and rgb.
 */
public class TrendsSubCollectionColor extends ColorData {
    private String uid;
    private String displayName;
    /**
     * rgb stays text. Unlike Color, this class has no method that splits it into channels.
     */
    private String rgb;
    private String colorCollectionColorId;

    @Override
    public int type() {
        return 2;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public String getColorCollectionColorId() {
        return colorCollectionColorId;
    }

    public void setColorCollectionColorId(String colorCollectionColorId) {
        this.colorCollectionColorId = colorCollectionColorId;
    }
}
