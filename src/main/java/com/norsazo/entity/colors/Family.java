/*
 * Gson fills a Family from one JSON object, mapping id, color_collection_id and groups onto
 * renamed fields and every other key by field name. It nests a Chip for the hue colour and a list
 * of Group objects, and each Group carries its own family_id.
 */
package com.norsazo.entity.colors;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A colour family of a collection (family_table), shown as a chip in the hue bar.
 */
public class Family {
    /**
     * A primitive int, so a missing id parses to 0.
     */
    @SerializedName("id")
    private int familyId;
    /**
     * Boxed and nullable, unlike familyId, so an absent key stays null.
     */
    @SerializedName("color_collection_id")
    private Integer colorCollectionId;
    private Chip chip;
    private String key;
    private String name;
    /**
     * rank is boxed, so code that sorts families by it has to handle null.
     */
    private Integer rank;
    /**
     * The groups JSON array, which is null, not empty, when the key is absent.
     */
    @SerializedName("groups")
    private List<Group> groupList;

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    public Integer getColorCollectionId() {
        return colorCollectionId;
    }

    public void setColorCollectionId(Integer colorCollectionId) {
        this.colorCollectionId = colorCollectionId;
    }

    public Chip getChip() {
        return chip;
    }

    public void setChip(Chip chip) {
        this.chip = chip;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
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

    public List<Group> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<Group> groupList) {
        this.groupList = groupList;
    }

    /**
     * The chip colour of a family; a channel may be missing.
     */
    public static class Chip {
        /**
         * Each channel is a boxed Double, so reading one into a primitive without a null check
         * throws NullPointerException.
         */
        private Double r;
        private Double g;
        private Double b;

        public Double getR() {
            return r;
        }

        public void setR(Double r) {
            this.r = r;
        }

        public Double getG() {
            return g;
        }

        public void setG(Double g) {
            this.g = g;
        }

        public Double getB() {
            return b;
        }

        public void setB(Double b) {
            this.b = b;
        }
    }
}
