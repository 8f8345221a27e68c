/*
 * Read-only counters Gson fills from snake_case keys. An absent key leaves its int at 0, so a
 * missing pagination block reads the same as zero items and zero pages.
 */
package com.norsazo.model.orderhistory;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the paging block of an order history page.
 */
public class Pagination {
    @Expose
    @SerializedName("total_items")
    private int totalItems;
    @Expose
    @SerializedName("current_page")
    private int currentPage;
    @Expose
    @SerializedName("total_pages")
    private int totalPages;

    public int getTotalItems() {
        return totalItems;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
