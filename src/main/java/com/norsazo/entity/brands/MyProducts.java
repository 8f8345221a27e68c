/*
 * Saved-product record that Gson fills from the keys "id", "products_id", "product_id" and
 * "color_uid", with no logic of its own.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

/**
 * A product, with an optional colour, that the user kept (my_products_table).
 */
public class MyProducts {
    @SerializedName("id")
    private int myProductsId;
    @SerializedName("products_id")
    private int productsId;
    @SerializedName("product_id")
    private String productId;
    @SerializedName("color_uid")
    private String colorUid;

    public int getMyProductsId() {
        return myProductsId;
    }

    public void setMyProductsId(int myProductsId) {
        this.myProductsId = myProductsId;
    }

    public int getProductsId() {
        return productsId;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getColorUid() {
        return colorUid;
    }

    public void setColorUid(String colorUid) {
        this.colorUid = colorUid;
    }
}
