package com.norsazo.network;

import com.adyen.checkout.components.model.PaymentMethodsApiResponse;
import com.google.gson.JsonObject;
import com.norsazo.model.orderhistory.OrderHistory;
import com.norsazo.model.shoppingcart.address.AddressRequest;
import com.norsazo.model.shoppingcart.cart.PaymentResponse;
import com.norsazo.model.shoppingcart.cartdetails.ShoppingCart;
import com.norsazo.model.shoppingcart.couponcode.CouponCode;
import com.norsazo.model.shoppingcart.lineitems.ModifyLineItemRequest;
import com.norsazo.model.shoppingcart.shipments.ShipMentRequest;

import java.util.Map;

import io.reactivex.Single;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Cart, checkout, payment and order API of the shop (base: the market's shop URL plus "/"). A cart
 * is addressed by its number and opened with its token in the {@code X-Spree-Order-Token}
 * header; the checkout steps answer the updated cart.
 */
public interface PaymentApi {
    /**
     * Calls on an existing cart put its number in the path and its token in X-Spree-Order-Token,
     * but refreshCartToken and getOrderHistory send the account's refresh-token header instead.
     * updateLineItems, updateAddress and updateShipments share the one PUT api/checkouts/{number}
     * path, so only the body decides which checkout step changes. The payment calls take the API
     * version as a path segment and return a plain Call rather than a Single, so the caller
     * executes or enqueues them itself. Both coupon calls answer a CouponCode, not the cart.
     */
    @GET("api/orders/{number}")
    Single<ShoppingCart> getCart(@Path("number") String cartNumber, @Header("X-Spree-Order-Token") String cartToken);

    /** Opens a new cart ({@code {"order": {"line_items": [item]}}}, item = article_number, color_id, quantity). */
    @POST("api/orders")
    Single<ShoppingCart> createCart(@Body JsonObject body);

    /** Puts an article into the cart ({@code {"line_item": item}}); the same article and colour again adds to its quantity. */
    @POST("api/orders/{number}/line_items")
    Single<ShoppingCart> addLineItem(@Path("number") String cartNumber, @Header("X-Spree-Order-Token") String cartToken,
                                     @Body JsonObject body);

    /** Changes line item quantities ({@code {"order": {"line_items_attributes": [...]}}}). */
    @PUT("api/checkouts/{number}")
    Single<ShoppingCart> updateLineItems(@Path("number") String cartNumber, @Header("X-Spree-Order-Token") String cartToken,
                                         @Body ModifyLineItemRequest body);

    /** Sets the billing and delivery address and the email ({@code {"order": {...}}}). */
    @PUT("api/checkouts/{number}")
    Single<ShoppingCart> updateAddress(@Path("number") String cartNumber, @Header("X-Spree-Order-Token") String cartToken,
                                       @Body AddressRequest body);

    /** Chooses a shipping rate per shipment ({@code {"order": {"shipments_attributes": [...]}}}). */
    @PUT("api/checkouts/{number}")
    Single<ShoppingCart> updateShipments(@Path("number") String cartNumber, @Header("X-Spree-Order-Token") String cartToken,
                                         @Body ShipMentRequest body);

    /** Applies the coupon code of the body ({"coupon_code": "..."}); an error answer carries a CouponCode body with its error text. */
    @PUT("api/orders/{number}/apply_coupon_code")
    Single<CouponCode> applyCouponCode(@Path("number") String cartNumber, @Header("X-Spree-Order-Token") String cartToken,
                                       @Body Map<String, String> body);

    /** Takes the applied coupon code off the cart. */
    @DELETE("api/orders/{number}/coupon_codes")
    Single<CouponCode> couponCodeApply(@Path("number") String cartNumber, @Header("X-Spree-Order-Token") String cartToken);

    /** Moves a confirmed cart on to payment. */
    @PUT("api/checkouts/{number}/next")
    Single<ShoppingCart> handleConfirmedCart(@Path("number") String cartNumber, @Header("X-Spree-Order-Token") String cartToken);

    /** Ties the cart to the signed-in account before payment. */
    @PUT("api/orders/{number}/associate")
    Single<ShoppingCart> refreshCartToken(@Path("number") String cartNumber, @Header("refresh-token") String refreshToken);

    /** The payment methods for the cart, as the drop-in reads them. */
    @GET("api/adyen/{version}/orders/{number}/payment_methods")
    Single<PaymentMethodsApiResponse> getPaymentMethods(@Path("number") String cartNumber, @Path("version") String version,
                                                        @Header("X-Spree-Order-Token") String cartToken, @Query("shopperLocale") String locale);

    /** Pays the cart with the drop-in's payment data. */
    @POST("api/adyen/{version}/orders/{number}/payments")
    Call<PaymentResponse> submitPayment(@Path("number") String cartNumber, @Path("version") String version, @Body JsonObject body,
                                        @Header("X-Spree-Order-Token") String cartToken, @Query("returnUrl") String returnUrl);

    /** Sends the result of a further payment step (redirect, challenge). */
    @POST("api/adyen/{version}/orders/{number}/payments/details")
    Call<PaymentResponse> submitPaymentDetails(@Path("number") String cartNumber, @Path("version") String version, @Body JsonObject body,
                                               @Header("X-Spree-Order-Token") String cartToken);

    /** One page (from 1) of the signed-in account's orders. */
    @GET("api/orders/mine")
    Single<OrderHistory> getOrderHistory(@Header("channel") String channel, @Header("refresh-token") String refreshToken,
                                         @Query("page") int page);
}
