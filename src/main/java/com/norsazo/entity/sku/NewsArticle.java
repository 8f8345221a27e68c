/*
 * A news entry for the inspiration list: an id, title, link, description, a default thumbnail and
 * a second thumbnail read from its own tablet key. All of these are strings that Gson fills from
 * snake_case keys.
 */
package com.norsazo.entity.sku;

import com.google.gson.annotations.SerializedName;

/**
 * A news article shown among the inspiration items (news_article_table).
 */
public class NewsArticle {
    /**
     * Unlike most row keys here, this id is a String: an absent key gives null rather than 0, and
     * ids must be compared with equals.
     */
    @SerializedName("id")
    private String newsArticleId;
    @SerializedName("news_article_title")
    private String newsArticleTitle;
    /**
     * Kept as the raw string from JSON; nothing here parses or checks it.
     */
    @SerializedName("news_article_url")
    private String newsArticleUrl;
    @SerializedName("news_article_description")
    private String newsArticleDescription;
    @SerializedName("news_article_thumbnail")
    private String newsArticleThumbnail;
    /**
     * A separate thumbnail read from its own key; it and the default thumbnail can each be null
     * independently.
     */
    @SerializedName("news_article_thumbnail_ipad_tablet")
    private String newsArticleThumbnailIpadTablet;

    public String getNewsArticleId() {
        return newsArticleId;
    }

    public void setNewsArticleId(String newsArticleId) {
        this.newsArticleId = newsArticleId;
    }

    public String getNewsArticleTitle() {
        return newsArticleTitle;
    }

    public void setNewsArticleTitle(String newsArticleTitle) {
        this.newsArticleTitle = newsArticleTitle;
    }

    public String getNewsArticleUrl() {
        return newsArticleUrl;
    }

    public void setNewsArticleUrl(String newsArticleUrl) {
        this.newsArticleUrl = newsArticleUrl;
    }

    public String getNewsArticleDescription() {
        return newsArticleDescription;
    }

    public void setNewsArticleDescription(String newsArticleDescription) {
        this.newsArticleDescription = newsArticleDescription;
    }

    public String getNewsArticleThumbnail() {
        return newsArticleThumbnail;
    }

    public void setNewsArticleThumbnail(String newsArticleThumbnail) {
        this.newsArticleThumbnail = newsArticleThumbnail;
    }

    public String getNewsArticleThumbnailIpadTablet() {
        return newsArticleThumbnailIpadTablet;
    }

    public void setNewsArticleThumbnailIpadTablet(String newsArticleThumbnailIpadTablet) {
        this.newsArticleThumbnailIpadTablet = newsArticleThumbnailIpadTablet;
    }
}
