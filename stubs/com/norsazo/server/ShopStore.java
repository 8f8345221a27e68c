// Stand-in server: the shop's carts (line items, coupon, addresses, shipments and rates, checkout states, payments) and the completed orders per account.
package com.norsazo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Currency;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.MissingResourceException;

/**
 * The shop API (base: the market's shop URL). A cart is addressed by its number and opened with
 * its token ({@code X-Spree-Order-Token}). Its states run cart → address → delivery → payment →
 * confirm → complete: {@code PUT api/checkouts/{n}/next} moves one step; setting the addresses
 * builds the shipments and moves it to delivery; choosing the shipping rates moves it to
 * payment; a payment the billing stand-in authorises completes it. Changing the line items of a
 * cart in checkout starts the checkout again. The articles, their prices and product names come
 * from the market data; shipping methods, coupons and the VAT rate from the data file.
 * <p>
 * Besides the calls of com.norsazo.network.PaymentApi it answers the two that put articles in a
 * cart: {@code POST api/orders} (body {@code {"order": {"email": …, "line_items": [item…]}}},
 * optional {@code refresh-token} header: a new cart) and {@code POST api/orders/{n}/line_items}
 * (body {@code {"line_item": item}}), item = {@code {"article_number", "color_id", "quantity"}};
 * both answer the cart.
 */
final class ShopStore {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final List<String> STATES = List.of("cart", "address", "delivery", "payment", "confirm", "complete");
    private static final int PAGE_SIZE = 10;

    private final AccountStore accounts;
    private final MarketData marketData;
    private final JsonObject data;
    private final Map<String, Cart> carts = new LinkedHashMap<>();
    private final Map<String, Integer> variantIds = new HashMap<>();
    private int nextId = 1;

    static final class Cart {
        int id;
        String number;
        String token;
        String state = "cart";
        String email;
        String userId;
        String channel;
        String paymentState;
        String shipmentState;
        String createdAt;
        String updatedAt;
        String completedAt;
        final List<LineItem> lineItems = new ArrayList<>();
        final List<Shipment> shipments = new ArrayList<>();
        final List<JsonObject> payments = new ArrayList<>();
        JsonObject coupon;
        int couponAdjustmentId;
        JsonObject billAddress;
        JsonObject shipAddress;
    }

    static final class LineItem {
        int id;
        int variantId;
        String article;
        String colour;
        int quantity;
        BigDecimal price;
        JsonObject variant;
        String interiorOrExterior;
    }

    static final class Shipment {
        int id;
        String number;
        final List<JsonObject> rates = new ArrayList<>();
        int selectedRateId;
    }

    ShopStore(AccountStore accounts, MarketData marketData, JsonObject data) {
        this.accounts = accounts;
        this.marketData = marketData;
        this.data = data;
    }

    boolean handle(HttpCall call) throws IOException {
        if (call.is("POST", "api/orders")) {
            create(call);
        } else if (call.is("GET", "api/orders/mine")) {
            orderHistory(call);
        } else if (call.is("GET", "api/orders/*")) {
            call.reply(200, toJson(open(call, call.arg(0))));
        } else if (call.is("POST", "api/orders/*/line_items")) {
            Cart cart = changeable(open(call, call.arg(0)));
            addLineItem(cart, HttpCall.object(call.json(), "line_item"));
            restartCheckout(cart);
            call.reply(201, touch(cart));
        } else if (call.is("PUT", "api/checkouts/*")) {
            updateCheckout(call, changeable(open(call, call.arg(0))));
        } else if (call.is("PUT", "api/checkouts/*/next")) {
            next(changeable(open(call, call.arg(0))));
            call.reply(200, touch(carts.get(call.arg(0))));
        } else if (call.is("PUT", "api/orders/*/apply_coupon_code")) {
            applyCoupon(call, changeable(open(call, call.arg(0))));
        } else if (call.is("DELETE", "api/orders/*/coupon_codes")) {
            Cart cart = changeable(open(call, call.arg(0)));
            if (cart.coupon == null) {
                throw new HttpCall.Failure(422, "No coupon code is applied to this order");
            }
            cart.coupon = null;
            touch(cart);
            call.reply(200, message("success", "The coupon code was removed"));
        } else if (call.is("PUT", "api/orders/*/associate")) {
            Cart cart = find(call.arg(0));
            cart.userId = accounts.accountFor(call.header("refresh-token")).userId;
            call.reply(200, touch(cart));
        } else if (call.is("GET", "api/adyen/*/orders/*/payment_methods")) {
            Cart cart = open(call, call.arg(1));
            inState(cart, "payment");
            call.reply(200, BillingStandIn.paymentMethods(data));
        } else if (call.is("POST", "api/adyen/*/orders/*/payments") || call.is("POST", "api/adyen/*/orders/*/payments/details")) {
            pay(call, changeable(open(call, call.arg(1))));
        } else {
            return false;
        }
        return true;
    }

