/*
 * Gson maps one JSON group object into this class. It renames id, family_id and isRecommended onto
 * groupId, familyId and recommended, and keeps colourChips as strings in JSON order.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A colour group of a family (group_table): its colour chips in order.
 */
public class Group {
    /**
     * A missing id reads as 0, because the field is a primitive int.
     */
    @SerializedName("id")
    private int groupId;
    @SerializedName("family_id")
    private Integer familyId;
    private List<String> colourChips;
    /**
     * A boxed Boolean, so an absent key gives null, which is neither true nor false.
     * Boolean.TRUE.equals avoids an unboxing failure.
     */
    @SerializedName("isRecommended")
    private Boolean recommended;
    private String name;
    private Integer rank;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public Integer getFamilyId() {
        return familyId;
    }

    public void setFamilyId(Integer familyId) {
        this.familyId = familyId;
    }

    public List<String> getColourChips() {
        return colourChips;
    }

    public void setColourChips(List<String> colourChips) {
        this.colourChips = colourChips;
    }

    public Boolean getRecommended() {
        return recommended;
    }

    public void setRecommended(Boolean recommended) {
        this.recommended = recommended;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
