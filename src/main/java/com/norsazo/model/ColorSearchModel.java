package com.norsazo.model;

import java.util.ArrayList;

/**
 * The results of a colour search: the colours, and the colours as filter entries.
 */
public class ColorSearchModel {
    private final ArrayList<SearchResult> allColorsList;
    private final ArrayList<SearchResult> allColorsFilterList;

    /**
     * Both lists are kept as passed, not copied, so the caller's later changes show here.
     */
    public ColorSearchModel(ArrayList<SearchResult> allColorsList, ArrayList<SearchResult> allColorsFilterList) {
        this.allColorsList = allColorsList;
        this.allColorsFilterList = allColorsFilterList;
    }

    public ArrayList<SearchResult> getAllColorsList() {
        return allColorsList;
    }

    public ArrayList<SearchResult> getAllColorsFilterList() {
        return allColorsFilterList;
    }
}
