/*
 * Holds one colour of a saved visualisation as a flat record: ids, an RGB string and channels, two
 * labels and a time stamp. MyIdeaVisualizationDetails keeps a list of these, so they travel inside
 * that class's JSON parcel string, keyed by these field names.
 */
package com.norsazo.entity.myidea;

/**
 * A colour of a saved visualisation joined with its catalogue colour.
 */
public class MyIdeaVisualizationColorDetails {
    /**
     * An int id here, unlike the String id of MyIdeaColourDetails.
     */
    private int id;
    private String colorUid;
    private String collectionId;
    private String colourRgb;
    /**
     * Boxed, so a channel can be null; unboxing a null into an int would throw.
     */
    private Integer colourR;
    private Integer colourG;
    private Integer colourB;
    private String colourPrimaryLabel;
    /**
     * Keyed secondaryLabel, matching MyIdeaColourDetails rather than MyIdeaProductDetails.
     */
    private String secondaryLabel;
    /**
     * A primitive, so it is 0 when unset.
     */
    private long timeStamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getColourRgb() {
        return colourRgb;
    }

    public void setColourRgb(String colourRgb) {
        this.colourRgb = colourRgb;
    }

    public Integer getColourR() {
        return colourR;
    }

    public void setColourR(Integer colourR) {
        this.colourR = colourR;
    }

    public Integer getColourG() {
        return colourG;
    }

    public void setColourG(Integer colourG) {
        this.colourG = colourG;
    }

    public Integer getColourB() {
        return colourB;
    }

    public void setColourB(Integer colourB) {
        this.colourB = colourB;
    }

    public String getColourPrimaryLabel() {
        return colourPrimaryLabel;
    }

    public void setColourPrimaryLabel(String colourPrimaryLabel) {
        this.colourPrimaryLabel = colourPrimaryLabel;
    }

    public String getSecondaryLabel() {
        return secondaryLabel;
    }

    public void setSecondaryLabel(String secondaryLabel) {
        this.secondaryLabel = secondaryLabel;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
