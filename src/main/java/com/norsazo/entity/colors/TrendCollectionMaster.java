/*
 * Gson reads the top-level key collections into a list of TrendsCollection. The field name itself
 * is the JSON key, so renaming the field breaks parsing.
 */
package com.norsazo.entity.colors;

import java.util.List;

/**
 * Root of the trends market-data file.
 */
public class TrendCollectionMaster {
    private List<TrendsCollection> collections;

    public List<TrendsCollection> getCollections() {
        return collections;
    }

    public void setCollections(List<TrendsCollection> collections) {
        this.collections = collections;
    }
}
