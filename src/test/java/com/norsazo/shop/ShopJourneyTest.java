package com.norsazo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.FacebookSdk;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.server.BillingStandIn;
import com.norsazo.server.ServerStandIn;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.shoppingcart.CheckoutAddressFragment;
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;


import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The cart screen against the shop stand-in: its line item, a changed quantity and a coupon. */
@RunWith(RobolectricTestRunner.class)
public class ShopJourneyTest {
    org.robolectric.android.controller.ActivityController<MainActivity> controller;
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        ServerStandIn.start();
        com.norsazo.shell.AppStart.resetSingletons();
        // The Facebook SDK's own start-up provider (from its library manifest) is not run by Robolectric.
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.sdkInitialize(ApplicationProvider.getApplicationContext());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        waitFor(() -> {
            HomeFragment home = activity.activeFragment == null ? null
                    : activity.activeFragment.getCurrentFragment() instanceof HomeFragment
                    ? (HomeFragment) activity.activeFragment.getCurrentFragment() : null;
            return home != null && home.items != null && !home.items.isEmpty()
                    && new com.norsazo.utils.ConfigPreferences(activity).getBaseUrl() != null;
        });
    }

    @After
    public void tearDown() {
        BillingStandIn.setPaid(false);
        ServerStandIn.stop();
    }

    static void waitFor(BooleanSupplier shown) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000L;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            if (shown.getAsBoolean()) {
                return;
            }
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A cart on the shop with one article, kept where the app keeps its cart. */
    private JsonObject cartWithOneTin() throws Exception {
        String shop = new com.norsazo.utils.ConfigPreferences(activity).getBaseUrl().replaceFirst("^https?://", "");
        HttpURLConnection connection = (HttpURLConnection) new URL(System.getProperty("norsazo.server") + "/" + shop + "/api/orders").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            out.write("{\"order\":{\"email\":\"ann@example.com\",\"line_items\":[{\"article_number\":\"10011\",\"quantity\":1}]}}"
                    .getBytes(StandardCharsets.UTF_8));
        }
        JsonObject cart;
        try (InputStream in = connection.getInputStream()) {
            cart = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        activity.getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE).edit()
                .putString("cart_number", cart.get("number").getAsString())
                .putString("cart_token", cart.get("token").getAsString()).commit();
        return cart;
    }

    private ShoppingCartFragment openCart() throws InterruptedException {
        ShoppingCartFragment cart = new ShoppingCartFragment();
        activity.pushFragmentWithTag(cart, "ecommerce_fragment");
        waitFor(() -> cart.binding != null && cart.itemsAdapter != null && cart.itemsAdapter.getItemCount() > 1);
        return cart;
    }

    private static RecyclerView.ViewHolder row(ShoppingCartFragment cart, int position) {
        RecyclerView list = cart.binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    private ShoppingCartFragment cartTakesAnotherTinAndACoupon() throws Exception {
        cartWithOneTin();
        ShoppingCartFragment cart = openCart();

        ShoppingCartAdapter.CartItemHolder tin = (ShoppingCartAdapter.CartItemHolder) row(cart, 0);
        assertEquals("1", tin.binding.captionText.getText().toString());
        assertEquals("€12.95", cart.binding.subtitleText.getText().toString());

        tin.binding.closeIcon.performClick();
        waitFor(() -> "€25.90".contentEquals(cart.binding.subtitleText.getText()));
        assertEquals("2", ((ShoppingCartAdapter.CartItemHolder) row(cart, 0)).binding.captionText.getText().toString());

        ShoppingCartAdapter.DiscountCodeHolder coupon = (ShoppingCartAdapter.DiscountCodeHolder) row(cart, 1);
        coupon.binding.editText.setText("WELCOME10");
        coupon.binding.primaryButton.performClick();
        waitFor(() -> "€23.31".contentEquals(cart.binding.subtitleText.getText()));
        assertEquals("€23.31", cart.binding.subtitleText.getText().toString());
        TextView discount = ((ShoppingCartAdapter.DiscountCodeHolder) row(cart, 1)).binding.titleText;
        assertTrue(discount.getText().toString(), discount.getText().toString().contains("2.59"));
        return cart;
    }

    Fragment shown() {
        return activity.activeFragment.getCurrentFragment();
    }

    /** From the cart to the address step: the cart's checkout button. */
    CheckoutAddressFragment checkout() throws Exception {
        ShoppingCartFragment cart = cartTakesAnotherTinAndACoupon();
        cart.binding.secondaryButton.performClick();
        waitFor(() -> shown() instanceof CheckoutAddressFragment && ((CheckoutAddressFragment) shown()).shipBinding != null);
        return (CheckoutAddressFragment) shown();
    }

    private static void fillAddress(CheckoutAddressFragment address, String city) {
        address.binding.checkoutWhyCb.setChecked(true);
        address.shipBinding.sixthInput.setText("Ann");
        address.shipBinding.seventhInput.setText("de Vries");
        address.shipBinding.autoCompleteInput.setText("Kerkstraat");
        address.shipBinding.secondaryInput.setText("12");
        address.shipBinding.primaryInput.setText(city);
        address.shipBinding.thirdInput.setText("1011 AB");
        address.shipBinding.fifthInput.setText("0201234567");
        address.shipBinding.fourthInput.setText("ann@example.com");
    }

    /** The address, then express delivery, up to the payment step. */
    PaymentFragment payForExpressDelivery(CheckoutAddressFragment address) throws Exception {
        fillAddress(address, "Amsterdam");
        address.binding.button.performClick();
        waitFor(() -> shown() instanceof DeliveryOptionsFragment && ((DeliveryOptionsFragment) shown()).selectedShipmentId > 0);
        DeliveryOptionsFragment delivery = (DeliveryOptionsFragment) shown();
        assertEquals(3, delivery.binding.radioGroup.getChildCount());
        delivery.binding.radioGroup.getChildAt(1).performClick();
        delivery.binding.button.performClick();
        waitFor(() -> shown() instanceof PaymentFragment && ((PaymentFragment) shown()).binding != null);
        PaymentFragment payment = (PaymentFragment) shown();
        waitFor(() -> payment.binding.helpText.getText().length() > 0);
        return payment;
    }

    @Test
    public void aCartTakesATinACouponAnAddressAndADeliveryUpToPayment() throws Exception {
        CheckoutAddressFragment address = checkout();
        fillAddress(address, "");

        address.binding.button.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown() instanceof CheckoutAddressFragment);
        assertNull(address.submitObserver);
        TextView message = address.errorView.dialog.findViewById(com.norsazo.pro.nl.sikkens.R.id.dialog_message_text);
        assertTrue(address.errorView.dialog.isShowing());
        assertEquals(address.localize("ecommerce_addressstage_city_fielderror"), message.getText().toString());

        PaymentFragment payment = payForExpressDelivery(address);
        // two tins less 10%, express delivery
        assertEquals("€33.26", payment.binding.helpText.getText().toString());
        assertEquals("Express delivery", payment.binding.phoneText.getText().toString());
        assertEquals("Amsterdam", payment.binding.titleText.getText().toString());
    }
}
