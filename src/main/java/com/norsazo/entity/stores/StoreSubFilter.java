/*
 * Gson-mapped filter option read from the market data. It implements Serializable, so it can be
 * written with Java serialization as well as read from JSON.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A store filter option of a filter group (store_sub_filter_table).
 */
public class StoreSubFilter implements Serializable {
    /**
     * The JSON key id lands here, not in a field named id.
     */
    @SerializedName("id")
    private int filterPrimaryKeyId;
    private String name;
    /**
     * Read from the JSON key parent_filter_id; the field name differs from the key, so keep the
     * annotation when renaming.
     */
    @SerializedName("parent_filter_id")
    private int parentCategoryId;
    /**
     * Name and code are read by field name and are null when absent.
     */
    private String code;

    public int getFilterPrimaryKeyId() {
        return filterPrimaryKeyId;
    }

    public void setFilterPrimaryKeyId(int filterPrimaryKeyId) {
        this.filterPrimaryKeyId = filterPrimaryKeyId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getParentCategoryId() {
        return parentCategoryId;
    }

    public void setParentCategoryId(int parentCategoryId) {
        this.parentCategoryId = parentCategoryId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
