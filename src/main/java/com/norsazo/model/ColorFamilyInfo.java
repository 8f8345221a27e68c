package com.norsazo.model;

import com.norsazo.entity.productstocolor.ProductsToColorFamily;

/**
 * The chip and name of a colour family, keyed by the family key.
 */
public class ColorFamilyInfo {
    private final ProductsToColorFamily.Chip chip;
    private final String name;
    /**
     * The key is not set by the constructor and stays null until setKey is called.
     */
    private String key;

    public ColorFamilyInfo(ProductsToColorFamily.Chip chip, String name) {
        this.chip = chip;
        this.name = name;
    }

    public ProductsToColorFamily.Chip getChip() {
        return chip;
    }

    public String getName() {
        return name;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
