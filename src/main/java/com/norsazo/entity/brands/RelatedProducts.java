/*
 * Related-product link that Gson fills from JSON: "id" and "products_id" map onto
 * relatedProductsId and productsId, and globalId, relationTypeName and relationTypeDescription are
 * read under their own names. It carries no logic; Products holds a list of these.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

/**
 * A product related to another one (related_products_table).
 */
public class RelatedProducts {
    @SerializedName("id")
    private int relatedProductsId;
    @SerializedName("products_id")
    private Integer productsId;
    /**
     * A string id, separate from the numeric productsId above.
     */
    private String globalId;
    private String relationTypeDescription;
    private String relationTypeName;

    public int getRelatedProductsId() {
        return relatedProductsId;
    }

    public void setRelatedProductsId(int relatedProductsId) {
        this.relatedProductsId = relatedProductsId;
    }

    public Integer getProductsId() {
        return productsId;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public String getGlobalId() {
        return globalId;
    }

    public void setGlobalId(String globalId) {
        this.globalId = globalId;
    }

    public String getRelationTypeDescription() {
        return relationTypeDescription;
    }

    public void setRelationTypeDescription(String relationTypeDescription) {
        this.relationTypeDescription = relationTypeDescription;
    }

    public String getRelationTypeName() {
        return relationTypeName;
    }

    public void setRelationTypeName(String relationTypeName) {
        this.relationTypeName = relationTypeName;
    }
}
