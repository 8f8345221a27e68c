package com.norsazo.network;

/**
 * Builds the cart, payment and order API for the shop base URL read from the market
 * configuration.
 */
public final class ApiFactory {

    private ApiFactory() {
    }

    /**
     * @param baseUrl the shop base URL, ending in a slash
     */
    public static PaymentApi create(String baseUrl) {
        // Each call runs build() and create() again, and nothing here keeps the result.
        return RetrofitClient.builder(baseUrl).build().create(PaymentApi.class);
    }
}
