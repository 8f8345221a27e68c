/*
 * Holds one option value read by Gson from JSON. It carries the value's own name and presentation
 * alongside the id, name and presentation of the option type it belongs to, so both sets of labels
 * are available from one object.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OptionValue {
    /**
     * A boxed Integer, so an absent id stays null.
     */
    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("name")
    private String name;

    /**
     * The option type is flattened into three fields rather than a nested object, and nothing ties
     * them together. Setting optionTypeId alone leaves the old option type name and presentation
     * in place.
     */
    @Expose
    @SerializedName("option_type_id")
    private Integer optionTypeId;

    @Expose
    @SerializedName("option_type_name")
    private String optionTypeName;

    @Expose
    @SerializedName("option_type_presentation")
    private String optionTypePresentation;

    @Expose
    @SerializedName("presentation")
    private String presentation;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getOptionTypeId() {
        return optionTypeId;
    }

    public String getOptionTypeName() {
        return optionTypeName;
    }

    public String getOptionTypePresentation() {
        return optionTypePresentation;
    }

    public String getPresentation() {
        return presentation;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOptionTypeId(Integer optionTypeId) {
        this.optionTypeId = optionTypeId;
    }

    public void setOptionTypeName(String optionTypeName) {
        this.optionTypeName = optionTypeName;
    }

    public void setOptionTypePresentation(String optionTypePresentation) {
        this.optionTypePresentation = optionTypePresentation;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }
}
