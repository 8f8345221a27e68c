/*
 * Flat holder that joins a product's fields with its category and the name of the idea it sits in,
 * filled one field at a time through setters. Only name, packshot path, product id and idea name
 * have getters. The other fields are written but are not read back through this class.
 */
package com.norsazo.model;

import com.norsazo.entity.brands.Packshots;

/**
 * A product saved in an idea, with its category and the name of the idea.
 */
public class MyProductsCustomObject {
    /**
     * The int productsId is a separate value from the string productId below.
     */
    private int productsId;
    /**
     * categoryId is a boxed Integer and may be null, while categoryRank and rank are plain ints
     * that default to 0.
     */
    private Integer categoryId;
    private String categoryName;
    private int categoryRank;
    private String brand;
    private String displayCollections;
    private String displayProductType;
    private String name;
    /**
     * Both a packshot file path string and a Packshots object are kept; only the path has a
     * getter.
     */
    private String packshotFilepath;
    private Packshots packshots;
    private String productId;
    private String productType;
    private int rank;
    private String ideaName;

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryRank(int categoryRank) {
        this.categoryRank = categoryRank;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setDisplayCollections(String displayCollections) {
        this.displayCollections = displayCollections;
    }

    public void setDisplayProductType(String displayProductType) {
        this.displayProductType = displayProductType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPackshotFilepath() {
        return packshotFilepath;
    }

    public void setPackshotFilepath(String packshotFilepath) {
        this.packshotFilepath = packshotFilepath;
    }

    public void setPackshots(Packshots packshots) {
        this.packshots = packshots;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public String getIdeaName() {
        return ideaName;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }
}
