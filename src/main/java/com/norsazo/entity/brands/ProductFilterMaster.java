/*
 * Wraps the filter list that Gson reads from the "productFilters" key; the list is null when that
 * key is absent.
 */
package com.norsazo.entity.brands;

import java.util.List;

/**
 * Root of the product-filter market-data file.
 */
public class ProductFilterMaster {
    private List<ProductFilter> productFilters;

    public List<ProductFilter> getProductFilters() {
        return productFilters;
    }

    public void setProductFilters(List<ProductFilter> productFilters) {
        this.productFilters = productFilters;
    }
}
