/*
 * Gson-mapped shipping option as received in JSON. Each field is bound by its annotation to a
 * snake_case key and exposed through plain getters and setters, with no checks or conversion.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ShippingRate {

    /**
     * Cost is kept as text, so any arithmetic on it has to parse the string first. displayCost is
     * a separate field that carries its own text.
     */
    @SerializedName("cost")
    @Expose
    private String cost;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("display_cost")
    @Expose
    private String displayCost;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * This is a Boolean rather than a boolean, so it stays null when the key is absent. Unboxing
     * it directly in a condition would then throw.
     */
    @SerializedName("selected")
    @Expose
    private Boolean selected;
    /**
     * The method code and its numeric id are read from the payload separately, and this class does
     * not relate one to the other.
     */
    @SerializedName("shipping_method_code")
    @Expose
    private String shippingMethodCode;
    @SerializedName("shipping_method_id")
    @Expose
    private Integer shippingMethodId;

    public String getCost() {
        return cost;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplayCost() {
        return displayCost;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Boolean getSelected() {
        return selected;
    }

    public String getShippingMethodCode() {
        return shippingMethodCode;
    }

    public Integer getShippingMethodId() {
        return shippingMethodId;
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