    // ---- carts and line items

    private Cart find(String number) {
        Cart cart = carts.get(number);
        if (cart == null) {
            throw new HttpCall.Failure(404, "No such order");
        }
        return cart;
    }

    /** The cart of the number, when the request holds its token. */
    private Cart open(HttpCall call, String number) {
        Cart cart = find(number);
        if (!cart.token.equals(call.header("X-Spree-Order-Token"))) {
            throw new HttpCall.Failure(401, "The order token is not valid");
        }
        return cart;
    }

    private static Cart changeable(Cart cart) {
        if (cart.state.equals("complete")) {
            throw new HttpCall.Failure(422, "The order is complete");
        }
        return cart;
    }

    private static void inState(Cart cart, String... states) {
        if (!List.of(states).contains(cart.state)) {
            throw new HttpCall.Failure(422, "The order is in state " + cart.state);
        }
    }

    private void create(HttpCall call) throws IOException {
        JsonObject order = HttpCall.object(call.json(), "order");
        Cart cart = new Cart();
        cart.id = nextId++;
        // Order numbers come from a counter that starts again on each run, so the first cart is
        // R100000001 (nextId starts at 1) and numbers repeat across runs, unlike a live shop's.
        cart.number = String.format(Locale.ROOT, "R%09d", 100000000 + cart.id);
        byte[] bytes = new byte[16];
        RANDOM.nextBytes(bytes);
        StringBuilder token = new StringBuilder();
        for (byte b : bytes) {
            token.append(String.format("%02x", b));
        }
        cart.token = token.toString();
        cart.channel = call.header("channel");
        cart.createdAt = ServerStandIn.now();
        if (call.header("refresh-token") != null) {
            cart.userId = accounts.accountFor(call.header("refresh-token")).userId;
        }
        cart.email = HttpCall.text(order, "email");
        if (order != null && order.has("line_items") && order.get("line_items").isJsonArray()) {
            for (JsonElement item : order.getAsJsonArray("line_items")) {
                addLineItem(cart, item.isJsonObject() ? item.getAsJsonObject() : null);
            }
        }
        carts.put(cart.number, cart);
        call.reply(201, touch(cart));
    }

