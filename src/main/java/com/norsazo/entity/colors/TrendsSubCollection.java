/*
 * Gson reads one sub-collection object into this class. It renames trends_collection_id and
 * sub_collection_id and parses the colours array into TrendsSubCollectionColor objects.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A sub-collection of a trend collection (trends_sub_collection_table) with its colours.
 */
public class TrendsSubCollection {
    /**
     * Both id and trendsCollectionId are primitive ints, so absent keys read as 0 rather than
     * null.
     */
    private int id;
    @SerializedName("trends_collection_id")
    private int trendsCollectionId;
    private List<TrendsSubCollectionColor> colours;
    private String name;
    @SerializedName("sub_collection_id")
    private String subCollectionId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTrendsCollectionId() {
        return trendsCollectionId;
    }

    public void setTrendsCollectionId(int trendsCollectionId) {
        this.trendsCollectionId = trendsCollectionId;
    }

    public List<TrendsSubCollectionColor> getColours() {
        return colours;
    }

    public void setColours(List<TrendsSubCollectionColor> colours) {
        this.colours = colours;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubCollectionId() {
        return subCollectionId;
    }

    public void setSubCollectionId(String subCollectionId) {
        this.subCollectionId = subCollectionId;
    }
}
