/*
 * Checks that a buy with no server answering shows the failure message, hides the dialog's
 * negative button and stores no cart number. The server is stopped only after the product page has
 * loaded, so loading still succeeds and only the buy call fails.
 */
package com.norsazo.shop;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.norsazo.server.ServerStandIn;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A shop that does not answer: the product page says so and keeps no cart. */
@RunWith(RobolectricTestRunner.class)
public class AddToCartFailureTest {
    private CartScreens app;

    @Before
    public void setUp() {
        app = new CartScreens();
    }

    @After
    public void tearDown() {
        ServerStandIn.stop();
    }

    @Test
    public void aShopThatDoesNotAnswerLeavesNoCart() {
        ProductDetailsFragment details = app.openInTheFirstColour("Wall paint");
        // The stop comes after the product page is open and before the buy, so only the
        // add-to-cart request goes unanswered.
        ServerStandIn.stop();
        assertEquals(app.translation("ecommerce_product_add_to_cart_failed_msg"), app.buy(details));
        assertEquals(View.GONE, details.errorDialogView.negativeButton.getVisibility());
        // "cart_number" is the preference key that storedCartWithATin writes, so null here means
        // no cart was kept.
        assertEquals(null, details.sharedPreferenceManager.getString("cart_number", null));
    }
}
