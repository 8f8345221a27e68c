/*
 * Gson reads the top-level key productsForColours into a list of ColorToProducts. The field name
 * is the key, so it must keep the JSON spelling.
 */
package com.norsazo.entity.colorstoproducts;

import java.util.List;

/**
 * Root of the products-for-colours market-data file.
 */
public class ProductsForColorsMasterClass {
    private List<ColorToProducts> productsForColours;

    public List<ColorToProducts> getProductsForColours() {
        return productsForColours;
    }

    public void setProductsForColours(List<ColorToProducts> productsForColours) {
        this.productsForColours = productsForColours;
    }
}