    /** Adds an article in a colour; the same article and colour again adds to its quantity. */
    private void addLineItem(Cart cart, JsonObject item) {
        String articleNumber = HttpCall.text(item, "article_number");
        JsonObject article = marketData.article(articleNumber);
        if (article == null) {
            throw new HttpCall.Failure(422, "No such article: " + articleNumber);
        }
        if ("false".equals(HttpCall.text(article, "ecommerceAvailable"))) {
            throw new HttpCall.Failure(422, "The article is not sold online: " + articleNumber);
        }
        String colourId = HttpCall.text(item, "color_id");
        JsonObject colour = HttpCall.isBlank(colourId) ? null : marketData.colour(colourId);
        if (!HttpCall.isBlank(colourId) && colour == null) {
            throw new HttpCall.Failure(422, "No such colour: " + colourId);
        }
        int quantity = quantityOf(HttpCall.text(item, "quantity"));
        if (quantity < 1) {
            throw new HttpCall.Failure(422, "The quantity must be at least 1");
        }
        for (LineItem lineItem : cart.lineItems) {
            if (lineItem.article.equals(articleNumber) && java.util.Objects.equals(lineItem.colour, colourId)) {
                lineItem.quantity += quantity;
                return;
            }
        }
        LineItem lineItem = new LineItem();
        lineItem.id = nextId++;
        // Variant ids are made up here, counting from 1000 in the order each article and colour
        // pair is first added, so they change from run to run instead of coming from a product
        // catalogue.
        lineItem.variantId = variantIds.computeIfAbsent(articleNumber + "/" + colourId, key -> 1000 + variantIds.size());
        lineItem.article = articleNumber;
        lineItem.colour = HttpCall.isBlank(colourId) ? null : colourId;
        lineItem.quantity = quantity;
        lineItem.price = money(HttpCall.text(article, "price"));
        JsonObject product = marketData.product(HttpCall.text(article, "productId"));
        lineItem.interiorOrExterior = HttpCall.text(product, "interiorOrExterior");
        lineItem.variant = variantOf(lineItem, article, product, colour);
        cart.lineItems.add(lineItem);
    }

    private JsonObject variantOf(LineItem lineItem, JsonObject article, JsonObject product, JsonObject colour) {
        JsonObject variant = new JsonObject();
        variant.addProperty("id", lineItem.variantId);
        String productName = HttpCall.text(product, "name");
        variant.addProperty("name", productName != null ? productName : lineItem.article);
        variant.addProperty("description", HttpCall.text(product, "shortDescription"));
        variant.addProperty("sku", HttpCall.text(article, "skuId"));
        variant.addProperty("product_sku", HttpCall.text(article, "skuId"));
        variant.addProperty("article_number", lineItem.article);
        variant.addProperty("santa_maria_product_id", HttpCall.text(article, "productId"));
        variant.addProperty("color_id", lineItem.colour);
        variant.addProperty("color", colour == null ? null : HttpCall.text(colour, "primaryLabel"));
        variant.addProperty("color_hex", colour == null || HttpCall.text(colour, "rgb") == null ? null : "#" + HttpCall.text(colour, "rgb"));
        variant.addProperty("size", HttpCall.text(article, "friendlyPackSize"));
        variant.addProperty("options_text", "Size: " + HttpCall.text(article, "friendlyPackSize"));
        variant.addProperty("price", lineItem.price.toPlainString());
        variant.addProperty("display_price", display(lineItem.price));
        String kind = HttpCall.text(article, "tintedOrReadyMix");
        variant.addProperty("ready_mix", kind != null && kind.toLowerCase(Locale.ROOT).contains("ready"));
        // Stock is never consulted here: every variant reports in stock, not backorderable and
        // untracked, whatever the retailers' stock in the data file, where a live shop reports its
        // own stock.
        variant.addProperty("in_stock", true);
        variant.addProperty("is_backorderable", false);
        variant.addProperty("is_master", false);
        variant.addProperty("is_destroyed", false);
        variant.addProperty("track_inventory", false);
        variant.add("option_values", new JsonArray());
        return variant;
    }

    private static int quantityOf(String text) {
        try {
            return text == null ? 1 : Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            throw new HttpCall.Failure(422, "The quantity must be a number");
        }
    }

    /** A cart whose contents changed goes back to the start of the checkout. */
    private static void restartCheckout(Cart cart) {
        if (!cart.state.equals("cart")) {
            cart.state = "cart";
            cart.shipments.clear();
        }
    }

    // ---- checkout

