/*
 * Runs the payment step of the shop journey on top of a ShopJourneyTest instance, which owns the
 * activity and the checkout helpers. signInFromMyOrders registers a fresh account directly through
 * AccountApi and then signs in through the LoginFragment that "my orders" opens. dropInPays takes
 * the drop-in launch the app made, checks the payment methods in it, and runs AdyenDropInService's
 * payments call in process. It then sends the result back inside the drop-in's own result intent
 * through newIntent. BillingStandIn.setPaid switches the server between refusing and accepting, so
 * the same helper yields a refusal first and a payment after the retry.
 */
package com.norsazo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.adyen.checkout.components.model.PaymentMethodsApiResponse;
import com.adyen.checkout.dropin.service.DropInServiceResult;
import com.adyen.checkout.dropin.ui.DropInActivity;
import com.google.gson.GsonBuilder;
import com.norsazo.adapters.OrderHistoryAdapter;
import com.norsazo.model.profile.ProfileRegistrationData;
import com.norsazo.model.profile.ProfileRegistrationUserData;
import com.norsazo.network.AccountApi;
import com.norsazo.network.RetrofitClient;
import com.norsazo.payment.AdyenDropInService;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.server.BillingStandIn;
import com.norsazo.shell.AppStart;
import com.norsazo.utils.AccountManager;
import com.norsazo.views.fragments.login.LoginFragment;
import com.norsazo.views.fragments.myorders.OrderDetailsFragment;
import com.norsazo.views.fragments.myorders.OrdersFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The payment step from the shop journey: "pay" opens the drop-in with the shop's payment methods;
 * the drop-in's service pays through the shop, and its result comes back to the app as the
 * library hands it on (its result intent). A refused payment shows the failure; paid after a
 * retry, the confirmation shows and the order is in the signed-in account's order history, which
 * "my orders" in the drawer opens (through the sign-in when signed out).
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJourneyTest {
    /**
     * A held instance rather than a superclass, so its setUp and tearDown run only because the two
     * methods below forward to them.
     */
    private final ShopJourneyTest shop = new ShopJourneyTest();

    @Before
    public void setUp() throws Exception {
        // Must run before any test here, since shop.activity and the checkout helpers depend on
        // it.
        shop.setUp();
    }

    @After
    public void tearDown() {
        shop.tearDown();
    }

    /** Signs in from "my orders" in the drawer with an account the server knows: the order history opens. */
    private OrdersFragment signInFromMyOrders() throws Exception {
        ProfileRegistrationData data = new ProfileRegistrationData();
        // nanoTime makes each call register a new address.
        data.email = "payer." + System.nanoTime() + "@example.com";
        data.password = "Paint-2024";
        data.details = new ProfileRegistrationUserData();
        data.details.firstNames = "Ann";
        data.siteCode = "enlexp";
        // Own Retrofit client to the account API; Gson with excludeFieldsWithoutExposeAnnotation
        // sends only fields marked @Expose, and blockingGet waits until registration is done
        // before the UI sign-in starts.
        RetrofitClient.builder("https://api.paint-platform.example/api/v1/").build().create(AccountApi.class)
                .register(new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJsonTree(data).getAsJsonObject(),
                        "painterapp", "enlexp").blockingGet();
        // Signed out, "my orders" leads to the sign-in page first.
        AppStart.tap(shop.activity.findViewById(R.id.navigation_my_orders));
        LoginFragment login = AppStart.await(shop.activity, LoginFragment.class);
        login.binding.emailEdit.setText(data.email);
        login.binding.passwordEdit.setText(data.password);
        login.binding.submitButton.performClick();
        // The login fragment is removed once sign-in completes; the refresh token check then shows
        // the session was stored.
        AppStart.idleUntil(() -> !login.isAdded());
        assertTrue(AccountManager.getInstance(shop.activity).hasRefreshToken());
        // After sign-in the app continues on to the order history.
        return orders();
    }

    /** The drop-in the app started: the shop's methods reach it; its service pays with the first. */
    private void dropInPays() throws Exception {
        // peek waits without taking the launch, then get takes it, so a later call waits for the
        // next drop-in launch and not this one.
        AppStart.idleUntil(() -> shadowOf(shop.activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult started = shadowOf(shop.activity).getNextStartedActivityForResult();
        assertEquals(DropInActivity.class.getName(), started.intent.getComponent().getClassName());
        // Pins the request code the drop-in is started with.
        assertEquals(529, started.requestCode);
        // The shop's methods are read back from the launch intent: two of them, the first of type
        // scheme.
        PaymentMethodsApiResponse methods = started.intent.getParcelableExtra("PAYMENT_METHODS_RESPONSE_KEY");
        assertEquals(2, methods.getPaymentMethods().size());
        assertEquals("scheme", methods.getPaymentMethods().get(0).getType());

        // The service is created under Robolectric and called directly, so the payment really goes
        // through the shop's server.
        AdyenDropInService service = Robolectric.buildService(AdyenDropInService.class).create().get();
        // The cast below needs a Finished result; any other kind fails the test with a
        // ClassCastException.
        DropInServiceResult result = service.makePaymentsCall(new JSONObject()
                .put("paymentMethod", new JSONObject().put("type", methods.getPaymentMethods().get(0).getType())));
        // The intent the drop-in carries for returning to the app; the payment result is added to
        // it and delivered with newIntent.
        Intent back = started.intent.getParcelableExtra("DROP_IN_RESULT_INTENT_KEY");
        back.putExtra("payment_result", ((DropInServiceResult.Finished) result).getResult());
        AppStart.controller.newIntent(back);
    }

    /** The order history the app opened, once its first page is in. */
    private OrdersFragment orders() {
        OrdersFragment orders = AppStart.await(shop.activity, OrdersFragment.class);
        // The title text stays empty until the first page of orders has loaded.
        AppStart.waitFor("the first page", () -> orders.binding.titleText.getText().length() > 0);
        return orders;
    }

    @Test
    public void aDropInAnswerAskingAFurtherStepKeepsThePaymentScreen() throws Exception {
        // Checkout followed by express delivery brings up the payment screen.
        PaymentFragment payment = shop.payForExpressDelivery(shop.checkout());
        payment.binding.termsCheckBox.setChecked(true);
        payment.binding.proceedButton.performClick();
        AppStart.idleUntil(() -> shadowOf(shop.activity).peekNextStartedActivityForResult() != null);
        Intent back = shadowOf(shop.activity).getNextStartedActivityForResult().intent.getParcelableExtra("DROP_IN_RESULT_INTENT_KEY");
        // an answer with an action (a further step) and no result code yet
        back.putExtra("payment_result", new JSONObject().put("action", new JSONObject().put("type", "redirect")).toString());
        AppStart.controller.newIntent(back);
        AppStart.idleUntil(() -> true);

        // An answer with an action and no result code counts as neither failure nor success: the
        // payment screen stays with its address section shown.
        assertTrue(shop.shown() instanceof PaymentFragment);
        assertEquals(View.VISIBLE, payment.binding.addressLayout.getVisibility());
    }

    @Test
    public void aRefusedPaymentShowsTheFailureAPaidOneTheConfirmationAndTheOrderHistory() throws Exception {
        // no orders yet: the empty list
        OrdersFragment none = signInFromMyOrders();
        // The empty state: the container is visible, the adapter has no rows and the title counts
        // 0 items.
        assertEquals(View.VISIBLE, none.binding.linearContainer.getVisibility());
        assertEquals(0, none.adapter.getItemCount());
        assertEquals("0 " + androidx.appcompat.TranslationHelper.getTranslation(shop.activity, "login_items_text"),
                none.binding.titleText.getText().toString());

        PaymentFragment payment = shop.payForExpressDelivery(shop.checkout());
        // the terms first
        assertFalse(payment.binding.proceedButton.isEnabled());
        payment.binding.termsCheckBox.setChecked(true);
        assertTrue(payment.binding.proceedButton.isEnabled());

        payment.binding.proceedButton.performClick();
        dropInPays();
        // With the server refusing, the failure shows in place on the payment screen: the coupon
        // section appears and the address section hides.
        AppStart.idleUntil(() -> payment.binding.couponLayout.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, payment.binding.couponLayout.getVisibility());
        assertEquals(View.GONE, payment.binding.addressLayout.getVisibility());
        assertTrue(shop.shown() instanceof PaymentFragment);

        // The server accepts from here on; the back button leaves the failure state and restores
        // the address section for the retry.
        BillingStandIn.setPaid(true);
        payment.binding.backButton.performClick();
        assertEquals(View.GONE, payment.binding.couponLayout.getVisibility());
        assertEquals(View.VISIBLE, payment.binding.addressLayout.getVisibility());
        // The second drop-in launch; the first was already taken in the earlier dropInPays call.
        dropInPays();
        // the final message's translation is empty: the total, set with it, tells the result is in
        AppStart.idleUntil(() -> shop.shown() instanceof PaymentConfirmationFragment
                && ((PaymentConfirmationFragment) shop.shown()).binding.primaryText.getText().length() > 0);
        PaymentConfirmationFragment confirmation = (PaymentConfirmationFragment) shop.shown();
        assertEquals(androidx.appcompat.TranslationHelper.getTranslation(shop.activity, "ecommerce_order_confirmation_msg"), confirmation.binding.titleText.getText().toString());
        // Total of the cart built by shop.checkout with express delivery.
        assertEquals("€33.26", confirmation.binding.primaryText.getText().toString());
        // Kept to match against the order history row and the order details.
        String orderNumber = confirmation.cartNumber;

        // signed in, "my orders" opens the order history straight away
        AppStart.tap(shop.activity.findViewById(R.id.navigation_my_orders));
        // Now signed in, the history opens directly; the earlier fragment is no longer added, so
        // this is a new instance.
        OrdersFragment orders = orders();
        assertFalse(none.isAdded());
        // The orders load after the title is set, so the row count is awaited separately.
        AppStart.idleUntil(() -> orders.adapter.getItemCount() > 0);
        assertEquals("1 " + androidx.appcompat.TranslationHelper.getTranslation(shop.activity, "login_items_text"),
                orders.binding.titleText.getText().toString());
        OrderHistoryAdapter.OrderViewHolder row = (OrderHistoryAdapter.OrderViewHolder) CartScreens.row(orders.binding.recyclerView, 0);
        assertNotNull(row);
        assertEquals(1, orders.adapter.getItemCount());
        // The new order's number and total must match the confirmation.
        assertEquals(orderNumber, row.binding.orderNo.getText().toString());
        assertEquals("€33.26", row.binding.orderValue.getText().toString());

        row.binding.orderDetailsLayout.performClick();
        AppStart.idleUntil(() -> AppStart.shown(shop.activity, OrderDetailsFragment.class) != null);
        OrderDetailsFragment details = AppStart.shown(shop.activity, OrderDetailsFragment.class);
        // The message argument shows the field's actual text when the check fails.
        assertTrue(details.binding.itemVideo.getText().toString(), details.binding.itemVideo.getText().toString().contains(orderNumber));
        assertEquals(androidx.appcompat.TranslationHelper.getTranslation(shop.activity, "order_status_confirmed"),
                details.binding.itemColourPicker.getText().toString());
    }
}
