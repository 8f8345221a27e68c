/*
 * Top-level wrapper that Gson parses the articles file into; the list is null when "articles" is
 * absent.
 */
package com.norsazo.entity.sku;

import java.util.List;

/**
 * Root of the articles market-data file.
 */
public class SkuData {
    private List<Article> articles;

    public List<Article> getArticles() {
        return articles;
    }

    public void setArticles(List<Article> articles) {
        this.articles = articles;
    }
}