    private void updateCheckout(HttpCall call, Cart cart) throws IOException {
        JsonObject order = HttpCall.object(call.json(), "order");
        if (order == null) {
            throw new HttpCall.Failure(422, "The body needs an order");
        }
        if (order.has("line_items_attributes")) {
            for (JsonElement element : order.getAsJsonArray("line_items_attributes")) {
                JsonObject attributes = element.getAsJsonObject();
                LineItem lineItem = cart.lineItems.stream()
                        .filter(item -> String.valueOf(item.id).equals(HttpCall.text(attributes, "id")))
                        .findFirst().orElseThrow(() -> new HttpCall.Failure(422, "No such line item: " + HttpCall.text(attributes, "id")));
                int quantity = quantityOf(HttpCall.text(attributes, "quantity"));
                if (quantity <= 0) {
                    cart.lineItems.remove(lineItem);
                } else {
                    lineItem.quantity = quantity;
                }
            }
            restartCheckout(cart);
        } else if (order.has("ship_address_attributes") || order.has("bill_address_attributes")) {
            setAddresses(cart, order);
        } else if (order.has("shipments_attributes")) {
            inState(cart, "delivery", "payment");
            for (JsonElement element : order.getAsJsonArray("shipments_attributes")) {
                JsonObject attributes = element.getAsJsonObject();
                Shipment shipment = cart.shipments.stream()
                        .filter(item -> String.valueOf(item.id).equals(HttpCall.text(attributes, "id")))
                        .findFirst().orElseThrow(() -> new HttpCall.Failure(422, "No such shipment: " + HttpCall.text(attributes, "id")));
                String rateId = HttpCall.text(attributes, "selected_shipping_rate_id");
                if (shipment.rates.stream().noneMatch(rate -> HttpCall.text(rate, "id").equals(rateId))) {
                    throw new HttpCall.Failure(422, "No such shipping rate: " + rateId);
                }
                shipment.selectedRateId = Integer.parseInt(rateId);
            }
            cart.state = "payment";
        } else {
            throw new HttpCall.Failure(422, "Nothing to update");
        }
        call.reply(200, touch(cart));
    }

    private void setAddresses(Cart cart, JsonObject order) {
        if (cart.lineItems.isEmpty()) {
            throw new HttpCall.Failure(422, "The order has no line items");
        }
        JsonObject ship = HttpCall.object(order, "ship_address_attributes");
        JsonObject bill = HttpCall.object(order, "bill_address_attributes");
        String email = HttpCall.text(order, "email");
        if (ship == null) {
            ship = bill;
        }
        if (bill == null) {
            bill = ship;
        }
        if (HttpCall.isBlank(email) && HttpCall.isBlank(cart.email)) {
            throw new HttpCall.Failure(422, "The order needs an e-mail address");
        }
        cart.shipAddress = address(ship);
        cart.billAddress = address(bill);
        if (!HttpCall.isBlank(email)) {
            cart.email = email;
        }
        buildShipments(cart);
        cart.state = "delivery";
    }

    private JsonObject address(JsonObject sent) {
        for (String field : new String[] {"firstname", "lastname", "address1", "city", "zipcode", "country_iso"}) {
            if (HttpCall.isBlank(HttpCall.text(sent, field))) {
                throw new HttpCall.Failure(422, "The address needs its " + field);
            }
        }
        JsonObject address = new JsonObject();
        address.addProperty("id", nextId++);
        for (String field : new String[] {"firstname", "lastname", "address1", "address2", "city", "zipcode", "phone"}) {
            address.addProperty(field, HttpCall.text(sent, field));
        }
        address.addProperty("full_name", HttpCall.text(sent, "firstname") + " " + HttpCall.text(sent, "lastname"));
        String iso = HttpCall.text(sent, "country_iso").toUpperCase(Locale.ROOT);
        Locale place = new Locale("", iso);
        JsonObject country = new JsonObject();
        country.addProperty("iso", iso);
        try {
            country.addProperty("iso3", place.getISO3Country());
        } catch (MissingResourceException e) {
            throw new HttpCall.Failure(422, "No such country: " + iso);
        }
        country.addProperty("name", place.getDisplayCountry(Locale.ENGLISH));
        country.addProperty("iso_name", place.getDisplayCountry(Locale.ENGLISH).toUpperCase(Locale.ROOT));
        country.addProperty("states_required", false);
        address.add("country", country);
        address.addProperty("click_and_collect", false);
        return address;
    }

