/*
 * Immutable grouping of three result lists supplied by the caller. The references are kept, not
 * copied, so a list can still be changed through the caller's reference.
 */
package com.norsazo.model;

import java.util.ArrayList;

/**
 * The results of one search: products, colours, and colours as filter entries.
 */
public class SearchModel {
    private final ArrayList<SearchResult> allProductsList;
    private final ArrayList<SearchResult> allColorsList;
    /**
     * A separate list from allColorsList, so the two can differ in content and order even though
     * both hold SearchResult rows.
     */
    private final ArrayList<SearchResult> allColorsFilterList;

    public SearchModel(ArrayList<SearchResult> allProductsList, ArrayList<SearchResult> allColorsList,
                       ArrayList<SearchResult> allColorsFilterList) {
        this.allProductsList = allProductsList;
        this.allColorsList = allColorsList;
        this.allColorsFilterList = allColorsFilterList;
    }

    public ArrayList<SearchResult> getAllProductsList() {
        return allProductsList;
    }

    public ArrayList<SearchResult> getAllColorsList() {
        return allColorsList;
    }

    public ArrayList<SearchResult> getAllColorsFilterList() {
        return allColorsFilterList;
    }
}
