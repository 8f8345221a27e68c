/*
 * Gson root for the tester colours file: one list of per-product colour groups, read from the key
 * productsColoursForTestersModelList by field name.
 */
package com.norsazo.entity.testers;

import java.util.List;

/**
 * Root of the tester colours market-data file.
 */
public class ProductsColoursFromMainPaletteMaster {
    /**
     * Null if that key is absent from the file.
     */
    private List<ProductsColoursForTestersModel> productsColoursForTestersModelList;

    public List<ProductsColoursForTestersModel> getProductsColoursForTestersModelList() {
        return productsColoursForTestersModelList;
    }

    public void setProductsColoursForTestersModelList(List<ProductsColoursForTestersModel> productsColoursForTestersModelList) {
        this.productsColoursForTestersModelList = productsColoursForTestersModelList;
    }
}