    /** One shipment for the whole cart, with a rate per shipping method; the cheapest is chosen. */
    private void buildShipments(Cart cart) {
        cart.shipments.clear();
        Shipment shipment = new Shipment();
        shipment.id = nextId++;
        shipment.number = String.format(Locale.ROOT, "H%09d", 100000000 + shipment.id);
        JsonArray methods = data.has("shippingMethods") ? data.getAsJsonArray("shippingMethods") : new JsonArray();
        for (JsonElement element : methods) {
            JsonObject method = element.getAsJsonObject();
            JsonObject rate = new JsonObject();
            rate.addProperty("id", nextId++);
            rate.addProperty("name", HttpCall.text(method, "name"));
            rate.addProperty("description", HttpCall.text(method, "description"));
            // Each rate costs the method's fixed cost from the data file, whatever the address or
            // the items, where a live shop's rates can depend on them.
            rate.addProperty("cost", money(HttpCall.text(method, "cost")).toPlainString());
            rate.addProperty("display_cost", display(money(HttpCall.text(method, "cost"))));
            rate.addProperty("shipping_method_id", method.get("id").getAsInt());
            rate.addProperty("shipping_method_code", HttpCall.text(method, "code"));
            shipment.rates.add(rate);
        }
        shipment.rates.stream().min(Comparator.comparing(rate -> money(HttpCall.text(rate, "cost"))))
                .ifPresent(rate -> shipment.selectedRateId = rate.get("id").getAsInt());
        cart.shipments.add(shipment);
    }

    private void next(Cart cart) {
        switch (cart.state) {
            case "cart":
                if (cart.lineItems.isEmpty()) {
                    throw new HttpCall.Failure(422, "The order has no line items");
                }
                cart.state = "address";
                break;
            case "address":
                if (cart.shipAddress == null || HttpCall.isBlank(cart.email)) {
                    throw new HttpCall.Failure(422, "The order needs an address and an e-mail address");
                }
                buildShipments(cart);
                cart.state = "delivery";
                break;
            case "delivery":
                cart.state = "payment";
                break;
            case "confirm":
                cart.state = "complete";
                cart.completedAt = ServerStandIn.now();
                break;
            default:
                throw new HttpCall.Failure(422, "The order needs a payment");
        }
    }

    // ---- coupon and payment

    private void applyCoupon(HttpCall call, Cart cart) throws IOException {
        String code = HttpCall.text(call.json(), "coupon_code");
        JsonObject coupon = null;
        for (JsonElement element : data.has("coupons") ? data.getAsJsonArray("coupons") : new JsonArray()) {
            if (code != null && code.trim().equalsIgnoreCase(HttpCall.text(element.getAsJsonObject(), "code"))) {
                coupon = element.getAsJsonObject();
            }
        }
        if (coupon == null) {
            throw new HttpCall.Failure(422, "The coupon code " + code + " does not exist");
        }
        cart.coupon = coupon;
        cart.couponAdjustmentId = nextId++;
        touch(cart);
        call.reply(200, message("success", "The coupon code was applied to your order"));
    }

    private void pay(HttpCall call, Cart cart) throws IOException {
        inState(cart, "payment");
        JsonObject body = call.json();
        // The result comes only from BillingStandIn.charge(); apart from paymentMethod.type, the
        // payment details in the body are neither checked nor passed to any payment service,
        // unlike a live checkout.
        String resultCode = BillingStandIn.charge();
        boolean paid = resultCode.equals("Authorised");
        JsonObject payment = new JsonObject();
        payment.addProperty("id", nextId++);
        payment.addProperty("number", String.format(Locale.ROOT, "P%09d", 100000000 + payment.get("id").getAsInt()));
        payment.addProperty("amount", totals(cart).get("total").toPlainString());
        payment.addProperty("state", paid ? "completed" : "failed");
        JsonObject method = HttpCall.object(body, "paymentMethod");
        payment.addProperty("payment_method", method == null ? null : HttpCall.text(method, "type"));
        cart.payments.add(payment);
        cart.paymentState = paid ? "paid" : "failed";
        cart.state = paid ? "complete" : "payment";
        if (paid) {
            cart.completedAt = ServerStandIn.now();
            cart.shipmentState = "ready";
        }
        touch(cart);
        JsonObject answer = new JsonObject();
        answer.addProperty("resultCode", resultCode);
        answer.addProperty("merchantReference", cart.number);
        call.reply(200, answer);
    }

