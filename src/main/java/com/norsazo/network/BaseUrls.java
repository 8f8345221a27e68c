package com.norsazo.network;

import okhttp3.HttpUrl;

/**
 * The one setting every REST client reads its base URL through. The URLs in the code are the
 * defaults; when the system property {@code norsazo.server} holds a server address (for example
 * {@code http://127.0.0.1:8080}), each base URL is moved onto that server with its host as the
 * first path segment: {@code https://api.service.example/api/v1/} becomes
 * {@code http://127.0.0.1:8080/api.service.example/api/v1/}.
 */
public final class BaseUrls {
    public static final String SERVER_PROPERTY = "norsazo.server";

    private BaseUrls() {
    }

    public static String of(String codeUrl) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null || server.trim().isEmpty()) {
            return codeUrl;
        }
        // Parsed only when overriding. A malformed code URL then throws IllegalArgumentException.
        HttpUrl url = HttpUrl.get(codeUrl);
        String base = server.trim();
        if (base.endsWith("/")) {
            base = base.substring(0, base.length() - 1);
        }
        // The scheme, port and query of the code URL are dropped. encodedPath starts with a slash,
        // so none is added.
        return base + "/" + url.host() + url.encodedPath();
    }
}
