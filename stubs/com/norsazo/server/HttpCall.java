// Stand-in server: one HTTP request to it (path after the host segment, query, headers, JSON body) and its answer.
package com.norsazo.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A request as the stores read it. The first path segment is the host of the code's base URL
 * (see com.norsazo.network.BaseUrls); the routes match the segments after it.
 */
final class HttpCall {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final HttpExchange exchange;
    final String method;
    final List<String> segments = new ArrayList<>();
    final Map<String, String> query = new HashMap<>();
    private final List<String> captured = new ArrayList<>();
    private JsonElement body;
    private boolean unreadable;

    HttpCall(HttpExchange exchange) throws IOException {
        this.exchange = exchange;
        this.method = exchange.getRequestMethod();
        String[] parts = exchange.getRequestURI().getRawPath().split("/");
        // parts[0] is empty (the leading slash) and parts[1] is the host segment
        for (int i = 2; i < parts.length; i++) {
            if (!parts[i].isEmpty()) {
                segments.add(decode(parts[i]));
            }
        }
        String rawQuery = exchange.getRequestURI().getRawQuery();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int equals = pair.indexOf('=');
                if (equals > 0) {
                    query.put(decode(pair.substring(0, equals)), decode(pair.substring(equals + 1)));
                }
            }
        }
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String text = new String(bytes, StandardCharsets.UTF_8).trim();
        if (!text.isEmpty()) {
            try {
                body = JsonParser.parseString(text);
            } catch (JsonParseException e) {
                unreadable = true;
            }
        }
    }

    private static String decode(String text) {
        return URLDecoder.decode(text, StandardCharsets.UTF_8);
    }

    /**
     * True when the method and the path match; a "*" segment matches any one segment, and the
     * matched values are read back with {@link #arg(int)}.
     */
    boolean is(String method, String pattern) {
        String[] wanted = pattern.split("/");
        if (!this.method.equalsIgnoreCase(method) || wanted.length != segments.size()) {
            return false;
        }
        List<String> values = new ArrayList<>();
        for (int i = 0; i < wanted.length; i++) {
            if (wanted[i].equals("*")) {
                values.add(segments.get(i));
            } else if (!wanted[i].equals(segments.get(i))) {
                return false;
            }
        }
        captured.clear();
        captured.addAll(values);
        return true;
    }

    String arg(int index) {
        return captured.get(index);
    }

    String header(String name) {
        return exchange.getRequestHeaders().getFirst(name);
    }

    /** The body as a JSON object; an empty body reads as an empty object. */
    JsonObject json() {
        if (unreadable) {
            throw new Failure(400, "The body is not JSON");
        }
        if (body == null) {
            return new JsonObject();
        }
        if (!body.isJsonObject()) {
            throw new Failure(400, "The body must be a JSON object");
        }
        return body.getAsJsonObject();
    }

    void reply(int status, JsonElement answer) throws IOException {
        byte[] bytes = answer == null ? new byte[0] : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        send(status, "application/json; charset=utf-8", bytes);
    }

    void send(int status, String contentType, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        // 204 and 304 carry no body; -1 tells the server so
        boolean empty = bytes.length == 0 || status == 204;
        exchange.sendResponseHeaders(status, empty ? -1 : bytes.length);
        if (!empty) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        }
        exchange.close();
    }

    /** The string member of an object, or null when it is absent, null or not a string. */
    static String text(JsonObject object, String name) {
        if (object == null || !object.has(name) || !object.get(name).isJsonPrimitive()) {
            return null;
        }
        return object.get(name).getAsString();
    }

    static JsonObject object(JsonObject object, String name) {
        if (object == null || !object.has(name) || !object.get(name).isJsonObject()) {
            return null;
        }
        return object.getAsJsonObject(name);
    }

    static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }

    /** An error answer: the status and a body {@code {"error": message}}. */
    static final class Failure extends RuntimeException {
        final int status;

        Failure(int status, String message) {
            super(message);
            this.status = status;
        }

        JsonObject body() {
            JsonObject body = new JsonObject();
            body.addProperty("error", getMessage());
            return body;
        }
    }
}
