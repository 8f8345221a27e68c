/*
 * Gson-mapped filter group: its id, display order, label and nested sub-filters come from one JSON
 * object, with the keys id and subFilters bound onto differently named fields below.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A store filter group (store_filter_table); its sub-filters come nested in the market data.
 */
public class StoreFilters {
    @SerializedName("id")
    private int filterPrimaryKeyId;
    /**
     * Plain int read from the key order; Gson leaves it 0 when the key is missing.
     */
    private int order;
    private String filterLabel;
    /**
     * The nested JSON array subFilters is read into this list as StoreSubFilter objects; the list
     * is null if the key is absent.
     */
    @SerializedName("subFilters")
    private List<StoreSubFilter> listSubFilter;

    public int getFilterPrimaryKeyId() {
        return filterPrimaryKeyId;
    }

    public void setFilterPrimaryKeyId(int filterPrimaryKeyId) {
        this.filterPrimaryKeyId = filterPrimaryKeyId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getFilterLabel() {
        return filterLabel;
    }

    public void setFilterLabel(String filterLabel) {
        this.filterLabel = filterLabel;
    }

    public List<StoreSubFilter> getListSubFilter() {
        return listSubFilter;
    }

    public void setListSubFilter(List<StoreSubFilter> listSubFilter) {
        this.listSubFilter = listSubFilter;
    }
}
