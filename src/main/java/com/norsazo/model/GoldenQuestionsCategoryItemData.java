package com.norsazo.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One option of a question and whether it is ticked.
 */
public class GoldenQuestionsCategoryItemData {
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("optionDesc")
    public String optionDesc;
    /**
     * This field is false when the key is missing from the JSON.
     */
    @Expose
    @SerializedName("isChecked")
    public boolean isChecked;
}
