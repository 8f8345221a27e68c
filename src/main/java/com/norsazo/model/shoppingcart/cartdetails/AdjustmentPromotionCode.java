/*
 * Maps the promotion_code object nested inside an adjustment, exposing the code text, its
 * identifiers and its timestamps as plain fields read and written through accessors.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdjustmentPromotionCode {

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("value")
    private String value;

    /**
     * Typed as Object, so Gson stores whatever JSON value arrives: null stays null, a number
     * becomes a Double and an object becomes a map. Callers must check the runtime type before
     * casting.
     */
    @Expose
    @SerializedName("promotion_code_batch_id")
    private Object promotionCodeBatchId;

    @Expose
    @SerializedName("promotion_id")
    private Integer promotionId;

    /**
     * Both timestamps are kept as unparsed strings, so comparing or ordering them needs an
     * explicit date parse.
     */
    @Expose
    @SerializedName("created_at")
    private String createdAt;


    public String getCreatedAt() {
        return createdAt;
    }

    public Integer getId() {
        return id;
    }

    public Object getPromotionCodeBatchId() {
        return promotionCodeBatchId;
    }

    public Integer getPromotionId() {
        return promotionId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getValue() {
        return value;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setPromotionCodeBatchId(Object promotionCodeBatchId) {
        this.promotionCodeBatchId = promotionCodeBatchId;
    }

    public void setPromotionId(Integer promotionId) {
        this.promotionId = promotionId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
