/*
 * One article id filed under a colour row, linked through articleForColorsId. Gson fills it from
 * the keys "id", "article_for_colors_id" and "article_id".
 */
package com.norsazo.entity.sku;

import com.google.gson.annotations.SerializedName;

/**
 * An article id of a product colour (article_ids_colors_table).
 */
public class ArticleIdsForColors {
    /**
     * The int row key from "id", not the article id.
     */
    @SerializedName("id")
    private int articleIdsPrimaryKey;
    @SerializedName("article_for_colors_id")
    private Integer articleForColorsId;
    /**
     * The article id is text, unlike the int row key, so compare it as a string.
     */
    @SerializedName("article_id")
    private String articleId;

    public int getArticleIdsPrimaryKey() {
        return articleIdsPrimaryKey;
    }

    public void setArticleIdsPrimaryKey(int articleIdsPrimaryKey) {
        this.articleIdsPrimaryKey = articleIdsPrimaryKey;
    }

    public Integer getArticleForColorsId() {
        return articleForColorsId;
    }

    public void setArticleForColorsId(Integer articleForColorsId) {
        this.articleForColorsId = articleForColorsId;
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }
}
