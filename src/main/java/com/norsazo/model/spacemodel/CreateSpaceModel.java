package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Body of a space creation or update: {@code {"spaces": [...]}}.
 */
public class CreateSpaceModel {
    /**
     * A single space still goes in a one-element list under "spaces".
     */
    @Expose
    @SerializedName("spaces")
    private List<Spaces> spaces;

    public void setSpaces(List<Spaces> spaces) {
        this.spaces = spaces;
    }
}
