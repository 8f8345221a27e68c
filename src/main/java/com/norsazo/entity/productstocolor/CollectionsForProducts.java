/*
 * Groups, for one product id, the colour collections that product can be tinted in. Gson builds
 * the nested ProductsToColorCollection objects from the array whose key matches the list field's
 * name.
 */
package com.norsazo.entity.productstocolor;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A product id with the colour collections it can be tinted in (collections_for_products_table).
 */
public class CollectionsForProducts {
    @SerializedName("id")
    private int collectionsForProductsId;
    /**
     * The product id is text read from "products_id", unlike the int row key above it.
     */
    @SerializedName("products_id")
    private String productId;
    /**
     * Null when the JSON has no such array, so code that walks it must check for null first.
     */
    private List<ProductsToColorCollection> productsToColorCollections;

    public int getCollectionsForProductsId() {
        return collectionsForProductsId;
    }

    public void setCollectionsForProductsId(int collectionsForProductsId) {
        this.collectionsForProductsId = collectionsForProductsId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<ProductsToColorCollection> getProductsToColorCollections() {
        return productsToColorCollections;
    }

    public void setProductsToColorCollections(List<ProductsToColorCollection> productsToColorCollections) {
        this.productsToColorCollections = productsToColorCollections;
    }
}
