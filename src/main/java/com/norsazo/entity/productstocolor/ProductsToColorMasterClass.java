package com.norsazo.entity.productstocolor;

import java.util.List;

/**
 * Root of the collections-for-products market-data file.
 */
public class ProductsToColorMasterClass {
    /**
     * The JSON key is the field name. The list is null, not empty, when the key is absent.
     */
    private List<CollectionsForProducts> collectionsForProducts;

    public List<CollectionsForProducts> getCollectionsForProducts() {
        return collectionsForProducts;
    }

    public void setCollectionsForProducts(List<CollectionsForProducts> collectionsForProducts) {
        this.collectionsForProducts = collectionsForProducts;
    }
}
