package com.norsazo.model;

import java.util.HashMap;
import java.util.Map;

/**
 * One row of the product comparison: the attribute name and each product's value by column
 * (column 1 is the first product).
 */
public class ProductCompareList {
    private String productDetailHeader;
    /**
     * A map, not a list, so columns may be filled in any order and with gaps. A second put for a
     * column replaces the first.
     */
    private final Map<Integer, String> productDetailBody = new HashMap<>();

    public String getProductDetailHeader() {
        return productDetailHeader;
    }

    public void setProductDetailHeader(String productDetailHeader) {
        this.productDetailHeader = productDetailHeader;
    }

    /**
     * Returns null for a column that was never set.
     */
    public String getProductDetailBody(int column) {
        return productDetailBody.get(column);
    }

    public void setProductDetailBody(int column, String value) {
        productDetailBody.put(column, value);
    }
}
