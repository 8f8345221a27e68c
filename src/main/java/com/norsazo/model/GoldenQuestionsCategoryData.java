package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One question of the questionnaire: its text, its type (single- or multi-select), its options and the ids of the ticked ones.
 */
public class GoldenQuestionsCategoryData {
    @Expose
    @SerializedName("desc")
    public String desc;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("options")
    public List<GoldenQuestionsCategoryItemData> options;
    /**
     * These are the ids of the ticked options, matched against the id of each option.
     */
    @Expose
    @SerializedName("values")
    public List<String> values;
    public boolean showErrorMessage;
}
