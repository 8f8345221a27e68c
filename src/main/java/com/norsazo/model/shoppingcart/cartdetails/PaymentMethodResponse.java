/*
 * Holds one cart or order record as Gson maps it from JSON: its totals, both addresses, line
 * items, shipments and payments. Each getter and setter only reads or writes its field, with no
 * checks or conversion. Gson fills the fields by reflection from the @SerializedName keys, so the
 * accessors play no part in parsing. Nested objects are parsed into CartAddress, LineItem and
 * Shipment, and each Shipment in turn carries a SelectedShippingRate. Amounts stay as the text
 * received, Object fields keep whatever generic value Gson builds, and any key missing from the
 * JSON leaves its field null.
 */
package com.norsazo.model.shoppingcart.cartdetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PaymentMethodResponse {
    @Expose
    @SerializedName("additional_tax_total")
    private String additional_tax_total;
    @Expose
    @SerializedName("adjustment_total")
    private String adjustment_total;
    /**
     * The Java name differs from the JSON key "bill_address". Renaming this field leaves parsing
     * unchanged because the annotation fixes the key. ship_address, by contrast, uses the key as
     * its field name.
     */
    @Expose
    @SerializedName("bill_address")
    private CartAddress billingAddress;
    /**
     * An Object field keeps Gson's generic value: a String, Boolean, map, list or null, or a
     * Double for a bare number under Gson's default number policy. A canceler_id of 5 therefore
     * comes back as 5.0, and casting it to Integer throws ClassCastException.
     */
    @Expose
    @SerializedName("canceler_id")
    private Object canceler_id;
    /**
     * Read from the JSON key "id" through Gson's integer adapter, so 42 and "42" both give 42. A
     * value of 42.5, or one beyond int range, makes Gson throw JsonSyntaxException and the whole
     * parse fails.
     */
    @Expose
    @SerializedName("id")
    private Integer cartId;
    /**
     * Mapped from the key "number" and kept as a String, so a bare numeric number such as 1001 is
     * stored as "1001".
     */
    @Expose
    @SerializedName("number")
    private String cartNumber;
    @Expose
    @SerializedName("channel")
    private String channel;
    /**
     * The Boolean flags are wrappers, so a missing key gives null rather than false. Unboxing that
     * null into a boolean throws NullPointerException, so callers must null-check first.
     */
    @Expose
    @SerializedName("click_and_collect_eligible")
    private Boolean click_and_collect_eligible;
    /**
     * Unlike created_at and updated_at, which are Strings, this is an Object. A timestamp sent as
     * text arrives as a String, and JSON null or an absent key leaves null.
     */
    @Expose
    @SerializedName("completed_at")
    private Object completed_at;
    @Expose
    @SerializedName("covered_by_store_credit")
    private Boolean covered_by_store_credit;
    @Expose
    @SerializedName("created_at")
    private String created_at;
    @Expose
    @SerializedName("currency")
    private String currency;
    /**
     * Each display_ field sits beside a plain field with the same suffix, such as
     * display_tax_total beside tax_total. Nothing here keeps the two in step: setting one leaves
     * the other unchanged.
     */
    @Expose
    @SerializedName("display_additional_tax_total")
    private String display_additional_tax_total;
    @Expose
    @SerializedName("display_included_tax_total")
    private String display_included_tax_total;
    @Expose
    @SerializedName("display_item_total")
    private String display_item_total;
    @Expose
    @SerializedName("display_order_total_after_store_credit")
    private String display_order_total_after_store_credit;
    @Expose
    @SerializedName("display_ship_total")
    private String display_ship_total;
    @Expose
    @SerializedName("display_store_credit_remaining_after_capture")
    private String display_store_credit_remaining_after_capture;
    @Expose
    @SerializedName("display_tax_total")
    private String display_tax_total;
    @Expose
    @SerializedName("display_total")
    private String display_total;
    @Expose
    @SerializedName("display_total_applicable_store_credit")
    private String display_total_applicable_store_credit;
    @Expose
    @SerializedName("display_total_available_store_credit")
    private String display_total_available_store_credit;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("included_tax_total")
    private String included_tax_total;
    @Expose
    @SerializedName("item_total")
    private String item_total;
    @Expose
    @SerializedName("language")
    private String language;
    @Expose
    @SerializedName("order_total_after_store_credit")
    private String order_total_after_store_credit;
    /**
     * payment_state and shipment_state are Objects, while state is a String. Code that reads them
     * must check the runtime type before it casts.
     */
    @Expose
    @SerializedName("payment_state")
    private Object payment_state;
    @Expose
    @SerializedName("payment_total")
    private String payment_total;
    @Expose
    @SerializedName("ship_address")
    private CartAddress ship_address;
    @Expose
    @SerializedName("ship_total")
    private String ship_total;
    @Expose
    @SerializedName("shipment_state")
    private Object shipment_state;
    /**
     * Kept as a generic Object, so a text value comes back as a String and a JSON object as a map.
     */
    @Expose
    @SerializedName("special_instructions")
    private Object special_instructions;
    @Expose
    @SerializedName("state")
    private String state;
    /**
     * Parsed like cartId: an int-valued number or quoted integer works, while a fractional value
     * fails the whole parse.
     */
    @Expose
    @SerializedName("store_id")
    private Integer store_id;
    @Expose
    @SerializedName("tax_total")
    private String tax_total;
    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("total")
    private String total;
    /**
     * A String like the other store credit amounts, so a fractional JSON number such as 5.5 is
     * read as its text.
     */
    @Expose
    @SerializedName("total_applicable_store_credit")
    private String total_applicable_store_credit;
    /**
     * Holds whatever count the JSON sends. It is not derived from line_items, so replacing the
     * line items through a setter leaves this number unchanged.
     */
    @Expose
    @SerializedName("total_quantity")
    private Integer total_quantity;
    @Expose
    @SerializedName("updated_at")
    private String updated_at;
    @Expose
    @SerializedName("user_id")
    private Object user_id;
    /**
     * The explicit null matches what Gson does anyway: it sets only keys present in the JSON, so a
     * missing "promotions" key leaves null, while an empty JSON array gives an empty list. Each
     * element of a List<Object> is parsed generically, so a JSON object becomes a map rather than
     * a model class.
     */
    @Expose
    @SerializedName("promotions")
    private List<Object> promotions = null;
    @Expose
    @SerializedName("checkout_steps")
    private List<String> checkout_steps = null;
    /**
     * Each array element is parsed as a LineItem. If the key is missing, the list stays null
     * rather than empty.
     */
    @Expose
    @SerializedName("line_items")
    private List<LineItem> line_items = null;
    @Expose
    @SerializedName("payments")
    private List<Object> payments = null;
    /**
     * This list is the path from a cart down to its Shipment objects and, through them, to each
     * SelectedShippingRate.
     */
    @Expose
    @SerializedName("shipments")
    private List<Shipment> shipments = null;
    @Expose
    @SerializedName("adjustments")
    private List<Object> adjustments = null;
    @Expose
    @SerializedName("credit_cards")
    private List<Object> credit_cards = null;

    public String getAdditional_tax_total() {
        return this.additional_tax_total;
    }

    public String getAdjustment_total() {
        return this.adjustment_total;
    }

    /**
     * Returns the stored list itself, so changes made through the returned list alter this
     * object's state. The same holds for every list getter here.
     */
    public List<Object> getAdjustments() {
        return this.adjustments;
    }

    public CartAddress getBillingAddress() {
        return this.billingAddress;
    }

    public Object getCanceler_id() {
        return this.canceler_id;
    }

    public Integer getCartId() {
        return this.cartId;
    }

    public String getCartNumber() {
        return this.cartNumber;
    }

    public String getChannel() {
        return this.channel;
    }

    public List<String> getCheckout_steps() {
        return this.checkout_steps;
    }

    public Boolean getClick_and_collect_eligible() {
        return this.click_and_collect_eligible;
    }

    public Object getCompleted_at() {
        return this.completed_at;
    }

    public Boolean getCovered_by_store_credit() {
        return this.covered_by_store_credit;
    }

    public String getCreated_at() {
        return this.created_at;
    }

    public List<Object> getCredit_cards() {
        return this.credit_cards;
    }

    public String getCurrency() {
        return this.currency;
    }

    public String getDisplay_additional_tax_total() {
        return this.display_additional_tax_total;
    }

    public String getDisplay_included_tax_total() {
        return this.display_included_tax_total;
    }

    public String getDisplay_item_total() {
        return this.display_item_total;
    }

    public String getDisplay_order_total_after_store_credit() {
        return this.display_order_total_after_store_credit;
    }

    public String getDisplay_ship_total() {
        return this.display_ship_total;
    }

    public String getDisplay_store_credit_remaining_after_capture() {
        return this.display_store_credit_remaining_after_capture;
    }

    public String getDisplay_tax_total() {
        return this.display_tax_total;
    }

    public String getDisplay_total() {
        return this.display_total;
    }

    public String getDisplay_total_applicable_store_credit() {
        return this.display_total_applicable_store_credit;
    }

    public String getDisplay_total_available_store_credit() {
        return this.display_total_available_store_credit;
    }

    public String getEmail() {
        return this.email;
    }

    public String getIncluded_tax_total() {
        return this.included_tax_total;
    }

    public String getItem_total() {
        return this.item_total;
    }

    public String getLanguage() {
        return this.language;
    }

    /**
     * Returns null when the JSON had no "line_items" key, so callers must check before iterating.
     */
    public List<LineItem> getLine_items() {
        return this.line_items;
    }

    public String getOrder_total_after_store_credit() {
        return this.order_total_after_store_credit;
    }

    public Object getPayment_state() {
        return this.payment_state;
    }

    public String getPayment_total() {
        return this.payment_total;
    }

    public List<Object> getPayments() {
        return this.payments;
    }

    public List<Object> getPromotions() {
        return this.promotions;
    }

    public CartAddress getShip_address() {
        return this.ship_address;
    }

    public String getShip_total() {
        return this.ship_total;
    }

    public Object getShipment_state() {
        return this.shipment_state;
    }

    /**
     * Returns the same list Gson built. It is null when the key was absent and empty when the JSON
     * array was empty.
     */
    public List<Shipment> getShipments() {
        return this.shipments;
    }

    public Object getSpecial_instructions() {
        return this.special_instructions;
    }

    public String getState() {
        return this.state;
    }

    public Integer getStore_id() {
        return this.store_id;
    }

    public String getTax_total() {
        return this.tax_total;
    }

    public String getToken() {
        return this.token;
    }

    public String getTotal() {
        return this.total;
    }

    public String getTotal_applicable_store_credit() {
        return this.total_applicable_store_credit;
    }

    public Integer getTotal_quantity() {
        return this.total_quantity;
    }

    public String getUpdated_at() {
        return this.updated_at;
    }

    public Object getUser_id() {
        return this.user_id;
    }

    /**
     * The setters store their argument as given, including null. With a default Gson, null fields
     * are left out when the object is written back to JSON.
     */
    public void setAdditional_tax_total(String additional_tax_total) {
        this.additional_tax_total = additional_tax_total;
    }

    public void setAdjustment_total(String adjustment_total) {
        this.adjustment_total = adjustment_total;
    }

    public void setAdjustments(List<Object> adjustments) {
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

    public void setCompleted_at(Object completed_at) {
        this.completed_at = completed_at;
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
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
    public void setLine_items(List<LineItem> line_items) {
        this.line_items = line_items;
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

    public void setPromotions(List<Object> promotions) {
        this.promotions = promotions;
    }

    public void setShip_address(CartAddress ship_address) {
        this.ship_address = ship_address;
    }

    public void setShip_total(String ship_total) {
        this.ship_total = ship_total;
    }

    public void setShipment_state(Object shipment_state) {
        this.shipment_state = shipment_state;
    }

    /**
     * Replacing the shipments leaves the shipment totals and shipment_state untouched, because no
     * field here is computed from another.
     */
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

    public void setTax_total(String tax_total) {
        this.tax_total = tax_total;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    /**
     * Takes the amount as text, like the other totals, so no numeric conversion happens on the way
     * in.
     */
    public void setTotal_applicable_store_credit(String total_applicable_store_credit) {
        this.total_applicable_store_credit = total_applicable_store_credit;
    }

    public void setTotal_quantity(Integer total_quantity) {
        this.total_quantity = total_quantity;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    /**
     * Accepts any Object, so a value of a different type than Gson would produce can be stored.
     * Readers that cast must still check the type.
     */
    public void setUser_id(Object user_id) {
        this.user_id = user_id;
    }
}
