/*
 * Gson root for the store-filters file: the key storeFilters, matched by field name, fills the
 * list of filter groups.
 */
package com.norsazo.entity.stores;

import java.util.List;

/**
 * Root of the store-filters market-data file.
 */
public class StoreFilterMaster {
    /**
     * Stays null when the key is absent from the file.
     */
    private List<StoreFilters> storeFilters;

    public List<StoreFilters> getStoreFilters() {
        return storeFilters;
    }

    public void setStoreFilters(List<StoreFilters> storeFilters) {
        this.storeFilters = storeFilters;
    }
}
