/*
 * Holds a cart or order as returned in JSON, with Gson binding each field to its snake_case key
 * and plain getters and setters exposing them. Money amounts arrive as strings, many of them next
 * to a display_ counterpart, and open-ended parts such as the states, the user id and the
 * promotions are typed as Object. The only derived value is the promo code. getPromoCodeValue
 * gathers adjustments from the cart and then from each line item through getAllAdjustments, and it
 * returns the first non-empty code value. It uses the same hasText check that CartPredicate uses
 * in mode 0. toString prints a fixed subset of the fields.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import android.text.TextUtils;

import com.norsazo.model.orderhistory.TaxRates;
import com.norsazo.utils.AppUtils;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable lets the whole cart be written with Java serialization, which also writes every
 * field it holds. The list elements and addresses stored here must therefore be serializable at
 * that point too.
 */
public class ShoppingCart implements Serializable {

    /**
     * The JSON id lands in cartId, while the separate number key lands in cartNumber. These are
     * different values read from different keys.
     */
    @SerializedName("id")
    @Expose
    private Integer cartId;
    /**
     * Lists start as null and stay null when their key is missing, so callers must handle null as
     * well as empty. getAllAdjustments guards them with AppUtils.isCollectionEmpty before using
     * them.
     */
    @SerializedName("tax_rates")
    @Expose
    private List<TaxRates> taxRates = null;
    @SerializedName("line_items")
    @Expose
    private List<LineItem> line_items = null;
    /**
     * Gson builds elements typed as Object with its default handling, so a JSON object becomes a
     * map and a number becomes a Double rather than a typed model.
     */
    @SerializedName("promotions")
    @Expose
    private List<Object> promotions = null;
    @SerializedName("completed_at")
    @Expose
    private String completed_at;
    @SerializedName("updated_at")
    @Expose
    private String updated_at;
    @SerializedName("created_at")
    @Expose
    private String created_at;
    /**
     * Display strings are kept exactly as received and are not derived from the raw amount fields
     * here, so setting one does not update the other.
     */
    @SerializedName("display_total")
    @Expose
    private String display_total;
    @SerializedName("total")
    @Expose
    private String total;
    @SerializedName("additional_tax_total")
    @Expose
    private String additional_tax_total;
    @SerializedName("display_additional_tax_total")
    @Expose
    private String display_additional_tax_total;
    @SerializedName("included_tax_total")
    @Expose
    private String included_tax_total;
    @SerializedName("display_included_tax_total")
    @Expose
    private String display_included_tax_total;
    @SerializedName("adjustment_total")
    @Expose
    private String adjustment_total;
    @SerializedName("display_adjustment_total")
    @Expose
    private String displayAdjustmentTotal;
    @SerializedName("ship_total")
    @Expose
    private String ship_total;
    @SerializedName("display_ship_total")
    @Expose
    private String display_ship_total;
    @SerializedName("item_total")
    @Expose
    private String item_total;
    @SerializedName("display_item_total")
    @Expose
    private String display_item_total;
    @SerializedName("currency")
    @Expose
    private String currency;
    @SerializedName("locale")
    @Expose
    private String locale;
    @SerializedName("channel")
    @Expose
    private String channel;
    /**
     * Typed as Object, so the value may be a string, number, boolean, map, list or null, depending
     * on what the payload sends.
     */
    @SerializedName("payment_state")
    @Expose
    private Object payment_state;
    @SerializedName("shipment_state")
    @Expose
    private Object shipment_state;
    @SerializedName("token")
    @Expose
    private String token;
    @SerializedName("bill_address")
    @Expose
    private CartAddress billingAddress;
    @SerializedName("ship_address")
    @Expose
    private CartAddress shipAddress;
    @SerializedName("payments")
    @Expose
    private List<Object> payments = null;
    /**
     * Shipments are typed models, unlike payments and credit_cards, which stay Object lists.
     */
    @SerializedName("shipments")
    @Expose
    private List<Shipment> shipments = null;
    @SerializedName("adjustments")
    @Expose
    private List<AdjustmentDetails> adjustments = null;
    @SerializedName("credit_cards")
    @Expose
    private List<Object> credit_cards = null;
    @SerializedName("payment_total")
    @Expose
    private String payment_total;
    /**
     * An integer id in the payload arrives here as a Double through Gson's Object handling, so 42
     * reads back as 42.0.
     */
    @SerializedName("user_id")
    @Expose
    private Object user_id;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("special_instructions")
    @Expose
    private Object special_instructions;
    @SerializedName("language")
    @Expose
    private String language;
    /**
     * A Boolean that is null when the key is absent, so unboxing it in a condition without a null
     * check throws.
     */
    @SerializedName("covered_by_store_credit")
    @Expose
    private Boolean covered_by_store_credit;
    @SerializedName("store_id")
    @Expose
    private Integer store_id;
    @SerializedName("state")
    @Expose
    private String state;
    /**
     * The order number string, which is distinct from cartId; toString prints this value under the
     * label number.
     */
    @SerializedName("number")
    @Expose
    private String cartNumber;
    @SerializedName("checkout_steps")
    @Expose
    private List<String> checkout_steps = null;
    @SerializedName("click_and_collect_eligible")
    @Expose
    private Boolean click_and_collect_eligible;

