/*
 * Colour collection that Gson fills from JSON and that travels between Android components as a
 * Parcelable in the form of its JSON text. "id" maps onto colorCollectionId and "families" onto
 * familyList, while the rest, including the nested Layout, are read under their own names.
 * writeToParcel and CREATOR round-trip the whole object, families and layout included, as one
 * string.
 */
package com.norsazo.entity.colors;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A colour collection (collection_table); the layout says how its colours are shown.
 */
public class Collection implements Parcelable {
    /**
     * Numeric id read from the key "id"; collectionId below is a separate string read from
     * "collectionId".
     */
    @SerializedName("id")
    private int colorCollectionId;
    private String brand;
    private String collectionId;
    private String imageDetailFilepath;
    /**
     * Null when the JSON has no layout object, so callers of getLayout must check it before
     * reading its settings.
     */
    private Layout layout;
    private String name;
    /**
     * An Integer, so a collection with no rank key keeps null; any sorting or unboxing must handle
     * that case.
     */
    private Integer rank;
    @SerializedName("families")
    private List<Family> familyList;

    /** Parcelled as its JSON form. */
    public static final Creator<Collection> CREATOR = new Creator<Collection>() {
        @Override
        public Collection createFromParcel(Parcel in) {
            // Reads the one string that writeToParcel wrote; null fields were left out of it and
            // come back as null or 0.
            return new Gson().fromJson(in.readString(), Collection.class);
        }

        @Override
        public Collection[] newArray(int size) {
            // Only allocates the array; its slots start as null.
            return new Collection[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Gson skips the static CREATOR; the families list and the layout are written into this
        // same string.
        dest.writeString(new Gson().toJson(this));
    }

    public int getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(int colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getImageDetailFilepath() {
        return imageDetailFilepath;
    }

    public void setImageDetailFilepath(String imageDetailFilepath) {
        this.imageDetailFilepath = imageDetailFilepath;
    }

    public Layout getLayout() {
        return layout;
    }

    public void setLayout(Layout layout) {
        this.layout = layout;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public List<Family> getFamilyList() {
        return familyList;
    }

    public void setFamilyList(List<Family> familyList) {
        this.familyList = familyList;
    }

    /**
     * How a collection is laid out: its collection type, chips per row, page labels, rows as pages.
     */
    public static class Layout {
        /**
         * Each setting is read under its own name from the layout object; missing ones leave null,
         * 0 or false.
         */
        private String collectionTypeId;
        /**
         * An int, 0 when absent, so code that splits colours into rows by this value must handle a
         * zero.
         */
        private int chipsPerRow;
        private boolean showPageLabels;
        private boolean useRowsForPages;

        public String getCollectionTypeId() {
            return collectionTypeId;
        }

        public void setCollectionTypeId(String collectionTypeId) {
            this.collectionTypeId = collectionTypeId;
        }

        public int getChipsPerRow() {
            return chipsPerRow;
        }

        public void setChipsPerRow(int chipsPerRow) {
            this.chipsPerRow = chipsPerRow;
        }

        /**
         * The getter is named get rather than is, but Gson reads the field directly, so the key
         * stays showPageLabels.
         */
        public boolean getShowPageLabels() {
            return showPageLabels;
        }

        public void setShowPageLabels(boolean showPageLabels) {
            this.showPageLabels = showPageLabels;
        }

        public boolean getUseRowsForPages() {
            return useRowsForPages;
        }

        public void setUseRowsForPages(boolean useRowsForPages) {
            this.useRowsForPages = useRowsForPages;
        }
    }
}
