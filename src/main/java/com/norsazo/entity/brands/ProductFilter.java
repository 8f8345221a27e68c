/*
 * Filter record that Gson fills from JSON: "id", "filter_name" and "filter_order" map onto
 * productFilterId, filterName and order, and active is read under its own name.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

/**
 * A product filter the product list offers (product_filter_table).
 */
public class ProductFilter {
    @SerializedName("id")
    private int productFilterId;
    /**
     * A missing active key leaves this false.
     */
    private boolean active;
    @SerializedName("filter_name")
    private String filterName;
    @SerializedName("filter_order")
    private String order;

    public int getProductFilterId() {
        return productFilterId;
    }

    public void setProductFilterId(int productFilterId) {
        this.productFilterId = productFilterId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public String getFilterName() {
        return filterName;
    }

    public void setFilterName(String filterName) {
        this.filterName = filterName;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }
}
