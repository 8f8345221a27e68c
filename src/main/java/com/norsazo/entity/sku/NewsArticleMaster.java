/*
 * Top-level wrapper that Gson parses the news file into; its list stays null if the JSON has no
 * "newsArticle" array.
 */
package com.norsazo.entity.sku;

import java.util.List;

/**
 * Root of the news-articles market-data file.
 */
public class NewsArticleMaster {
    private List<NewsArticle> newsArticle;

    public List<NewsArticle> getNewsArticle() {
        return newsArticle;
    }

    public void setNewsArticle(List<NewsArticle> newsArticle) {
        this.newsArticle = newsArticle;
    }
}
