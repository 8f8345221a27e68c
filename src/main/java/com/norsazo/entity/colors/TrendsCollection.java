/*
 * Gson reads one trend collection object into this class. It maps snake_case keys such as
 * display_name and image_detail_filepath onto camelCase fields, and the nested subCollections
 * array onto trendsSubCollectionList. Each TrendsSubCollection in that list reads
 * trends_collection_id as an int, matching the int type of this class's id.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A trend collection (trend_collection_table); its sub-collections come nested in the market data.
 */
public class TrendsCollection {
    /**
     * A primitive int, so it defaults to 0 when id is absent.
     */
    @SerializedName("id")
    private int trendCollectionId;
    /**
     * This is a String here, while Family reads color_collection_id as an Integer. Comparing the
     * two needs a conversion first.
     */
    @SerializedName("color_collection_id")
    private String colorCollectionId;
    @SerializedName("display_description")
    private String displayDescription;
    @SerializedName("display_name")
    private String displayName;
    /**
     * The path text is kept exactly as the JSON gives it. Nothing in this class resolves or checks
     * it.
     */
    @SerializedName("image_detail_filepath")
    private String imageDetailFilepath;
    private Integer rank;
    /**
     * Read from the key color_of_the_year as plain text, and null when absent.
     */
    @SerializedName("color_of_the_year")
    private String colorOfTheYear;
    /**
     * The nested array arrives in the same parse as its parent collection. It is null, not empty,
     * when the key is missing.
     */
    @SerializedName("subCollections")
    private List<TrendsSubCollection> trendsSubCollectionList;

    public int getTrendCollectionId() {
        return trendCollectionId;
    }

    public void setTrendCollectionId(int trendCollectionId) {
        this.trendCollectionId = trendCollectionId;
    }

    public String getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(String colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public String getDisplayDescription() {
        return displayDescription;
    }

    public void setDisplayDescription(String displayDescription) {
        this.displayDescription = displayDescription;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public String getImageDetailFilepath() {
        return imageDetailFilepath;
    }

    public void setImageDetailFilepath(String imageDetailFilepath) {
        this.imageDetailFilepath = imageDetailFilepath;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }

    public String getColorOfTheYear() {
        return colorOfTheYear;
    }

    public void setColorOfTheYear(String colorOfTheYear) {
        this.colorOfTheYear = colorOfTheYear;
    }

    public List<TrendsSubCollection> getTrendsSubCollectionList() {
        return trendsSubCollectionList;
    }

    public void setTrendsSubCollectionList(List<TrendsSubCollection> trendsSubCollectionList) {
        this.trendsSubCollectionList = trendsSubCollectionList;
    }
}
