/*
 * Pairs an id string and a type string with a rank for the inspiration list. All four values come
 * straight from JSON through Gson.
 */
package com.norsazo.entity.sku;

import com.google.gson.annotations.SerializedName;

/**
 * The place of a trend collection or news article in the inspiration list (sequence_table).
 */
public class Sequence {
    /**
     * Boxed and unannotated, unlike the int ids elsewhere: JSON "id" maps by name and stays null
     * if absent.
     */
    private Integer id;
    @SerializedName("sequence_id")
    private String sequenceId;
    @SerializedName("sequence_type")
    private String sequenceType;
    /**
     * Boxed, so unboxing the rank of an entry without one throws; check for null before comparing.
     */
    private Integer rank;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(String sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getSequenceType() {
        return sequenceType;
    }

    public void setSequenceType(String sequenceType) {
        this.sequenceType = sequenceType;
    }

    public Integer getRank() {
        return rank;
    }

    public void setRank(Integer rank) {
        this.rank = rank;
    }
}
