package com.norsazo.entity.brands;

import java.util.List;

/**
 * Root of the brands market-data file: the brands with their categories and products.
 */
public class BrandsMaster {
    /**
     * Null when the file has no brands key.
     */
    private List<Brand> brands;

    public List<Brand> getBrands() {
        return brands;
    }

    public void setBrands(List<Brand> brands) {
        this.brands = brands;
    }
}
