/*
 * Gson model of one association of an asset: its id, the referenced item, a type and a name, each
 * read from and written to its snake_case JSON key. The fields are public and also have accessors;
 * associationId has a getter but no setter.
 */
package com.norsazo.model.spacemodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of an asset's link to another asset, e.g. the colour a product asset was chosen in.
 */
public class Association {
    /**
     * The Java name is camelCase while the JSON key stays "association_id".
     */
    @Expose
    @SerializedName("association_id")
    public String associationId;
    @Expose
    @SerializedName("ref")
    public String ref;
    @Expose
    @SerializedName("type")
    public String type;
    @Expose
    @SerializedName("name")
    public String name;

    public String getAssociationId() {
        return associationId;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
