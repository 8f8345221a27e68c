/*
 * Models one product row of the cart as Gson deserializes it. It pairs quantity and identifiers
 * with price and tax figures, and carries the nested ProductVariant and a list of
 * AdjustmentDetails. It implements ShoppingCartItem, so code that holds that interface type can
 * receive line items; everything else here is plain field access. Monetary fields are unparsed
 * strings, both raw (price, total, promo_total) and display-formatted (displayPrice,
 * displayTotal), and nothing in this class keeps them consistent with quantity.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LineItem implements ShoppingCartItem {

    @Expose
    @SerializedName("id")
    private Integer id;

    @Expose
    @SerializedName("additional_tax_total")
    private String additional_tax_total;

    /**
     * Null when the key is absent. When the key is present, Gson builds the list with one
     * AdjustmentDetails per JSON array element. getAdjustments hands back that same list, so
     * changes a caller makes to it show up in this object.
     */
    @Expose
    @SerializedName("adjustments")
    private List<AdjustmentDetails> adjustments;

    @Expose
    @SerializedName("display_image")
    private String displayImage;

    @Expose
    @SerializedName("display_price")
    private String displayPrice;

    @Expose
    @SerializedName("display_total")
    private String displayTotal;

    /**
     * price and total are separate strings, and total is not computed here from price times
     * quantity, so a setter call on one leaves the other unchanged. For example, setQuantity(3) on
     * an item whose price and total are both "10.00" keeps total at "10.00".
     */
    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("pre_tax_amount")
    private String pre_tax_amount;

    @Expose
    @SerializedName("display_amount")
    private String display_amount;

    @Expose
    @SerializedName("included_tax_total")
    private String included_tax_total;

    @Expose
    @SerializedName("interior_or_exterior")
    private String interiorOrExterior;

    @Expose
    @SerializedName("total")
    private String total;

    /**
     * variant_id and the nested variant object are stored independently, so setting one does not
     * update the other.
     */
    @Expose
    @SerializedName("variant_id")
    private Integer variant_id;

    @Expose
    @SerializedName("promo_total")
    private String promo_total;

    /**
     * A boxed Integer, so auto-unboxing a missing quantity into an int throws
     * NullPointerException.
     */
    @Expose
    @SerializedName("quantity")
    private Integer quantity;

    @Expose
    private String single_display_amount;

    @Expose
    @SerializedName("tax_category_id")
    private Integer tax_category_id;

    /**
     * The JSON key variant maps to this field, so its accessors are named getProductVariant and
     * setProductVariant rather than after the key.
     */
    @Expose
    @SerializedName("variant")
    private ProductVariant productVariant;


    public String getAdditional_tax_total() {
        return additional_tax_total;
    }

    public List<AdjustmentDetails> getAdjustments() {
        return adjustments;
    }

    public String getDisplayImage() {
        return displayImage;
    }

    public String getDisplayPrice() {
        return displayPrice;
    }

    public String getDisplayTotal() {
        return displayTotal;
    }

    public String getDisplay_amount() {
        return display_amount;
    }

    public Integer getId() {
        return id;
    }

    public String getIncluded_tax_total() {
        return included_tax_total;
    }

    public String getInteriorOrExterior() {
        return interiorOrExterior;
    }

    public String getPre_tax_amount() {
        return pre_tax_amount;
    }

    public String getPrice() {
        return price;
    }

    public ProductVariant getProductVariant() {
        return productVariant;
    }

    public String getPromo_total() {
        return promo_total;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public String getSingle_display_amount() {
        return single_display_amount;
    }

    public Integer getTax_category_id() {
        return tax_category_id;
    }

    public String getTotal() {
        return total;
    }

    public Integer getVariant_id() {
        return variant_id;
    }

    public void setAdditional_tax_total(String additional_tax_total) {
        this.additional_tax_total = additional_tax_total;
    }

    public void setAdjustments(List<AdjustmentDetails> adjustments) {
        this.adjustments = adjustments;
    }

    public void setDisplayImage(String displayImage) {
        this.displayImage = displayImage;
    }

    public void setDisplayPrice(String displayPrice) {
        this.displayPrice = displayPrice;
    }

    public void setDisplayTotal(String displayTotal) {
        this.displayTotal = displayTotal;
    }

    public void setDisplay_amount(String display_amount) {
        this.display_amount = display_amount;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIncluded_tax_total(String included_tax_total) {
        this.included_tax_total = included_tax_total;
    }

    public void setInteriorOrExterior(String interiorOrExterior) {
        this.interiorOrExterior = interiorOrExterior;
    }

    public void setPre_tax_amount(String pre_tax_amount) {
        this.pre_tax_amount = pre_tax_amount;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProductVariant(ProductVariant productVariant) {
        this.productVariant = productVariant;
    }

    public void setPromo_total(String promo_total) {
        this.promo_total = promo_total;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSingle_display_amount(String single_display_amount) {
        this.single_display_amount = single_display_amount;
    }

    public void setTax_category_id(Integer tax_category_id) {
        this.tax_category_id = tax_category_id;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setVariant_id(Integer variant_id) {
        this.variant_id = variant_id;
    }
}
