/*
 * Room-suitability record that Gson fills from JSON: "id", "products_id" and "room_type" map onto
 * roomTypeId, productsId and type.
 */
package com.norsazo.entity.brands;

import com.google.gson.annotations.SerializedName;

/**
 * One room a product suits (room_type_table).
 */
public class RoomType {
    @SerializedName("id")
    private int roomTypeId;
    @SerializedName("products_id")
    private int productsId;
    @SerializedName("room_type")
    private String type;

    public int getRoomTypeId() {
        return roomTypeId;
    }

    public void setRoomTypeId(int roomTypeId) {
        this.roomTypeId = roomTypeId;
    }

    public int getProductsId() {
        return productsId;
    }

    public void setProductsId(int productsId) {
        this.productsId = productsId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
