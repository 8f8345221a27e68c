/*
 * Brand record that Gson fills from market data, with its categories nested inside. The keys "id"
 * and "categories" map onto brandId and categoryList; every other field is read under its own
 * name.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A paint brand (brand_table); its categories come nested in the market data.
 */
public class Brand {
    @SerializedName("id")
    private int brandId;
    private String heroImage;
    private String name;
    /**
     * An int, so a brand without a rank key reads as 0.
     */
    private int rank;
    private String tagline;
    @SerializedName("categories")
    private List<Category> categoryList;

    public int getBrandId() {
        return brandId;
    }

    public void setBrandId(int brandId) {
        this.brandId = brandId;
    }

    public String getHeroImage() {
        return heroImage;
    }

    public void setHeroImage(String heroImage) {
        this.heroImage = heroImage;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getTagline() {
        return tagline;
    }

    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }
}