    private void orderHistory(HttpCall call) throws IOException {
        String userId = accounts.accountFor(call.header("refresh-token")).userId;
        int page;
        try {
            page = call.query.containsKey("page") ? Integer.parseInt(call.query.get("page")) : 1;
        } catch (NumberFormatException e) {
            throw new HttpCall.Failure(400, "page must be a number");
        }
        if (page < 1) {
            throw new HttpCall.Failure(400, "Pages count from 1");
        }
        List<Cart> orders = new ArrayList<>();
        for (Cart cart : carts.values()) {
            if (cart.state.equals("complete") && userId.equals(cart.userId)) {
                orders.add(cart);
            }
        }
        // newest first; the time stamps sort as text
        orders.sort(Comparator.comparing((Cart cart) -> cart.completedAt).thenComparing(cart -> cart.id).reversed());
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * PAGE_SIZE; i < Math.min(orders.size(), page * PAGE_SIZE); i++) {
            list.add(toJson(orders.get(i)));
        }
        JsonObject pagination = new JsonObject();
        pagination.addProperty("total_items", orders.size());
        pagination.addProperty("current_page", page);
        pagination.addProperty("total_pages", (orders.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        JsonObject answer = new JsonObject();
        answer.add("orders", list);
        answer.add("pagination", pagination);
        call.reply(200, answer);
    }

    // ---- amounts and the cart as JSON

    private static BigDecimal money(String text) {
        return text == null ? BigDecimal.ZERO.setScale(2) : new BigDecimal(text.trim()).setScale(2, RoundingMode.HALF_UP);
    }

    private String display(BigDecimal amount) {
        String code = HttpCall.text(data, "currency");
        String symbol = Currency.getInstance(code == null ? "EUR" : code).getSymbol(Locale.US);
        return (amount.signum() < 0 ? "-" : "") + symbol + amount.abs().setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static JsonObject message(String name, String text) {
        JsonObject answer = new JsonObject();
        answer.addProperty(name, text);
        return answer;
    }

    /** item_total, discount (≤ 0), ship_total, total and the VAT it includes. */
    private Map<String, BigDecimal> totals(Cart cart) {
        BigDecimal items = BigDecimal.ZERO.setScale(2);
        for (LineItem lineItem : cart.lineItems) {
            items = items.add(lineItem.price.multiply(BigDecimal.valueOf(lineItem.quantity)));
        }
        BigDecimal discount = BigDecimal.ZERO.setScale(2);
        if (cart.coupon != null) {
            if (cart.coupon.has("percent")) {
                discount = items.multiply(cart.coupon.get("percent").getAsBigDecimal())
                        .divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP);
            } else {
                discount = money(HttpCall.text(cart.coupon, "amount")).min(items);
            }
        }
        BigDecimal shipping = BigDecimal.ZERO.setScale(2);
        for (Shipment shipment : cart.shipments) {
            shipping = shipping.add(selectedRate(shipment) == null ? BigDecimal.ZERO : money(HttpCall.text(selectedRate(shipment), "cost")));
        }
        BigDecimal total = items.subtract(discount).add(shipping);
        BigDecimal vatPercent = data.has("vatPercent") ? data.get("vatPercent").getAsBigDecimal() : BigDecimal.ZERO;
        BigDecimal vat = total.multiply(vatPercent).divide(vatPercent.add(BigDecimal.valueOf(100)), 2, RoundingMode.HALF_UP);
        Map<String, BigDecimal> totals = new LinkedHashMap<>();
        totals.put("items", items);
        totals.put("discount", discount.negate());
        totals.put("shipping", shipping);
        totals.put("total", total);
        totals.put("vat", vat);
        return totals;
    }

    private static JsonObject selectedRate(Shipment shipment) {
        for (JsonObject rate : shipment.rates) {
            if (rate.get("id").getAsInt() == shipment.selectedRateId) {
                return rate;
            }
        }
        return null;
    }

    private JsonObject touch(Cart cart) {
        cart.updatedAt = ServerStandIn.now();
        return toJson(cart);
    }

    private void amount(JsonObject json, String name, BigDecimal amount) {
        json.addProperty(name, amount.toPlainString());
        json.addProperty("display_" + name, display(amount));
    }

    private JsonObject toJson(Cart cart) {
        Map<String, BigDecimal> totals = totals(cart);
        JsonObject json = new JsonObject();
        json.addProperty("id", cart.id);
        json.addProperty("number", cart.number);
        json.addProperty("token", cart.token);
        json.addProperty("state", cart.state);
        json.addProperty("email", cart.email);
        json.addProperty("user_id", cart.userId);
        json.addProperty("channel", cart.channel);
        json.addProperty("currency", HttpCall.text(data, "currency") == null ? "EUR" : HttpCall.text(data, "currency"));
        json.addProperty("payment_state", cart.paymentState);
        json.addProperty("shipment_state", cart.shipmentState);
        json.addProperty("created_at", cart.createdAt);
        json.addProperty("updated_at", cart.updatedAt);
        json.addProperty("completed_at", cart.completedAt);
        amount(json, "item_total", totals.get("items"));
        amount(json, "adjustment_total", totals.get("discount"));
        amount(json, "promotion_discount_total", totals.get("discount"));
        amount(json, "ship_total", totals.get("shipping"));
        amount(json, "total", totals.get("total"));
        amount(json, "included_tax_total", totals.get("vat"));
        amount(json, "additional_tax_total", BigDecimal.ZERO.setScale(2));
        amount(json, "tax_total", totals.get("vat"));
        amount(json, "order_total_after_store_credit", totals.get("total"));
        String paidTotal = "paid".equals(cart.paymentState) ? totals.get("total").toPlainString() : "0.00";
        json.addProperty("payment_total", paidTotal);
        int quantity = 0;
        JsonArray lineItems = new JsonArray();
        for (LineItem lineItem : cart.lineItems) {
            quantity += lineItem.quantity;
            lineItems.add(lineItemJson(lineItem));
        }
        json.addProperty("total_quantity", quantity);
        json.add("line_items", lineItems);
        JsonArray adjustments = new JsonArray();
        if (cart.coupon != null) {
            adjustments.add(couponAdjustment(cart, totals.get("discount")));
        }
        json.add("adjustments", adjustments);
        json.add("promotions", new JsonArray());
        JsonArray shipments = new JsonArray();
        for (Shipment shipment : cart.shipments) {
            shipments.add(shipmentJson(cart, shipment));
        }
        json.add("shipments", shipments);
        JsonArray payments = new JsonArray();
        cart.payments.forEach(payment -> payments.add(payment.deepCopy()));
        json.add("payments", payments);
        json.add("bill_address", cart.billAddress == null ? null : cart.billAddress.deepCopy());
        json.add("ship_address", cart.shipAddress == null ? null : cart.shipAddress.deepCopy());
        JsonArray steps = new JsonArray();
        STATES.subList(1, STATES.size()).forEach(steps::add);
        json.add("checkout_steps", steps);
        JsonArray taxRates = new JsonArray();
        if (data.has("vatPercent")) {
            JsonObject rate = new JsonObject();
            rate.addProperty("name", "VAT " + data.get("vatPercent").getAsString() + "%");
            rate.addProperty("amount", totals.get("vat").toPlainString());
            taxRates.add(rate);
        }
        json.add("tax_rates", taxRates);
        json.add("credit_cards", new JsonArray());
        json.addProperty("covered_by_store_credit", false);
        json.addProperty("click_and_collect_eligible", false);
        return json;
    }

    private JsonObject lineItemJson(LineItem lineItem) {
        BigDecimal total = lineItem.price.multiply(BigDecimal.valueOf(lineItem.quantity));
        JsonObject json = new JsonObject();
        json.addProperty("id", lineItem.id);
        json.addProperty("quantity", lineItem.quantity);
        json.addProperty("variant_id", lineItem.variantId);
        json.addProperty("price", lineItem.price.toPlainString());
        json.addProperty("display_price", display(lineItem.price));
        json.addProperty("single_display_amount", display(lineItem.price));
        json.addProperty("total", total.toPlainString());
        json.addProperty("display_total", display(total));
        json.addProperty("display_amount", display(total));
        json.addProperty("pre_tax_amount", total.toPlainString());
        json.addProperty("promo_total", "0.00");
        json.addProperty("additional_tax_total", "0.00");
        json.addProperty("included_tax_total", "0.00");
        json.addProperty("interior_or_exterior", lineItem.interiorOrExterior);
        json.add("adjustments", new JsonArray());
        json.add("variant", lineItem.variant.deepCopy());
        return json;
    }

    private JsonObject couponAdjustment(Cart cart, BigDecimal discount) {
        JsonObject code = new JsonObject();
        code.addProperty("id", cart.coupon.get("id").getAsInt());
        code.addProperty("value", HttpCall.text(cart.coupon, "code"));
        code.addProperty("promotion_id", cart.coupon.get("id").getAsInt());
        JsonObject json = new JsonObject();
        json.addProperty("id", cart.couponAdjustmentId);
        json.addProperty("label", "Promotion (" + HttpCall.text(cart.coupon, "code") + ")");
        json.addProperty("amount", discount.toPlainString());
        json.addProperty("display_amount", display(discount));
        json.addProperty("adjustable_type", "order");
        json.addProperty("adjustable_id", cart.id);
        json.addProperty("source_type", "promotion");
        json.addProperty("source_id", cart.coupon.get("id").getAsInt());
        json.addProperty("eligible", true);
        json.add("promotion_code", code);
        json.addProperty("created_at", cart.updatedAt);
        json.addProperty("updated_at", cart.updatedAt);
        return json;
    }

    private JsonObject shipmentJson(Cart cart, Shipment shipment) {
        JsonObject json = new JsonObject();
        json.addProperty("id", shipment.id);
        json.addProperty("number", shipment.number);
        json.addProperty("order_id", cart.number);
        json.addProperty("state", cart.state.equals("complete") ? "ready" : "pending");
        json.addProperty("stock_location_name", "Warehouse");
        JsonObject selected = selectedRate(shipment);
        json.addProperty("cost", selected == null ? "0.00" : HttpCall.text(selected, "cost"));
        JsonArray rates = new JsonArray();
        JsonArray methods = new JsonArray();
        for (JsonObject rate : shipment.rates) {
            JsonObject copy = rate.deepCopy();
            copy.addProperty("selected", rate == selected);
            rates.add(copy);
            JsonObject method = new JsonObject();
            method.add("id", rate.get("shipping_method_id"));
            method.add("code", rate.get("shipping_method_code"));
            method.add("name", rate.get("name"));
            methods.add(method);
        }
        if (selected != null) {
            JsonObject copy = selected.deepCopy();
            copy.addProperty("selected", true);
            json.add("selected_shipping_rate", copy);
        }
        json.add("shipping_rates", rates);
        json.add("shipping_methods", methods);
        JsonArray manifest = new JsonArray();
        for (LineItem lineItem : cart.lineItems) {
            JsonObject item = new JsonObject();
            item.addProperty("variant_id", lineItem.variantId);
            item.addProperty("quantity", lineItem.quantity);
            JsonObject states = new JsonObject();
            states.addProperty("on_hand", lineItem.quantity);
            item.add("states", states);
            manifest.add(item);
        }
        json.add("manifest", manifest);
        return json;
    }
}
