/*
 * A local HTTP server listens on a free port, records each request line and answers every path
 * with one fixed JSON retailer payload. Before each test the server property points at it, and
 * after each test the property is cleared. The first test builds a client for an outside base URL
 * and checks that its request reaches the local server, with the outside host kept as the first
 * path segment, and that the JSON maps onto HatchResponse. The second test checks that BaseUrls.of
 * hands back its argument when the property is unset.
 */
package com.norsazo.network;

import static org.junit.Assert.assertEquals;

import com.norsazo.model.hatchmodel.HatchResponse;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** The REST clients reach the server named by the one base-URL setting. */
public class RetrofitClientTest {
    private HttpServer server;
    /**
     * The handler runs on the server's thread and the assertions run on the test thread, so the
     * recorded request line passes between them through an AtomicReference.
     */
    private final AtomicReference<String> request = new AtomicReference<>();

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 uses the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            request.set(exchange.getRequestMethod() + " " + exchange.getRequestURI());
            byte[] body = ("{\"iceleads_interface\":{\"status\":200,\"retailers\":{\"retailer\":"
                    + "[{\"name\":\"Paint Shop\",\"stock_qty\":3,\"purchase_link\":\"https://shop.example/p\"}]},"
                    + "\"tags\":{\"on_stock\":\"in stock\"}}}").getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // This can only be set after start, because the chosen port is not known until then.
        System.setProperty(BaseUrls.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stopServer() {
        // The property is cleared so that a later test does not send its requests to a stopped
        // server.
        System.clearProperty(BaseUrls.SERVER_PROPERTY);
        server.stop(0);
    }

    @Test
    public void retailerLookupGoesToTheLocalServer() {
        HatchApiService service = RetrofitClient.getInstance(null, "https://gethatch.com/").create(HatchApiService.class);

        HatchResponse response = service.getRetailers("aff1", "nl", "123-ABC", "nl").blockingFirst();

        assertEquals("GET /gethatch.com/iceleads_rest/retailers?aff_id=aff1&market=nl&sku=123-ABC&language=nl", request.get());
        assertEquals(200, response.getIceleadsInterface().getStatus());
        assertEquals("Paint Shop", response.getIceleadsInterface().getRetailers().getRetailer().get(0).getName());
        assertEquals(3, response.getIceleadsInterface().getRetailers().getRetailer().get(0).getStockQty());
    }

    @Test
    public void withoutTheSettingTheCodeUrlStands() {
        // @Before set the property, so it is cleared here to reach the branch where no setting
        // exists.
        System.clearProperty(BaseUrls.SERVER_PROPERTY);
        assertEquals("https://api.service.example/api/v1/", BaseUrls.of("https://api.service.example/api/v1/"));
    }
}
