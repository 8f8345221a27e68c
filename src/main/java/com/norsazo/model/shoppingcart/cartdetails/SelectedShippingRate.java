/*
 * One shipping rate as Gson maps it from JSON: its cost kept as text beside a separate display
 * form, numeric ids as Integer, and a selected flag. Gson fills the fields from the
 * @SerializedName keys, and the accessors only read or write them.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SelectedShippingRate {
    @Expose
    @SerializedName("cost")
    private String cost;
    @Expose
    @SerializedName("description")
    private String description;
    /**
     * Kept apart from cost: setting one does not update the other.
     */
    @Expose
    @SerializedName("display_cost")
    private String displayCost;
    @Expose
    @SerializedName("id")
    private Integer id;
    @Expose
    @SerializedName("name")
    private String name;
    /**
     * A Boolean wrapper, so an absent key leaves null, and unboxing it without a check throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("selected")
    private Boolean selected;
    @Expose
    @SerializedName("shipping_method_code")
    private String shippingMethodCode;
    /**
     * Read through Gson's integer adapter, so a fractional value makes the whole parse throw
     * JsonSyntaxException.
     */
    @Expose
    @SerializedName("shipping_method_id")
    private Integer shippingMethodId;

    public String getCost() {
        return this.cost;
    }

    public String getDescription() {
        return this.description;
    }

    public String getDisplayCost() {
        return this.displayCost;
    }

    public Integer getId() {
        return this.id;
    }

    public String getName() {
        return this.name;
    }

    public Boolean getSelected() {
        return this.selected;
    }

    public String getShippingMethodCode() {
        return this.shippingMethodCode;
    }

    public Integer getShippingMethodId() {
        return this.shippingMethodId;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayCost(String displayCost) {
        this.displayCost = displayCost;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(Boolean selected) {
        this.selected = selected;
    }

    public void setShippingMethodCode(String shippingMethodCode) {
        this.shippingMethodCode = shippingMethodCode;
    }

    public void setShippingMethodId(Integer shippingMethodId) {
        this.shippingMethodId = shippingMethodId;
    }
}
