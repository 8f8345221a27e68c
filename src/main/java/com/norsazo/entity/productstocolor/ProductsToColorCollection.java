/*
 * The middle level of the product-to-colour tree. Each collection points to a
 * CollectionsForProducts row through collectionsForProductsId and holds a list of
 * ProductsToColorFamily, which Gson fills from the nested JSON array. Row keys are ints, while the
 * collection id, type id and type are kept as strings straight from the JSON.
 */
package com.norsazo.entity.productstocolor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A colour collection a product can be tinted in (products_to_color_collection_table).
 */
public class ProductsToColorCollection {
    /**
     * The int row key read from "id"; it is separate from collectionId, which is the string read
     * from "collection_id".
     */
    @SerializedName("id")
    private int collectionPrimaryKeyId;
    /**
     * Boxed, so it is null when the parent link is absent.
     */
    @SerializedName("collections_for_products_id")
    private Integer collectionsForProductsId;
    @SerializedName("collection_id")
    private String collectionId;
    /**
     * Type id and type name are separate strings, and either can be null on its own.
     */
    @SerializedName("collection_type_id")
    private String collectionTypeId;
    @SerializedName("collection_type")
    private String collectionType;
    /**
     * Has no annotation, so the JSON key must be "families"; the list stays null when that key is
     * absent.
     */
    private List<ProductsToColorFamily> families;

    public int getCollectionPrimaryKeyId() {
        return collectionPrimaryKeyId;
    }

    public void setCollectionPrimaryKeyId(int collectionPrimaryKeyId) {
        this.collectionPrimaryKeyId = collectionPrimaryKeyId;
    }

    public Integer getCollectionsForProductsId() {
        return collectionsForProductsId;
    }

    public void setCollectionsForProductsId(Integer collectionsForProductsId) {
        this.collectionsForProductsId = collectionsForProductsId;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public String getCollectionTypeId() {
        return collectionTypeId;
    }

    public void setCollectionTypeId(String collectionTypeId) {
        this.collectionTypeId = collectionTypeId;
    }

    public String getCollectionType() {
        return collectionType;
    }

    public void setCollectionType(String collectionType) {
        this.collectionType = collectionType;
    }

    public List<ProductsToColorFamily> getFamilies() {
        return families;
    }

    public void setFamilies(List<ProductsToColorFamily> families) {
        this.families = families;
    }
}