    @SerializedName("canceler_id")
    @Expose
    private Object canceler_id;

    /**
     * Explicitly initialised to null like the lists, so an absent key leaves both promotion totals
     * null rather than an empty string.
     */
    @SerializedName("promotion_discount_total")
    @Expose
    private String promotion_discount_total = null;

    @SerializedName("display_promotion_discount_total")
    @Expose
    private String display_promotion_discount_total = null;

    /**
     * Taken from the payload as given rather than computed from line_items here.
     */
    @SerializedName("total_quantity")
    @Expose
    private Integer total_quantity;

    /**
     * The store credit values come only from the payload; nothing in this class compares the
     * applicable, available and remaining amounts.
     */
    @SerializedName("display_total_applicable_store_credit")
    @Expose
    private String display_total_applicable_store_credit;

    /**
     * A string like its display form and the other totals, so a fractional value in the payload
     * is read as its text.
     */
    @SerializedName("total_applicable_store_credit")
    @Expose
    private String total_applicable_store_credit;

    @SerializedName("display_total_available_store_credit")
    @Expose
    private String display_total_available_store_credit;

    @SerializedName("display_order_total_after_store_credit")
    @Expose
    private String display_order_total_after_store_credit;

    @SerializedName("order_total_after_store_credit")
    @Expose
    private String order_total_after_store_credit;

    @SerializedName("display_store_credit_remaining_after_capture")
    @Expose
    private String display_store_credit_remaining_after_capture;

    @SerializedName("display_tax_total")
    @Expose
    private String display_tax_total;

    @SerializedName("tax_total")
    @Expose
    private String tax_total;

    /**
     * Getters return the held references, so a list returned by them is the cart's own list.
     * Changes made through it show up in later calls such as getPromoCodeValue.
     */
    public String getAdditional_tax_total() {
        return additional_tax_total;
    }

    public String getAdjustment_total() {
        return adjustment_total;
    }

    public List<AdjustmentDetails> getAdjustments() {
        return adjustments;
    }

    public CartAddress getBillingAddress() {
        return billingAddress;
    }

    public Object getCanceler_id() {
        return canceler_id;
    }

    public Integer getCartId() {
        return cartId;
    }

    public String getCartNumber() {
        return cartNumber;
    }

    public String getChannel() {
        return channel;
    }

    public List<String> getCheckout_steps() {
        return checkout_steps;
    }

    public Boolean getClick_and_collect_eligible() {
        return click_and_collect_eligible;
    }

    /**
     * Reads completed_at. The date fields keep the raw text from the payload and are never parsed.
     */
    public String getCompletedAt() {
        return completed_at;
    }

    public Boolean getCovered_by_store_credit() {
        return covered_by_store_credit;
    }

    /**
     * Paired with setCreated_at, which writes the same created_at field.
     */
    public String getCreatedAt() {
        return created_at;
    }

    public List<Object> getCredit_cards() {
        return credit_cards;
    }

    public String getCurrency() {
        return currency;
    }

    public String getDisplayAdditionalTaxTotal() {
        return display_additional_tax_total;
    }

    public String getDisplayAdjustmentTotal() {
        return displayAdjustmentTotal;
    }

    public String getDisplayIncludedTaxTotal() {
        return display_included_tax_total;
    }

    public String getDisplayItemTotal() {
        return display_item_total;
    }

    public String getDisplayPromotionDiscountTotal() {
        return display_promotion_discount_total;
    }

