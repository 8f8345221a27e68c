package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the spaces API answer: the spaces concerned.
 */
public class SpaceResponse {
    /**
     * This is null, not empty, when the answer has no spaces key.
     */
    @Expose
    @SerializedName("spaces")
    public List<Spaces> spacesList;

    public List<Spaces> getSpacesList() {
        return spacesList;
    }
}
