/*
 * A local HTTP server records each request's method, URI, order-token header and body, and answers
 * with the status and JSON body the test sets. The server property points at it, and setUp writes
 * the shop URL, cart number and cart token into the preference files the service reads. Each test
 * calls makePaymentsCall with the same payment method and checks which DropInServiceResult
 * subclass comes back: Finished with its result code, Action with the parsed redirect, or Error.
 */
package com.norsazo.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.adyen.checkout.components.model.payments.response.RedirectAction;
import com.adyen.checkout.dropin.service.DropInServiceResult;
import com.norsazo.network.BaseUrls;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

/** The shop's answer to a drop-in payment becomes the drop-in's result. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdyenDropInServiceTest {
    private HttpServer shop;
    /**
     * status and answer are written by the test thread and read by the handler's thread, and
     * request is written the other way round, so all three are volatile.
     */
    private volatile int status;
    private volatile String answer;
    private volatile String request;
    private AdyenDropInService service;

    @Before
    public void setUp() throws Exception {
        shop = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        shop.createContext("/", exchange -> {
            request = exchange.getRequestMethod() + " " + exchange.getRequestURI() + " "
                    + exchange.getRequestHeaders().getFirst("X-Spree-Order-Token") + " "
                    + new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next();
            byte[] body = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The status comes from the test, such as 422 in the refused case, and the known body
            // length gives a fixed-length response.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        shop.start();
        System.setProperty(BaseUrls.SERVER_PROPERTY, "http://127.0.0.1:" + shop.getAddress().getPort());
        service = Robolectric.buildService(AdyenDropInService.class).get();
        Context context = service.getApplicationContext();
        // commit writes synchronously, so the values are stored before any payment call reads
        // them.
        context.getSharedPreferences("norsazo_configurations", Context.MODE_PRIVATE).edit()
                .putString("solidusBaseUrl", "https://shop.example").commit();
        context.getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE).edit()
                .putString("cart_number", "R100").putString("cart_token", "tok").commit();
    }

    @After
    public void tearDown() {
        System.clearProperty(BaseUrls.SERVER_PROPERTY);
        shop.stop(0);
    }

    private DropInServiceResult pay() throws Exception {
        // Each test sends only a payment method type, so any other field found in the request body
        // was added by the service.
        return service.makePaymentsCall(new JSONObject("{\"paymentMethod\":{\"type\":\"scheme\"}}"));
    }

    @Test
    public void aPaidAnswerFinishesThePaymentWithItsResultCode() throws Exception {
        status = 200;
        answer = "{\"resultCode\":\"Authorised\",\"merchantReference\":\"R100\"}";

        DropInServiceResult result = pay();

        assertEquals("Authorised", ((DropInServiceResult.Finished) result).getResult());
        String returnUrl = "adyencheckout%3A%2F%2F" + service.getPackageName();
        // The line must hold the shop host as the first path segment, the order number R100 from
        // cart_number, and then the token "tok" from cart_token.
        assertTrue(request, request.startsWith("POST /shop.example/api/adyen/v69/orders/R100/payments?returnUrl="
                + returnUrl + " tok "));
        // The body begins at the first '{', because the recorded string puts the body last.
        JSONObject sent = new JSONObject(request.substring(request.indexOf('{')));
        assertEquals("scheme", sent.getJSONObject("paymentMethod").getString("type"));
        // The service adds the locale nl-NL and an empty browserInfo object to what the drop-in
        // sent.
        assertEquals("nl-NL", sent.getString("shopperLocale"));
        assertEquals(0, sent.getJSONObject("browserInfo").length());
    }

    @Test
    public void aFurtherStepIsHandedToTheDropInAsItsAction() throws Exception {
        status = 200;
        answer = "{\"resultCode\":\"RedirectShopper\",\"action\":{\"type\":\"redirect\","
                + "\"paymentMethodType\":\"ideal\",\"method\":\"GET\",\"url\":\"https://bank.example/pay\"}}";

        DropInServiceResult result = pay();

        // The "redirect" type in the answer's action is parsed into a RedirectAction, so its URL
        // can be read back.
        RedirectAction action = (RedirectAction) ((DropInServiceResult.Action) result).getAction();
        assertEquals("https://bank.example/pay", action.getUrl());
    }

    @Test
    public void aRefusedRequestIsAnErrorNotAFinishedPayment() throws Exception {
        status = 422;
        answer = "{\"error\":\"Refused\"}";

        DropInServiceResult result = pay();

        // A 422 answer comes back as an Error with reason "IOException", not as a Finished payment
        // carrying the answer's text.
        assertEquals("IOException", ((DropInServiceResult.Error) result).getReason());
    }
}
