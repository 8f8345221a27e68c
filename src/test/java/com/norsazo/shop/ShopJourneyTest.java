/*
 * Walks checkout from a stored cart through a quantity change, a coupon, an address and a delivery
 * choice up to payment, against the shop server started in setUp. cartTakesAnotherTinAndACoupon
 * builds the cart state, checkout moves on to the address step, and payForExpressDelivery
 * completes address and delivery. The single test chains these steps and first checks a rejected
 * address. shown() reads the current fragment from the activity, so each step waits until that
 * fragment has the expected type and binding. tearDown resets the billing paid flag and stops the
 * server.
 */
package com.norsazo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.server.BillingStandIn;
import com.norsazo.server.ServerStandIn;
import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.shoppingcart.CheckoutAddressFragment;
import com.norsazo.views.fragments.shoppingcart.DeliveryOptionsFragment;
import com.norsazo.views.fragments.shoppingcart.OrderSummaryFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The cart screen against the shop stand-in: its line item, a changed quantity and a coupon. */
@RunWith(RobolectricTestRunner.class)
public class ShopJourneyTest {
    MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = AppStart.launch();
        // The server has to be running before storedCartWithATin posts its order to it.
        CartScreens.openShop();
    }

    @After
    public void tearDown() {
        // The paid flag is static state, so it is reset here to keep later tests from seeing a
        // paid billing.
        BillingStandIn.setPaid(false);
        ServerStandIn.stop();
    }

    private ShoppingCartFragment openCart() {
        // The cart fragment is pushed directly under its tag, without the toolbar, and the wait
        // asks for more than one item: the stored line plus the coupon row.
        ShoppingCartFragment cart = new ShoppingCartFragment();
        activity.pushFragmentWithTag(cart, "ecommerce_fragment");
        AppStart.idleUntil(() -> cart.binding != null && cart.itemsAdapter != null && cart.itemsAdapter.getItemCount() > 1);
        return cart;
    }

    private ShoppingCartFragment cartTakesAnotherTinAndACoupon() throws Exception {
        // The cart is created and stored before the fragment opens, so the fragment loads that
        // cart on start.
        new CartScreens(activity).storedCartWithATin();
        ShoppingCartFragment cart = openCart();

        ShoppingCartAdapter.CartItemHolder tin = (ShoppingCartAdapter.CartItemHolder) CartScreens.row(cart.binding.recyclerView, 0);
        assertEquals("1", tin.binding.captionText.getText().toString());
        assertEquals("€12.95", cart.binding.subtitleText.getText().toString());

        // Clicking closeIcon takes the quantity from 1 to 2 and the subtotal from €12.95 to
        // €25.90.
        tin.binding.closeIcon.performClick();
        AppStart.idleUntil(() -> "€25.90".contentEquals(cart.binding.subtitleText.getText()));
        assertEquals("2", ((ShoppingCartAdapter.CartItemHolder) CartScreens.row(cart.binding.recyclerView, 0)).binding.captionText.getText().toString());

        // Position 1 is the coupon row, right after the single line item.
        ShoppingCartAdapter.DiscountCodeHolder coupon = (ShoppingCartAdapter.DiscountCodeHolder) CartScreens.row(cart.binding.recyclerView, 1);
        coupon.binding.editText.setText("WELCOME10");
        coupon.binding.primaryButton.performClick();
        // WELCOME10 takes off 10%: 25.90 × 0.10 = 2.59, and 25.90 − 2.59 = 23.31.
        AppStart.idleUntil(() -> "€23.31".contentEquals(cart.binding.subtitleText.getText()));
        assertEquals("€23.31", cart.binding.subtitleText.getText().toString());
        TextView discount = ((ShoppingCartAdapter.DiscountCodeHolder) CartScreens.row(cart.binding.recyclerView, 1)).binding.titleText;
        // The coupon row's title must show the discount amount, 2.59.
        assertTrue(discount.getText().toString(), discount.getText().toString().contains("2.59"));
        return cart;
    }

    Fragment shown() {
        return activity.activeFragment.getCurrentFragment();
    }

    /** From the cart to the address step: the cart's checkout button. */
    CheckoutAddressFragment checkout() throws Exception {
        ShoppingCartFragment cart = cartTakesAnotherTinAndACoupon();
        // Waits for shipBinding as well as the fragment type, because fillAddress writes into
        // shipBinding.
        cart.binding.secondaryButton.performClick();
        AppStart.idleUntil(() -> shown() instanceof CheckoutAddressFragment && ((CheckoutAddressFragment) shown()).shipBinding != null);
        return (CheckoutAddressFragment) shown();
    }

    private static void fillAddress(CheckoutAddressFragment address, String city) {
        // The checkbox and every field are set and only the city varies, so an empty city leaves
        // that field as the only error.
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
        // Waits until the delivery step has a positive selectedShipmentId before its three options
        // are counted.
        AppStart.idleUntil(() -> shown() instanceof DeliveryOptionsFragment && ((DeliveryOptionsFragment) shown()).selectedShipmentId > 0);
        DeliveryOptionsFragment delivery = (DeliveryOptionsFragment) shown();
        assertEquals(3, delivery.binding.radioGroup.getChildCount());
        // The option at index 1 is picked, and the payment step later confirms it by the name
        // "Express delivery".
        delivery.binding.radioGroup.getChildAt(1).performClick();
        delivery.binding.button.performClick();
        AppStart.idleUntil(() -> shown() instanceof PaymentFragment && ((PaymentFragment) shown()).binding != null);
        PaymentFragment payment = (PaymentFragment) shown();
        // helpText is filled only after the payment step has loaded its totals, so the wait is on
        // non-empty text.
        AppStart.idleUntil(() -> payment.binding.helpText.getText().length() > 0);
        return payment;
    }

    @Test
    public void aCartTakesATinACouponAnAddressAndADeliveryUpToPayment() throws Exception {
        CheckoutAddressFragment address = checkout();
        fillAddress(address, "");

        address.binding.button.performClick();
        // A single idle of the main looper lets the click's posted work run before the form's
        // state is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(shown() instanceof CheckoutAddressFragment);
        // With submitObserver still null and the address step still showing, the form was not
        // submitted.
        assertNull(address.submitObserver);
        TextView message = address.errorView.dialog.findViewById(com.norsazo.pro.nl.sikkens.R.id.dialog_message_text);
        assertTrue(address.errorView.dialog.isShowing());
        assertEquals(address.localize("ecommerce_addressstage_city_fielderror"), message.getText().toString());

        // payForExpressDelivery refills the same fragment with Amsterdam as the city, so this
        // second submit goes through.
        PaymentFragment payment = payForExpressDelivery(address);
        // two tins less 10%, express delivery
        assertEquals("€33.26", payment.binding.helpText.getText().toString());
        assertEquals("Express delivery", payment.binding.phoneText.getText().toString());
        assertEquals("Amsterdam", payment.binding.titleText.getText().toString());
        // the step bar names its steps in short words
        CartScreens.waitFor(() -> payment.binding.stepView.labelContainer.getChildCount() == 4);
        assertEquals(java.util.Arrays.asList("Address", "Delivery", "Payment", "Confirmation"), AppStart.texts(payment.binding.stepView.labelContainer));

        // the order summary shows the tin's picture
        payment.binding.summaryLayout.performClick();
        // The supplier looks the child fragment up by tag on each call, because it is added only
        // after the click.
        java.util.function.Supplier<OrderSummaryFragment> summary = () -> (OrderSummaryFragment) payment.getChildFragmentManager().findFragmentByTag("order_summary");
        CartScreens.waitFor(() -> summary.get() != null && summary.get().binding != null && summary.get().binding.cardList.getAdapter() != null);
        // row lays out the card list so that the first card's holder exists before its image is
        // checked.
        android.widget.ImageView picture = CartScreens.row(summary.get().binding.cardList, 0).itemView.findViewById(com.norsazo.pro.nl.sikkens.R.id.iv_productImage);
        assertNotNull(picture.getDrawable());
    }
}
