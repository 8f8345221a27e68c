/*
 * Carries one colour entry of an idea as a flat record of identifiers, an RGB string and channels,
 * two labels and a time stamp, read and written through getters and setters. As an IdeaItem it
 * reports COLOR_TYPE and returns its time stamp as the idea date. It crosses a Parcel as a single
 * JSON string. writeToParcel serialises the whole object with Gson and CREATOR reads that string
 * back, so both sides rely on the same Gson field mapping.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import com.google.gson.Gson;
import com.norsazo.MessageBuilder;
import com.norsazo.model.IdeaItem;

/**
 * A colour of an idea as the idea page shows it: the kept colour joined with its catalogue colour.
 */
public class MyIdeaColourDetails implements IdeaItem {
    private String id;
    private String colorUid;
    private String collectionId;
    private String colourRgb;
    /**
     * Boxed, so each channel can be null when unset; unboxing a null into an int would throw.
     */
    private Integer colourR;
    private Integer colourG;
    private Integer colourB;
    private String colourPrimaryLabel;
    private String secondaryLabel;
    /**
     * Returned by getIdeaDate; a primitive, so it reads 0 when never set.
     */
    private long timeStamp;
    private String spaceId;
    private String assetId;

    @Override
    public MessageBuilder getType() {
        // Marks this item as a colour, so code holding only an IdeaItem can tell it apart from
        // notes, products and visualisations.
        return MessageBuilder.COLOR_TYPE;
    }

    @Override
    public long getIdeaDate() {
        return timeStamp;
    }

    /** Parcelled as its JSON form. */
    public static final Creator<MyIdeaColourDetails> CREATOR = new Creator<MyIdeaColourDetails>() {
        @Override
        public MyIdeaColourDetails createFromParcel(Parcel in) {
            // Reads the one string that writeToParcel wrote and rebuilds every field from it with
            // a fresh Gson instance.
            return new Gson().fromJson(in.readString(), MyIdeaColourDetails.class);
        }

        @Override
        public MyIdeaColourDetails[] newArray(int size) {
            return new MyIdeaColourDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson skips static fields such as CREATOR, so only the instance fields end up in the
        // JSON.
        dest.writeString(new Gson().toJson(this));
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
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

    public String getSpaceId() {
        return spaceId;
    }

    public void setSpaceId(String spaceId) {
        this.spaceId = spaceId;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }
}
