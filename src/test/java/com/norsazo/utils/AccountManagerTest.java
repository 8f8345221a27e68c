/*
 * Runs AccountManager's sign-in against a local HttpServer that answers the login path with two
 * named tokens, then checks the recorded request, the stored tokens and sign-out. Before each test
 * the server starts on a free port and its address goes into the system property the base URLs
 * read from. The cached API clients, the account manager and the secure-store singleton are then
 * cleared, so they are rebuilt against this server and this test's application. signIn hands the
 * asynchronous callback to the test thread through a latch while pumping the main looper.
 */
package com.norsazo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.norsazo.model.profile.LoginResponseData;
import com.norsazo.network.AccountApiClient;
import com.norsazo.network.BaseUrls;
import com.norsazo.network.LegacyApiClient;
import com.norsazo.persistance.EncryptedSharedPreferencesManager;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** Sign-in keeps the account's tokens on the device, and signing out drops them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AccountManagerTest {
    private HttpServer server;
    /**
     * The handler runs on the server's thread, so what it records is kept in atomic references for
     * the test thread to read afterwards.
     */
    private final AtomicReference<String> request = new AtomicReference<>();
    private final AtomicReference<String> requestBody = new AtomicReference<>();
    /**
     * volatile so that a status set by a test before signing in, such as 401, is seen by the
     * server thread.
     */
    private volatile int status = 200;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the chosen port is read back below for the
        // base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // only the login call: the app's other background calls may reach this server too
        server.createContext("/api.paint-platform.example/api/v1/users/login", exchange -> {
            request.set(exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath()
                    + " channel=" + exchange.getRequestHeaders().getFirst("channel")
                    + " domainCode=" + exchange.getRequestHeaders().getFirst("domainCode"));
            requestBody.set(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            byte[] body = "[{\"name\":\"session-id\",\"token\":\"s-1\"},{\"name\":\"refresh-token\",\"token\":\"r-1\"}]"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // A length of -1 tells HttpServer that no body follows, so for any status other than
            // 200 the reply carries headers only.
            exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
            if (status == 200) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
            exchange.close();
        });
        server.start();
        System.setProperty(BaseUrls.SERVER_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort());
        // Nulling the cached services and Retrofit instances forces both clients to be built again
        // from the base URL set just above. Otherwise a client built for an earlier test's port
        // would be reused.
        AccountApiClient.service = null;
        AccountApiClient.retrofit = null;
        LegacyApiClient.service = null;
        LegacyApiClient.retrofit = null;
        AccountManager.instance = null;
        // The secure store is a process-wide singleton; each test starts with this test's app.
        java.lang.reflect.Field store = EncryptedSharedPreferencesManager.class.getDeclaredField("instance");
        store.setAccessible(true);
        // The field is static, so set takes null as its target object.
        store.set(null, null);
    }

    @After
    public void stopServer() {
        System.clearProperty(BaseUrls.SERVER_PROPERTY);
        // stop(0) closes the server without waiting for open exchanges.
        server.stop(0);
    }

    private List<LoginResponseData> signIn(AccountManager accounts) throws InterruptedException {
        // Any of onStart, onLoaded or onFinish counts the latch down. The returned result is only
        // what onLoaded stored, and it is null if onLoaded never ran.
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<List<LoginResponseData>> loaded = new AtomicReference<>();
        accounts.login("painter@example.com", "Secret1!", new AccountManager.LoginCallback() {
            public void onStart() { done.countDown(); }
            public void onRetry() { }
            public void onCancel() { }
            public void onLoaded(List<LoginResponseData> result) { loaded.set(result); done.countDown(); }
            public void onFinish() { done.countDown(); }
        });
        // Callbacks posted to the main looper run under Robolectric only when it is idled. Each of
        // up to 100 rounds runs the queued main tasks and then waits up to 50 ms, about 5 seconds
        // in all.
        for (int i = 0; i < 100 && done.getCount() > 0; i++) {
            ShadowLooper.idleMainLooper();
            done.await(50, TimeUnit.MILLISECONDS);
        }
        return loaded.get();
    }

    @Test
    public void signInStoresTheTokensAndSignOutClearsThem() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        AccountManager accounts = AccountManager.getInstance(context);
        assertFalse(accounts.isLoggedIn());

        List<LoginResponseData> tokens = signIn(accounts);

        assertEquals(2, tokens.size());
        // The recorded line joins the method, the path and the two headers; the values expected
        // here are the ones the client must send.
        assertEquals("POST /api.paint-platform.example/api/v1/users/login channel=painterapp domainCode=enlexp", request.get());
        assertTrue(requestBody.get().contains("\"email\":\"painter@example.com\""));
        assertTrue(requestBody.get().contains("\"siteCode\":\"enlexp\""));
        assertTrue(accounts.isLoggedIn());
        assertEquals("s-1", accounts.getAccessToken());
        assertEquals("r-1", accounts.getRefreshToken());

        accounts.logout();

        assertFalse(accounts.isLoggedIn());
        assertNull(accounts.getAccessToken());
    }

    @Test
    public void refusedCredentialsLeaveNoSession() throws Exception {
        // With 401 the handler sends no body, and the account must stay signed out with no access
        // token.
        status = 401;
        AccountManager accounts = AccountManager.getInstance(ApplicationProvider.getApplicationContext());

        signIn(accounts);

        assertFalse(accounts.isLoggedIn());
        assertNull(accounts.getAccessToken());
    }
}
