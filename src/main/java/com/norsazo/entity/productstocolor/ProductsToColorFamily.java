/*
 * A colour family inside a collection, holding its chip colour, colour list, key, name and rank.
 * It is Parcelable through JSON: writeToParcel serialises the whole object, nested Chip included,
 * to one Gson string, and CREATOR parses it back. Because of this, any field Gson can map travels
 * across component boundaries without extra parcel code.
 */
package com.norsazo.entity.productstocolor;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A colour family of a product's colour collection (products_to_color_family_table) with its colour uids.
 */
public class ProductsToColorFamily implements Parcelable {
    /**
     * A primitive int from "id"; it reads as 0 when the key is absent.
     */
    @SerializedName("id")
    private int familyId;
    /**
     * A boxed Integer, so an absent "collection_id" gives null.
     */
    @SerializedName("collection_id")
    private Integer collectionId;
    private Chip chip;
    /**
     * The family's colours as plain strings, read from the key "colours"; null if that key is
     * missing.
     */
    private List<String> colours;
    private String key;
    private String name;
    /**
     * Boxed, so unboxing a family that has no rank throws; check for null before comparing ranks.
     */
    private Integer rank;

    /** Parcelled as its JSON form. */
    public static final Creator<ProductsToColorFamily> CREATOR = new Creator<ProductsToColorFamily>() {
        @Override
        public ProductsToColorFamily createFromParcel(Parcel in) {
            // Gson rebuilds the nested Chip as well; any channel the written JSON omitted comes
            // back null.
            return new Gson().fromJson(in.readString(), ProductsToColorFamily.class);
        }

        @Override
        public ProductsToColorFamily[] newArray(int size) {
            return new ProductsToColorFamily[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null fields are dropped under Gson's defaults, which still round-trips them as null.
        dest.writeString(new Gson().toJson(this));
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public Integer getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(Integer collectionId) {
        this.collectionId = collectionId;
    }

    public Chip getChip() {
        return chip;
    }

    public void setChip(Chip chip) {
        this.chip = chip;
    }

    public List<String> getColours() {
        return colours;
    }

    public void setColours(List<String> colours) {
        this.colours = colours;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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

    /**
     * The chip colour of a family; a channel may be missing.
     */
    public static class Chip {
        /**
         * The keys are the field names r, g and b; values are kept exactly as the JSON gives them,
         * and nothing here clamps or scales them.
         */
        private Double r;
        private Double g;
        private Double b;

        public Double getR() {
            return r;
        }

        public void setR(Double r) {
            this.r = r;
        }

        public Double getG() {
            return g;
        }

        public void setG(Double g) {
            this.g = g;
        }

        public Double getB() {
            return b;
        }

        public void setB(Double b) {
            this.b = b;
        }
    }
}
