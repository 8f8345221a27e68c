// Stand-in for the app's backends (account, spaces, newsletter and forms, market data, retailers, shop): one loopback HTTP server that keeps what it is sent in memory.
package com.norsazo.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app reaches it through the one base-URL setting, the system property
 * {@code norsazo.server} (com.norsazo.network.BaseUrls): every code base URL moves onto this
 * server with its host as the first path segment, which the server skips; the rest of the path
 * picks the store that answers. It listens on the loopback address only.
 * <p>
 * Tests call {@link #start()}; from a shell:
 * {@code java -cp <classes and gson> com.norsazo.server.ServerStandIn [port [market-data folder [data file]]]}.
 */
public final class ServerStandIn {
    public static final String DEFAULT_MARKET_DATA = "src/main/assets/default";
    public static final String DEFAULT_DATA_FILE = "stubs/com/norsazo/server/stand-in-data.json";
    private static final DateTimeFormatter TIME_STAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

    private static ServerStandIn running;

    private final HttpServer server;
    private final ExecutorService executor;
    private final AccountStore accounts;
    private final SpaceStore spaces;
    private final MarketingStore marketing;
    private final MarketData marketData;
    private final RetailerLookup retailers;
    private final ShopStore shop;

    private ServerStandIn(int port, File marketFolder, File dataFile) throws IOException {
        JsonObject data = readData(dataFile);
        marketData = new MarketData(marketFolder);
        accounts = new AccountStore(marketData, this::dropUser);
        spaces = new SpaceStore(accounts);
        marketing = new MarketingStore(accounts);
        // Without a market-data folder it serves no updates, yet the retailer lookup still knows
        // the articles the app bundles.
        retailers = new RetailerLookup(data, marketFolder != null ? marketData
                : new MarketData(new File(System.getProperty("user.dir"), DEFAULT_MARKET_DATA)));
        shop = new ShopStore(accounts, marketData, data);
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(task -> {
            Thread thread = new Thread(task, "server-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        server.setExecutor(executor);
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * Starts the server on a free port with the bundled market data and the stand-in data file
     * (paths from the project folder), unless it already runs; points the app at it.
     *
     * @return the port
     */
    public static synchronized int start() throws IOException {
        if (running == null) {
            String base = System.getProperty("user.dir");
            return start(0, new File(base, DEFAULT_MARKET_DATA), new File(base, DEFAULT_DATA_FILE));
        }
        System.setProperty("norsazo.server", "http://127.0.0.1:" + port());
        return port();
    }

    /**
     * Starts a fresh server (stopping a running one) and points the app at it.
     *
     * @param port         0 for a free one
     * @param marketFolder the market-data files it serves
     * @param dataFile     retailers, shipping methods, coupons, payment methods (JSON)
     * @return the port
     */
    public static synchronized int start(int port, File marketFolder, File dataFile) throws IOException {
        stop();
        running = new ServerStandIn(port, marketFolder, dataFile);
        System.setProperty("norsazo.server", "http://127.0.0.1:" + port());
        return port();
    }

    public static synchronized int port() {
        return running == null ? -1 : running.server.getAddress().getPort();
    }

    /** Stops the server and forgets what it kept; the app's setting is cleared. */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running.executor.shutdownNow();
            running = null;
            System.clearProperty("norsazo.server");
        }
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File market = new File(args.length > 1 ? args[1] : DEFAULT_MARKET_DATA);
        File data = new File(args.length > 2 ? args[2] : DEFAULT_DATA_FILE);
        start(port, market, data);
        System.out.println("Server stand-in on http://127.0.0.1:" + port()
                + " — start the app with -Dnorsazo.server=http://127.0.0.1:" + port());
    }

    /** The time stamps the stores write, e.g. 2024-01-31T23:05:09.120Z (UTC). */
    static String now() {
        return ZonedDateTime.now(ZoneOffset.UTC).format(TIME_STAMP);
    }

    private static JsonObject readData(File dataFile) throws IOException {
        if (dataFile == null || !dataFile.isFile()) {
            return new JsonObject();
        }
        JsonElement data = JsonParser.parseString(new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8));
        return data.isJsonObject() ? data.getAsJsonObject() : new JsonObject();
    }

    private void dropUser(String userId) {
        spaces.dropUser(userId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        HttpCall call = new HttpCall(exchange);
        try {
            boolean answered;
            synchronized (this) {
                answered = accounts.handle(call) || spaces.handle(call) || marketing.handle(call)
                        || marketData.handle(call) || retailers.handle(call) || shop.handle(call);
            }
            if (!answered) {
                call.reply(404, new HttpCall.Failure(404, "No such endpoint: " + call.method + " "
                        + exchange.getRequestURI().getPath()).body());
            }
        } catch (HttpCall.Failure failure) {
            call.reply(failure.status, failure.body());
        } catch (RuntimeException e) {
            call.reply(500, new HttpCall.Failure(500, String.valueOf(e)).body());
        }
    }
}
