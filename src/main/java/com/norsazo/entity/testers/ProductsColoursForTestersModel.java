/*
 * Groups one product id with the uids of all its colours, where ProductsColoursForTesters holds
 * one colour per object.
 */
package com.norsazo.entity.testers;

import java.util.List;

/**
 * A tester product with the colour uids it comes in.
 */
public class ProductsColoursForTestersModel {
    private String productId;
    /**
     * Read by field name coloursUidList; it holds uid strings only.
     */
    private List<String> coloursUidList;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public List<String> getColoursUidList() {
        return coloursUidList;
    }

    public void setColoursUidList(List<String> coloursUidList) {
        this.coloursUidList = coloursUidList;
    }
}
