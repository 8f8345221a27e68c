/*
 * Holds a colour uid together with the int key of the product map row it belongs to, as Gson reads
 * them from JSON.
 */
package com.norsazo.entity.sku;

import com.google.gson.annotations.SerializedName;

/**
 * A colour of a mapped product that has its own articles (article_for_colors_table).
 */
public class ArticleForColors {
    @SerializedName("id")
    private int articleForColorsId;
    /**
     * Boxed, so an absent product map link is null rather than 0.
     */
    @SerializedName("product_sku_map_id")
    private Integer productSkuMapId;
    /**
     * Has no annotation, so the JSON key must be "uid".
     */
    private String uid;

    public int getArticleForColorsId() {
        return articleForColorsId;
    }

    public void setArticleForColorsId(int articleForColorsId) {
        this.articleForColorsId = articleForColorsId;
    }

    public Integer getProductSkuMapId() {
        return productSkuMapId;
    }

    public void setProductSkuMapId(Integer productSkuMapId) {
        this.productSkuMapId = productSkuMapId;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
