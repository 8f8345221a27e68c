/*
 * One article id listed directly under a mapped product, linked through productSkuMapId. The
 * fields carry Gson key annotations, so their Java names can differ from the JSON keys.
 */
package com.norsazo.entity.sku;

import com.google.gson.annotations.SerializedName;

/**
 * An article id of a mapped product (article_ids_products_table).
 */
public class ArticleIdsForProducts {
    @SerializedName("id")
    private int articleIdsProductsPrimaryKey;
    /**
     * Boxed, so it is null when the link is missing instead of 0.
     */
    @SerializedName("product_sku_map_id")
    private Integer productSkuMapId;
    /**
     * The article id as text, read from the key "article_id_products".
     */
    @SerializedName("article_id_products")
    private String articleIdProducts;

    public int getArticleIdsProductsPrimaryKey() {
        return articleIdsProductsPrimaryKey;
    }

    public void setArticleIdsProductsPrimaryKey(int articleIdsProductsPrimaryKey) {
        this.articleIdsProductsPrimaryKey = articleIdsProductsPrimaryKey;
    }

    public Integer getProductSkuMapId() {
        return productSkuMapId;
    }

    public void setProductSkuMapId(Integer productSkuMapId) {
        this.productSkuMapId = productSkuMapId;
    }

    public String getArticleIdProducts() {
        return articleIdProducts;
    }

    public void setArticleIdProducts(String articleIdProducts) {
        this.articleIdProducts = articleIdProducts;
    }
}
