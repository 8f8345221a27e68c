/*
 * Robolectric tests for ShoppingCartViewModel, covering the cart fields kept in shared preferences
 * and a shipping-rate choice sent over HTTP. Before each test a JDK HttpServer on a loopback port
 * records the last request as one line and answers every request with the cartAnswer JSON. A
 * system property points the app at that server, and a shop base URL is stored in the
 * configuration preferences. After each test the property is cleared and the server is stopped.
 * The network tests poll their TestObserver while idling the main looper.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.network.BaseUrls;
import com.norsazo.persistance.SharedPreferenceManager;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** The cart the shop hands out is kept for the next screens, and a chosen delivery reaches the shop. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ShoppingCartViewModelTest {
    private final Application application = ApplicationProvider.getApplicationContext();
    /**
     * This opens the preferences file that the view model writes, so the tests can read the saved
     * cart fields directly.
     */
    private final SharedPreferenceManager stored = new SharedPreferenceManager(application, "norsazo_preferences", Context.MODE_PRIVATE);
    private HttpServer server;
    /**
     * The handler runs on a server thread while the test reads on its own thread, so the last
     * request is held in an AtomicReference.
     */
    private final AtomicReference<String> request = new AtomicReference<>();
    /**
     * The handler reads this on every request, so a test can change the answer before it makes its
     * call.
     */
    private String cartAnswer = "{\"id\":42,\"number\":\"R123\",\"state\":\"payment\",\"token\":\"tok\"}";

    @Before
    public void startShop() throws Exception {
        // Port 0 lets the system pick a free port, and the actual port is read back below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // The whole request body is read before replying, so the recorded line holds the
                // complete JSON that was sent.
                in.transferTo(body);
            }
            // The line is method, URI, token header and body, joined by spaces; a missing header
            // shows as "null".
            request.set(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-Spree-Order-Token") + " " + body.toString(StandardCharsets.UTF_8));
            byte[] answer = cartAnswer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The declared length is the byte count of the UTF-8 answer, not the character count.
            exchange.sendResponseHeaders(200, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty(BaseUrls.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // The host of this base URL becomes the first path segment that the local server sees, as
        // the shipping test asserts.
        new SharedPreferenceManager(application, "norsazo_configurations", Context.MODE_PRIVATE)
                .setString("solidusBaseUrl", "https://shop.example");
    }

    @After
    public void stopShop() {
        // The property is cleared so that no later test reaches this stopped server's port.
        System.clearProperty(BaseUrls.SERVER_PROPERTY);
        server.stop(0);
    }

    private static ShoppingCart cart(int id, String number) {
        ShoppingCart cart = new ShoppingCart();
        cart.setCartId(id);
        cart.setCartNumber(number);
        cart.setState("cart");
        cart.setToken("tok");
        return cart;
    }

    @Test
    public void aCartIsKeptUntilItIsCleared() {
        ShoppingCartViewModel viewModel = new ShoppingCartViewModel(application);

        viewModel.saveCart(cart(42, "R123"));
        assertEquals(42, stored.getInt("cart_id", -1));
        assertEquals("R123", stored.getString("cart_number", null));
        assertEquals("tok", stored.getString("cart_token", null));

        viewModel.clearCartPreferences();
        // The read gives -1 even with a default of 0, so clearing writes -1 to cart_id instead of
        // removing the key.
        assertEquals(-1, stored.getInt("cart_id", 0));
        assertNull(stored.getString("cart_number", null));
        assertNull(stored.getString("cart_token", null));
    }

    @Test
    public void aCartWithoutIdOrNumberDoesNotReplaceTheKeptOne() {
        ShoppingCartViewModel viewModel = new ShoppingCartViewModel(application);
        viewModel.saveCart(cart(42, "R123"));

        // A cart with id 0 and a cart with an empty number are each ignored, so the first cart
        // stays stored.
        viewModel.saveCart(cart(0, "R999"));
        viewModel.saveCart(cart(43, ""));

        assertEquals(42, stored.getInt("cart_id", -1));
        assertEquals("R123", stored.getString("cart_number", null));
    }

    @Test
    public void theChosenDeliveryGoesToTheShopForItsShipment() throws Exception {
        ShoppingCartViewModel viewModel = new ShoppingCartViewModel(application);

        // Shipment 7 and rate 3 appear together in the body as one shipments_attributes entry.
        TestObserver<ShoppingCart> answer = viewModel.setShippingRate("R123", "tok", 7, 3).test();
        // The loop polls for up to 500 × 10 ms, about 5 seconds, idling the main looper each time
        // so results delivered there can arrive.
        for (int i = 0; i < 500 && answer.valueCount() == 0 && answer.errorCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        answer.assertNoErrors();
        assertEquals("payment", answer.values().get(0).getState());
        String sent = request.get();
        assertTrue(sent, sent.startsWith("PUT /shop.example/api/checkouts/R123 tok "));
        // Spaces are stripped so the check does not depend on how the JSON is formatted.
        assertTrue(sent, sent.replace(" ", "").contains("\"shipments_attributes\":[{\"id\":7,\"selected_shipping_rate_id\":3}]"));
    }

    @Test
    public void aCartWithStoreCreditInCentsIsRead() throws Exception {
        cartAnswer = "{\"id\":42,\"number\":\"R123\",\"state\":\"payment\",\"token\":\"tok\",\"total_applicable_store_credit\":5.5}";
        TestObserver<ShoppingCart> answer = new ShoppingCartViewModel(application).setShippingRate("R123", "tok", 7, 3).test();
        for (int i = 0; i < 500 && answer.valueCount() == 0 && answer.errorCount() == 0; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        answer.assertNoErrors();
        // The numeric 5.5 in the answer is read back as the string "5.5".
        assertEquals("5.5", answer.values().get(0).getTotal_applicable_store_credit());
    }
}
