/*
 * Mutable result row that Android can pass between components as a Parcelable. writeToParcel
 * writes the seven fields in a fixed order, the Parcel constructor reads them back in that same
 * order, and CREATOR is the entry point the platform calls to rebuild single rows and arrays.
 */
package com.norsazo.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A row of the search results: a colour (type 0) or a product (type 1), with the item itself as
 * its tag.
 */
public class SearchResult implements Parcelable {
    private String primaryTitle;
    private String secondaryTitle;
    private String collectionName;
    private String defaultHue;
    private String rgb;
    /**
     * Parcelled as an int; nothing rejects values other than 0 and 1.
     */
    private int type;
    private Object tag;

    public SearchResult() {
    }

    /**
     * Reads must follow the exact order of writeToParcel: five strings, the int type, then the
     * tag. Adding a field to only one side shifts every later read and corrupts the row.
     */
    protected SearchResult(Parcel in) {
        primaryTitle = in.readString();
        secondaryTitle = in.readString();
        collectionName = in.readString();
        defaultHue = in.readString();
        rgb = in.readString();
        type = in.readInt();
        // The tag comes back only if its class is one Parcel can rebuild. This class's own loader
        // is passed so that a Parcelable tag class can be found.
        tag = in.readValue(SearchResult.class.getClassLoader());
    }

    public static final Creator<SearchResult> CREATOR = new Creator<SearchResult>() {
        @Override
        public SearchResult createFromParcel(Parcel in) {
            return new SearchResult(in);
        }

        @Override
        public SearchResult[] newArray(int size) {
            return new SearchResult[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(primaryTitle);
        dest.writeString(secondaryTitle);
        dest.writeString(collectionName);
        dest.writeString(defaultHue);
        dest.writeString(rgb);
        dest.writeInt(type);
        // writeValue accepts only types Parcel supports, such as String, Parcelable or
        // Serializable; any other tag object makes parceling throw a RuntimeException.
        dest.writeValue(tag);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public String getPrimaryTitle() {
        return primaryTitle;
    }

    public void setPrimaryTitle(String primaryTitle) {
        this.primaryTitle = primaryTitle;
    }

    public String getSecondaryTitle() {
        return secondaryTitle;
    }

    public void setSecondaryTitle(String secondaryTitle) {
        this.secondaryTitle = secondaryTitle;
    }

    public String getCollectionName() {
        return collectionName;
    }

    public void setCollectionName(String collectionName) {
        this.collectionName = collectionName;
    }

    /**
     * defaultHue has a setter but no getter in this class, yet it is still written to and read
     * from the parcel.
     */
    public void setDefaultHue(String defaultHue) {
        this.defaultHue = defaultHue;
    }

    public String getRgb() {
        return rgb;
    }

    public void setRgb(String rgb) {
        this.rgb = rgb;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }
}
