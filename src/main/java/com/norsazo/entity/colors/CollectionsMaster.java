/*
 * Gson reads the top-level JSON object into this class. The array under the key collections
 * becomes collectionList, which stays null, not empty, when the key is absent.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Root of the main-palette collections market-data file.
 */
public class CollectionsMaster {
    @SerializedName("collections")
    private List<Collection> collectionList;

    public List<Collection> getCollectionList() {
        return collectionList;
    }

    public void setCollectionList(List<Collection> collectionList) {
        this.collectionList = collectionList;
    }
}
