/*
 * Drives the shopping cart against the payment API and keeps the current cart's id, number, state
 * and token in shared preferences. Each request method builds a Single that runs on the io
 * scheduler and delivers on the main thread. createCart, fetchCart and openCart store the returned
 * cart through saveCart. fetchCart also pushes the line-item count to the main activity through
 * updateCartCount, and clearCartPreferences resets the stored keys. Adding a line item or choosing
 * a shipping rate stores nothing.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.norsazo.ar.views.fragments.CartCheckoutAndEventSaver;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.shipments.ShipMentAttributeRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;
import com.norsazo.model.shoppingcart.shipments.ShipmentsAttribute;
import com.norsazo.network.ApiFactory;
import com.norsazo.network.PaymentApi;
import com.norsazo.network.RetryHandler;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.ProductRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.activities.MainActivityRunnable;

import com.norsazo.utils.ConfigPreferences;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Scheduler;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class ShoppingCartViewModel extends AndroidViewModel {
    public final ProductRepository productRepository;
    public final ColorRepository colorRepository;
    public final ProductsToColorFamilyRepository productsToColorFamilyRepository;
    /**
     * This stays null until other code sets it, and while it is null updateCartCount does nothing.
     */
    public CartListener cartListener;
    public PaymentApi apiService;
    public SharedPreferenceManager preferences;

    /**
     * Declares no methods; updateCartCount casts the listener to MainActivity, so only that class
     * can serve as one.
     */
    public interface CartListener {
    }

    public ShoppingCartViewModel(Application application) {
        super(application);
        // A slash is appended to whatever base URL is configured before the API client is built.
        this.apiService = ApiFactory.create(new ConfigPreferences(application).getBaseUrl() + "/");
        // Mode 0 makes the preferences file private to the app. Every cart key here lives in the
        // "norsazo_preferences" file.
        this.preferences = new SharedPreferenceManager(application, "norsazo_preferences", 0);
        this.productRepository = ProductRepository.getInstance(application);
        this.colorRepository = ColorRepository.getInstance(application);
        this.productsToColorFamilyRepository = ProductsToColorFamilyRepository.getInstance(application);
    }

    public static void refreshCart(Context context) {
        new ConfigPreferences(context).getBaseUrl();
    }

    public final Single createCart(String userId, String langCode) {
        Single cartRequest = this.apiService.getCart(userId, langCode);
        RetryHandler retryHandler = new RetryHandler();
        // RetryHandler receives the stream of getCart errors and decides whether to resubscribe;
        // flatMap only sees a cart once a request succeeds.
        Single retriedSingle = cartRequest.retryWhen(retryHandler);
        CartCheckoutAndEventSaver cartSaver = new CartCheckoutAndEventSaver(this, userId, langCode, 1);
        Single savedCart = retriedSingle.flatMap(cartSaver);
        Consumer<ShoppingCart> cartCallback = this::saveCart;
        // doOnSuccess sits before subscribeOn and observeOn, so saveCart runs on an io thread
        // rather than the main thread.
        Single subscribed = savedCart.doOnSuccess(cartCallback)
                .subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        return subscribed.observeOn(mainThread);
    }

    public final Single fetchCart(String cartId, String cartNumber) {
        Single cartRequest = this.apiService.getCart(cartId, cartNumber);
        Function<ShoppingCart, ShoppingCart> cartConsumer = cart -> {
            saveCart(cart);
            return cart;
        };
        Single consumedCart = cartRequest.map(cartConsumer);
        // The count is the number of line items, so a cart with three lines stores CART_COUNT 3.
        // This runs on an io thread, which is why updateCartCount posts the view update with
        // runOnUiThread.
        Consumer<ShoppingCart> resultConsumer = cart -> updateCartCount(cart.getLineItems().size());
        Single subscribed = consumedCart.doOnSuccess(resultConsumer)
                .subscribeOn(Schedulers.io());
        Scheduler mainThread = AndroidSchedulers.mainThread();
        return subscribed.observeOn(mainThread);
    }

    /**
     * Opens a new cart holding the article (in the colour, when one is given) and stores it as the
     * app's cart; the answer is delivered on the main thread.
     */
    public final Single<ShoppingCart> openCart(String articleNumber, String colourId, int quantity) {
        // For ("A1", null, 2) the body is
        // {"order":{"line_items":[{"article_number":"A1","color_id":null,"quantity":2}]}}.
        JsonArray lineItems = new JsonArray();
        lineItems.add(lineItem(articleNumber, colourId, quantity));
        JsonObject order = new JsonObject();
        order.add("line_items", lineItems);
        JsonObject body = new JsonObject();
        body.add("order", order);
        return this.apiService.createCart(body).doOnSuccess(this::saveCart)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /** Adds the article (in the colour, when one is given) to the stored cart. */
    public final Single<ShoppingCart> addLineItem(String cartNumber, String cartToken, String articleNumber, String colourId, int quantity) {
        JsonObject body = new JsonObject();
        // Uses the same line-item shape as openCart but wraps it as a single "line_item", and the
        // answer is not stored with saveCart.
        body.add("line_item", lineItem(articleNumber, colourId, quantity));
        return this.apiService.addLineItem(cartNumber, cartToken, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Gson's addProperty turns a null colour id into an explicit JSON null rather than dropping
     * the key.
     */
    private static JsonObject lineItem(String articleNumber, String colourId, int quantity) {
        JsonObject item = new JsonObject();
        item.addProperty("article_number", articleNumber);
        item.addProperty("color_id", colourId);
        item.addProperty("quantity", quantity);
        return item;
    }

    /**
     * Chooses the shipping rate of one shipment of the cart; the answer is delivered on the main
     * thread.
     */
    public final Single<ShoppingCart> setShippingRate(String cartNumber, String cartToken, int shipmentId, int shippingRateId) {
        // The request nests one ShipmentsAttribute, carrying the shipment id and chosen rate id,
        // in a list inside ShipMentAttributeRequest, which sits inside ShipMentRequest.
        ShipmentsAttribute shipment = new ShipmentsAttribute();
        shipment.setId(shipmentId);
        shipment.setSelectedShippingRateId(shippingRateId);
        List<ShipmentsAttribute> shipments = new ArrayList<>();
        shipments.add(shipment);
        ShipMentAttributeRequest attributes = new ShipMentAttributeRequest();
        attributes.setShipmentsAttributes(shipments);
        ShipMentRequest request = new ShipMentRequest();
        request.setShipMentAttributeRequest(attributes);
        return this.apiService.updateShipments(cartNumber, cartToken, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public final void saveCart(ShoppingCart cart) {
        // Only a cart with a non-zero id and a non-empty number overwrites the stored keys, so id
        // 0 or number "" leaves the previous cart in place. A null id or number throws
        // NullPointerException.
        if (cart.getCartId().intValue() != 0 && !cart.getCartNumber().isEmpty()) {
            this.preferences.setInt("cart_id", cart.getCartId().intValue());
            this.preferences.setString("cart_number", cart.getCartNumber());
            this.preferences.setString("cart_state", cart.getState());
            this.preferences.setString("cart_token", cart.getToken());
        }
    }

    public final void updateCartCount(int count) {
        // With a listener set, the count is written to MainActivity's preferences first, and its
        // views are updated later on the UI thread.
        if (this.cartListener != null) {
            ((MainActivity) this.cartListener).preferences.setInt("CART_COUNT", count);
            ((MainActivity) this.cartListener).runOnUiThread(new MainActivityRunnable((MainActivity) this.cartListener, count));
        }
    }

    public final void clearCartPreferences() {
        // The id is set to -1 and the strings to null rather than the keys being removed.
        this.preferences.setInt("cart_id", -1);
        this.preferences.setString("cart_number", null);
        this.preferences.setString("cart_state", null);
        this.preferences.setString("cart_token", null);
    }
}
