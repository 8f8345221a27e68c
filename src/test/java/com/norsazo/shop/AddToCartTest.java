/*
 * Opens a product page in the first colour, starts the shop with its market data and taps the
 * labelled add-to-cart button with a real touch. The success dialog's positive button, labelled as
 * the view-cart text, opens the cart. The cart's first line must name the product and the colour,
 * and its subtotal must be one tin's price.
 */
package com.norsazo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norsazo.server.ServerStandIn;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A tin in the chosen colour from its product page goes into a new cart, which the dialog opens. */
@RunWith(RobolectricTestRunner.class)
public class AddToCartTest {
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
    public void aTinInTheChosenColourGoesIntoANewCart() throws Exception {
        ProductDetailsFragment details = app.openInTheFirstColour("Wall paint");
        // The shop starts after the product page is open but before the buy, so the buy call finds
        // articles and prices.
        CartScreens.openShop();
        assertEquals(app.translation("tooltips_akzo_products_productdetails_addtocartsuccesstitle"), app.buyWithTheLabelledButton(details));
        assertEquals(app.translation("ecommerce_view_cart_title"), details.errorDialogView.positiveButton.getText().toString());

        details.errorDialogView.positiveButton.performClick();
        // cart(1) waits for more than one adapter item: the single line plus the coupon row.
        ShoppingCartFragment cart = app.cart(1);
        List<String> line = CartScreens.line(cart, 0);
        assertTrue(line.toString(), line.contains("Wall paint"));
        assertTrue(line.toString(), line.contains("Poppy"));
        // €12.95 is the price of one tin, which is also the subtotal ShopJourneyTest sees for its
        // stored cart before the quantity changes.
        assertEquals("€12.95", cart.binding.subtitleText.getText().toString());
    }
}