    public String getDisplayShipTotal() {
        return display_ship_total;
    }

    public String getDisplayTotal() {
        // Returns the display_total text as received, while getTotal returns the raw total string.
        return display_total;
    }

    public String getDisplay_order_total_after_store_credit() {
        return display_order_total_after_store_credit;
    }

    public String getDisplay_store_credit_remaining_after_capture() {
        return display_store_credit_remaining_after_capture;
    }

    public String getDisplay_tax_total() {
        return display_tax_total;
    }

    public String getDisplay_total_applicable_store_credit() {
        return display_total_applicable_store_credit;
    }

    public String getDisplay_total_available_store_credit() {
        return display_total_available_store_credit;
    }

    public String getEmail() {
        return email;
    }

    public String getIncluded_tax_total() {
        return included_tax_total;
    }

    public String getItem_total() {
        return item_total;
    }

    public String getLanguage() {
        return language;
    }

    /**
     * Returns line_items, the field written by setLine_items; it may be null.
     */
    public List<LineItem> getLineItems() {
        return line_items;
    }

    public String getLocale() {
        return locale;
    }

    public String getOrder_total_after_store_credit() {
        return order_total_after_store_credit;
    }

    public Object getPayment_state() {
        return payment_state;
    }

    public String getPayment_total() {
        return payment_total;
    }

    public List<Object> getPayments() {
        return payments;
    }

    /**
     * Gets the promo code value from the cart's and its line items' adjustments.
     *
     * @return the first non-empty promo code value, or an empty string
     */
    public String getPromoCodeValue() {

        // Walks the cart-level adjustments first and then each line item's, and keeps those that
        // have a promotion code object. It maps each one to that code's value, drops null or empty
        // values and takes the first. Example: cart adjustments [A without a code], line item 1 [B
        // with value ""] and line item 2 [C with value "SAVE"] give "SAVE". With no match the
        // result is "", never null. A whitespace-only value such as " " counts as text and would
        // be returned.
        return getAllAdjustments().stream().filter(details -> details.getPromotionCode() != null)
                .map(ShoppingCart::getPromotionCodeValue).
                filter(ShoppingCart::hasText).findFirst().orElse("");
    }

    /**
     * Callers must filter out adjustments whose promotion code is null first, as getPromoCodeValue
     * does, because this dereference would otherwise throw a NullPointerException.
     */
    private static String getPromotionCodeValue(AdjustmentDetails adjustmentDetails) {
        return adjustmentDetails.getPromotionCode().getValue();
    }

    /**
     * Builds a new list on each call, so adding to it never changes the cart's own lists. The new
     * list holds references to the same AdjustmentDetails objects, in order, with duplicates kept.
     */
    private List<AdjustmentDetails> getAllAdjustments() {
        ArrayList<AdjustmentDetails> allAdjustments = new ArrayList<>();
        // Cart-level adjustments go in first, which is why a cart-level promo code wins over any
        // line item code in getPromoCodeValue.
        if (!AppUtils.isCollectionEmpty(getAdjustments())) {
            allAdjustments.addAll(getAdjustments());
        }
        // With no line items, the cart-level adjustments collected so far are still returned.
        if (AppUtils.isCollectionEmpty(getLineItems())) {
            return allAdjustments;
        }
        for (LineItem lineItem : getLineItems()) {
            // A line item without adjustments is skipped rather than ending the loop, so later
            // line items are still read.
            if (AppUtils.isCollectionEmpty(lineItem.getAdjustments())){
                continue;
            }
            // Each line item's adjustments are appended in line item order, so when two line items
            // both have a code, the earlier one wins in getPromoCodeValue.
            allAdjustments.addAll(lineItem.getAdjustments());
        }
        return allAdjustments;
    }

    /**
     * Package-private so that CartPredicate can share it in mode 0. TextUtils.isEmpty treats both
     * null and length zero as empty, so hasText(null) and hasText("") are false while hasText(" ")
     * is true.
     */
    static boolean hasText(String promoCode) {
        return !TextUtils.isEmpty(promoCode);
    }

    /**
     * The discount total is read from its own field, not summed from the adjustments.
     */
    public String getPromotionDiscountTotal() {
        return promotion_discount_total;
    }

    public List<Object> getPromotions() {
        return promotions;
    }

    public CartAddress getShipAddress() {
        return shipAddress;
    }

