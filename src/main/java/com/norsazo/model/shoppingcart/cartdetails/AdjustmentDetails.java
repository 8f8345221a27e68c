/*
 * Holds one adjustment entry as Gson reads it from a JSON cart response. Each field is bound to
 * its snake_case key through @SerializedName, and the nested promotion_code object is mapped to
 * AdjustmentPromotionCode. All state lives in the private fields, and the accessors only read or
 * replace them, with no checks or conversion. Money values such as amount and display_amount stay
 * as Strings, so any arithmetic must parse them first.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AdjustmentDetails {

    @Expose
    @SerializedName("adjustable_type")
    private String adjustableType;

    @Expose
    @SerializedName("source_type")
    private String sourceType;

    @Expose
    @SerializedName("display_amount")
    private String displayAmount;

    @Expose
    @SerializedName("label")
    private String label;

    /**
     * Left null when the JSON has no promotion_code key or holds null there, so code calling
     * getPromotionCode().getValue() must check for null first.
     */
    @Expose
    @SerializedName("promotion_code")
    private AdjustmentPromotionCode promotionCode;

    @Expose
    @SerializedName("id")
    private Integer id;

    /**
     * A boxed Boolean rather than boolean, so an absent key reads as null instead of false, and
     * unboxing it in an if test throws NullPointerException.
     */
    @Expose
    @SerializedName("eligible")
    private Boolean eligible;

    @Expose
    @SerializedName("source_id")
    private Integer sourceId;

    @Expose
    @SerializedName("updated_at")
    private String updatedAt;

    @Expose
    @SerializedName("created_at")
    private String createdAt;

    @Expose
    @SerializedName("adjustable_id")
    private Integer adjustableId;

    /**
     * Kept as the raw JSON text. A value like "10.00" must go through new BigDecimal(...) or a
     * similar parse before it can be added to another amount.
     */
    @Expose
    @SerializedName("amount")
    private String amount;

    public Integer getAdjustableId() {
        return adjustableId;
    }

    public String getAdjustableType() {
        return adjustableType;
    }

    public String getAmount() {
        return amount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public Boolean getEligible() {
        return eligible;
    }

    public Integer getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public AdjustmentPromotionCode getPromotionCode() {
        return promotionCode;
    }

    public Integer getSourceId() {
        return sourceId;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setAdjustableId(Integer adjustableId) {
        this.adjustableId = adjustableId;
    }

    public void setAdjustableType(String adjustableType) {
        this.adjustableType = adjustableType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    public void setEligible(Boolean eligible) {
        this.eligible = eligible;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPromotionCode(AdjustmentPromotionCode promotionCode) {
        this.promotionCode = promotionCode;
    }

    public void setSourceId(Integer sourceId) {
        this.sourceId = sourceId;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }
}
