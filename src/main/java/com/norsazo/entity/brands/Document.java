/*
 * Document record that Gson fills from JSON. The keys "id", "products_id" and "category_id" map
 * onto the id and link fields, and every other field is read under its own name. It holds a title,
 * type, address, file path, an order value and a description, all plain values with no logic.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

/**
 * A document of a product (document_table), such as a data sheet.
 */
public class Document {
    @SerializedName("id")
    private int documentId;
    @SerializedName("products_id")
    private Integer productsId;
    @SerializedName("category_id")
    private Integer categoryId;
    private String title;
    private String type;
    private String url;
    private String filepath;
    /**
     * An int read from the key "order"; a document without that key gets 0.
     */
    private int order;
    private String description;

    public int getDocumentId() {
        return documentId;
    }

    public void setDocumentId(int documentId) {
        this.documentId = documentId;
    }

    public Integer getProductsId() {
        return productsId;
    }

    public void setProductsId(Integer productsId) {
        this.productsId = productsId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getFilepath() {
        return filepath;
    }

    public void setFilepath(String filepath) {
        this.filepath = filepath;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