    public String getShip_total() {
        return ship_total;
    }

    public Object getShipment_state() {
        return shipment_state;
    }

    public List<Shipment> getShipments() {
        return shipments;
    }

    public Object getSpecial_instructions() {
        return special_instructions;
    }

    public String getState() {
        return state;
    }

    public Integer getStore_id() {
        return store_id;
    }

    public List<TaxRates> getTaxRates() {
        return taxRates;
    }

    public String getTax_total() {
        return tax_total;
    }

    public String getToken() {
        return token;
    }

    public String getTotal() {
        return total;
    }

    public String getTotal_applicable_store_credit() {
        return total_applicable_store_credit;
    }

    public Integer getTotal_quantity() {
        return total_quantity;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public Object getUser_id() {
        return user_id;
    }

    public void setAdditional_tax_total(String additional_tax_total) {
        this.additional_tax_total = additional_tax_total;
    }

    public void setAdjustment_total(String adjustment_total) {
        this.adjustment_total = adjustment_total;
    }

    /**
     * The list set here is what getAllAdjustments reads first, before any line item adjustments.
     */
    public void setAdjustments(List<AdjustmentDetails> adjustments) {
        this.adjustments = adjustments;
    }

    public void setBillingAddress(CartAddress billingAddress) {
        this.billingAddress = billingAddress;
    }

    public void setCanceler_id(Object canceler_id) {
        this.canceler_id = canceler_id;
    }

    public void setCartId(Integer cartId) {
        this.cartId = cartId;
    }

    public void setCartNumber(String cartNumber) {
        this.cartNumber = cartNumber;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCheckout_steps(List<String> checkout_steps) {
        this.checkout_steps = checkout_steps;
    }

    public void setClick_and_collect_eligible(Boolean click_and_collect_eligible) {
        this.click_and_collect_eligible = click_and_collect_eligible;
    }

    /**
     * Writes completed_at, the field that getCompletedAt returns.
     */
    public void setCompletedAt(String completedAt) {
        this.completed_at = completedAt;
    }

    public void setCovered_by_store_credit(Boolean covered_by_store_credit) {
        this.covered_by_store_credit = covered_by_store_credit;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setCredit_cards(List<Object> credit_cards) {
        this.credit_cards = credit_cards;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setDisplayAdjustmentTotal(String displayAdjustmentTotal) {
        this.displayAdjustmentTotal = displayAdjustmentTotal;
    }

    public void setDisplayPromotionDiscountTotal(String display_promotion_discount_total) {
        this.display_promotion_discount_total = display_promotion_discount_total;
    }

    public void setDisplay_additional_tax_total(String display_additional_tax_total) {
        this.display_additional_tax_total = display_additional_tax_total;
    }

    public void setDisplay_included_tax_total(String display_included_tax_total) {
        this.display_included_tax_total = display_included_tax_total;
    }

    public void setDisplay_item_total(String display_item_total) {
        this.display_item_total = display_item_total;
    }

    public void setDisplay_order_total_after_store_credit(String display_order_total_after_store_credit) {
        this.display_order_total_after_store_credit = display_order_total_after_store_credit;
    }

    public void setDisplay_ship_total(String display_ship_total) {
        this.display_ship_total = display_ship_total;
    }

    public void setDisplay_store_credit_remaining_after_capture(String display_store_credit_remaining_after_capture) {
        this.display_store_credit_remaining_after_capture = display_store_credit_remaining_after_capture;
    }

    public void setDisplay_tax_total(String display_tax_total) {
        this.display_tax_total = display_tax_total;
    }

    public void setDisplay_total(String display_total) {
        this.display_total = display_total;
    }

    public void setDisplay_total_applicable_store_credit(String display_total_applicable_store_credit) {
        this.display_total_applicable_store_credit = display_total_applicable_store_credit;
    }

    public void setDisplay_total_available_store_credit(String display_total_available_store_credit) {
        this.display_total_available_store_credit = display_total_available_store_credit;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setIncluded_tax_total(String included_tax_total) {
        this.included_tax_total = included_tax_total;
    }

    public void setItem_total(String item_total) {
        this.item_total = item_total;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Writes the field that getLineItems returns; the setter and getter names differ but both use
     * line_items.
     */
    public void setLine_items(List<LineItem> line_items) {
        this.line_items = line_items;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public void setOrder_total_after_store_credit(String order_total_after_store_credit) {
        this.order_total_after_store_credit = order_total_after_store_credit;
    }

    public void setPayment_state(Object payment_state) {
        this.payment_state = payment_state;
    }

    public void setPayment_total(String payment_total) {
        this.payment_total = payment_total;
    }

    public void setPayments(List<Object> payments) {
        this.payments = payments;
    }

    /**
     * setPromotionDiscountTotal and setDisplayPromotionDiscountTotal write separate fields, and
     * neither touches the adjustments that getPromoCodeValue reads.
     */
    public void setPromotionDiscountTotal(String promotion_discount_total) {
        this.promotion_discount_total = promotion_discount_total;
    }

    /**
     * Promotions are stored apart from the adjustments, and getPromoCodeValue does not read this
     * list.
     */
    public void setPromotions(List<Object> promotions) {
        this.promotions = promotions;
    }

    public void setShipAddress(CartAddress shipAddress) {
        this.shipAddress = shipAddress;
    }

    public void setShip_total(String ship_total) {
        this.ship_total = ship_total;
    }

    public void setShipment_state(Object shipment_state) {
        this.shipment_state = shipment_state;
    }

    public void setShipments(List<Shipment> shipments) {
        this.shipments = shipments;
    }

    public void setSpecial_instructions(Object special_instructions) {
        this.special_instructions = special_instructions;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStore_id(Integer store_id) {
        this.store_id = store_id;
    }

    public void setTaxRates(List<TaxRates> taxRates) {
        this.taxRates = taxRates;
    }

    public void setTax_total(String tax_total) {
        this.tax_total = tax_total;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public void setTotal_applicable_store_credit(String total_applicable_store_credit) {
        this.total_applicable_store_credit = total_applicable_store_credit;
    }

    public void setTotal_quantity(Integer total_quantity) {
        this.total_quantity = total_quantity;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(Object user_id) {
        this.user_id = user_id;
    }

	/**
	 * Labels the output Orders and prints a fixed subset of the fields. cartId, token, email, the
	 * addresses, shipments, adjustments and the store credit values are left out.
	 */
	@Override
	public String toString() {
		// The builder starts with the Orders{ prefix and every later part begins with a comma, so
		// only the first field has no separator.
		final StringBuilder sb = new StringBuilder("Orders{");
		// StringBuilder.append(Object) writes a null field as the text null, so a missing total
		// prints as total='null'. Lists print through their own toString and therefore through
		// each element's.
		sb.append("taxRates=").append(taxRates);
		sb.append(", lineItems=").append(line_items);
		sb.append(", promotions=").append(promotions);
		sb.append(", completedAt='").append(completed_at).append('\'');
		sb.append(", updatedAt='").append(updated_at).append('\'');
		sb.append(", createdAt='").append(created_at).append('\'');
		sb.append(", displayTotal='").append(display_total).append('\'');
		sb.append(", total='").append(total).append('\'');
		sb.append(", displayAdditionalTaxTotal='").append(display_additional_tax_total).append('\'');
		sb.append(", additionalTaxTotal='").append(additional_tax_total).append('\'');
		sb.append(", displayIncludedTaxTotal='").append(display_included_tax_total).append('\'');
		sb.append(", includedTaxTotal='").append(included_tax_total).append('\'');
		sb.append(", displayAdjustmentTotal='").append(displayAdjustmentTotal).append('\'');
		sb.append(", adjustmentTotal='").append(adjustment_total).append('\'');
		sb.append(", displayShipTotal='").append(display_ship_total).append('\'');
		sb.append(", shipTotal='").append(ship_total).append('\'');
		sb.append(", displayItemTotal='").append(display_item_total).append('\'');
		sb.append(", itemTotal='").append(item_total).append('\'');
		sb.append(", currency='").append(currency).append('\'');
		sb.append(", locale='").append(locale).append('\'');
		sb.append(", channel='").append(channel).append('\'');
		// The Object-typed states are quoted like strings even when Gson built a map or a number
		// for them, so a map value still appears inside single quotes.
		sb.append(", paymentState='").append(payment_state).append('\'');
		sb.append(", shipmentState='").append(shipment_state).append('\'');
		sb.append(", state='").append(state).append('\'');
		// Prints the value of the number key under the label number, not the cartId.
		sb.append(", number='").append(cartNumber).append('\'');
		sb.append('}');
		return sb.toString();
	}
}
