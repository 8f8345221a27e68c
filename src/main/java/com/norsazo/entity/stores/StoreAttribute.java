/*
 * Gson-mapped record of one store attribute. Gson fills the fields from market-data JSON by field
 * name, except where @SerializedName binds a different key. The getters and setters only read and
 * write the fields.
 */
package com.norsazo.entity.stores;

import com.google.gson.annotations.SerializedName;

/**
 * An attribute stores can have, with its name and description (store_attribute_table).
 */
public class StoreAttribute {
    /**
     * Gson reads the JSON key "id" into this field, so renaming the field does not change the key
     * it binds to. A missing key leaves it 0.
     */
    @SerializedName("id")
    private int storeId;
    private String description;
    private String name;
    /**
     * Bound to the JSON key store_attribute_id and held as a string, unlike the int id above.
     */
    @SerializedName("store_attribute_id")
    private String storeAttributeId;

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getStoreAttributeId() {
        return storeAttributeId;
    }

    public void setStoreAttributeId(String storeAttributeId) {
        this.storeAttributeId = storeAttributeId;
    }
}
