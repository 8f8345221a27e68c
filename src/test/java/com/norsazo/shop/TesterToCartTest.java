/*
 * Opens the sample pot page in the first colour, then starts the shop and stores a one-tin cart
 * before buying, so the tester joins an existing cart. The dialog is closed with its negative
 * button, and the cart is opened from the toolbar menu item instead. The cart must list the tin
 * first and the tester in Poppy second, with a subtotal covering both.
 */
package com.norsazo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.server.ServerStandIn;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/** A tester (sample pot) in the chosen colour goes into the stored cart, which the toolbar cart item opens. */
@RunWith(RobolectricTestRunner.class)
public class TesterToCartTest {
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
    public void aTesterGoesIntoTheStoredCartWhichTheToolbarOpens() throws Exception {
        ProductDetailsFragment details = app.openInTheFirstColour("Sample pot");
        CartScreens.openShop();
        // The stored cart is written before the buy, so the tester goes into that cart rather than
        // a new one.
        app.storedCartWithATin();
        assertEquals(app.translation("tooltips_akzo_products_productdetails_addtocartsuccesstitle"), app.buy(details));
        // The negative button only closes the dialog, which leaves the toolbar item as the way
        // into the cart.
        details.errorDialogView.negativeButton.performClick();

        Shadows.shadowOf(app.activity).clickMenuItem(R.id.action_home_cart);
        // cart(2) waits for three adapter items: the two lines plus the coupon row.
        ShoppingCartFragment cart = app.cart(2);
        assertTrue(CartScreens.line(cart, 0).toString(), CartScreens.line(cart, 0).contains("Wall paint"));
        List<String> tester = CartScreens.line(cart, 1);
        assertTrue(tester.toString(), tester.contains("Sample pot"));
        assertTrue(tester.toString(), tester.contains("Poppy"));
        // €17.90 is the €12.95 tin plus €4.95 for the tester.
        assertEquals("€17.90", cart.binding.subtitleText.getText().toString());
    }
}
