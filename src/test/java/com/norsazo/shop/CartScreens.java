/*
 * Shared helper for the shop tests that walks the running app through its screens and waits
 * between steps. Every wait goes through waitFor, which moves the main looper on in 16 ms steps so
 * layout passes run and lists fill. The usual path runs from the colour tab through the first
 * colour's products to a product page, then to a buy button, the dialog that answers it and the
 * cart screen. storedCartWithATin instead creates a cart on the server directly over HTTP and
 * writes its number and token into the app's preferences. The activity field is the one screen
 * that all instance helpers act on.
 */
package com.norsazo.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.ShoppingCartAdapter;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.server.ServerStandIn;
import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colours.ColourProductTabFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductListFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;

import java.util.List;

/** Drives the app from its home screen to a product page in a colour, its buy button and the cart screen. */
final class CartScreens {
    /**
     * Set once by a constructor; every instance method finds its fragments and views through this
     * activity.
     */
    final MainActivity activity;

    /** Starts the app up to the home screen, past the first-launch intro. */
    CartScreens() {
        this(AppStart.launch());
        // The delegated constructor has already assigned activity, so onboarding can run on it
        // before any navigation.
        AppStart.finishOnboarding(activity);
    }

    /**
     * Wraps an activity the caller has already launched, and does not run onboarding.
     */
    CartScreens(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * The shop takes its articles and prices from the market data, which the start-up's server leaves out;
     * on the same port, as the clients built so far keep the address.
     */
    static void openShop() throws java.io.IOException {
        // Both files are resolved against the working directory, so the tests need to run from the
        // directory that holds the default market-data and data files.
        String base = System.getProperty("user.dir");
        ServerStandIn.start(ServerStandIn.port(), new java.io.File(base, ServerStandIn.DEFAULT_MARKET_DATA), new java.io.File(base, ServerStandIn.DEFAULT_DATA_FILE));
    }

    /** Runs the main looper, with its frames (layout passes), until done. */
    static void waitFor(java.util.function.BooleanSupplier done) {
        AppStart.idleUntil(() -> {
            // Each round advances the looper clock by 16 ms, about one frame at 60 Hz, so delayed
            // posts and frame callbacks become due; a plain idle would not move the clock.
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            return done.getAsBoolean();
        });
    }

    <T> T shown(Class<T> type) {
        // Waits until the activity shows a fragment of this type; if it is still absent, the
        // assert fails with the class's simple name as its message.
        waitFor(() -> AppStart.shown(activity, type) != null);
        assertTrue(type.getSimpleName(), AppStart.shown(activity, type) != null);
        return AppStart.shown(activity, type);
    }

    /**
     * Depth-first search that checks the view itself, then each child in order, and returns the
     * first RecyclerView whose adapter has at least one item. It returns null when no list is
     * filled yet, and waitFor callers use that null as "not ready".
     */
    static RecyclerView filled(View view) {
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() != null
                && ((RecyclerView) view).getAdapter().getItemCount() > 0) {
            return (RecyclerView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                RecyclerView inner = filled(((android.view.ViewGroup) view).getChildAt(i));
                if (inner != null) {
                    return inner;
                }
            }
        }
        return null;
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        // Forces a measure and layout at 1080×4000 px so that holders exist even for a list the
        // test host never laid out; a position that still falls outside that height gives a null
        // holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Colours, the first colour (Poppy), its products, then the product of that name. */
    ProductDetailsFragment openInTheFirstColour(String productName) {
        activity.findViewById(R.id.navigation_item_colourselect).performClick();
        ColourHomeFragment colours = shown(ColourHomeFragment.class);
        waitFor(() -> filled(colours.getView()) != null);
        // Clicks what AppStart.clickable returns for the first row of the first filled list, which
        // opens the first colour.
        AppStart.clickable(row(filled(colours.getView()), 0).itemView).performClick();
        // The colour detail screen has to appear before its product tab is looked for.
        shown(ColourDetailFragment.class);
        ColourProductTabFragment colour = shown(ColourProductTabFragment.class);
        colour.binding.findProductsButton.performClick();
        ProductListFragment products = shown(ProductListFragment.class);
        // Waits for both a filled list and the product's name among its texts, because the list
        // can fill before the wanted product is in it.
        waitFor(() -> filled(products.getView()) != null
                && AppStart.texts(products.getView()).contains(productName));
        RecyclerView list = filled(products.getView());
        assertTrue(String.valueOf(AppStart.texts(products.getView())), list != null);
        // Lays out and checks each adapter position in turn and clicks the first row whose texts
        // contain the name; if no row matches, nothing is clicked and the shown call below fails.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = row(list, i);
            if (holder != null && AppStart.texts(holder.itemView).contains(productName)) {
                AppStart.clickable(holder.itemView).performClick();
                break;
            }
        }
        ProductDetailsFragment details = shown(ProductDetailsFragment.class);
        // The page counts as ready only once retailerBinding exists and its layout is visible, and
        // both buy methods rely on that binding.
        waitFor(() -> details.retailerBinding != null
                && details.retailerBinding.constraintLayout.getVisibility() == View.VISIBLE);
        assertEquals(productName, details.productName);
        // "C001" is the key the first colour must carry, which confirms the page was opened in
        // that colour.
        assertEquals("C001", details.colorKey);
        return details;
    }

    /** The buy button; returns the message of the dialog that answers it. */
    String buy(ProductDetailsFragment details) {
        // Clicks the section's root layout directly, not the labelled button, so its own click
        // handler does the buying.
        details.retailerBinding.constraintLayout.performClick();
        return answer(details);
    }

    /** The buy button as the user taps it: a touch on the labelled button, which the market section hands to its handler. */
    String buyWithTheLabelledButton(ProductDetailsFragment details) {
        android.view.ViewGroup section = (android.view.ViewGroup) details.retailerBinding.getRoot();
        View button = section.findViewById(R.id.add_to_cart);
        // The Rect starts as the button's own bounds at 0,0, and offsetDescendantRectToMyCoords
        // shifts it into the section's coordinates. For example, a 200×48 button placed at 40,10
        // gets its centre at 140,34.
        android.graphics.Rect at = new android.graphics.Rect(0, 0, button.getWidth(), button.getHeight());
        section.offsetDescendantRectToMyCoords(button, at);
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            // DOWN then UP at the same point, both with event time 0, make a tap that the section
            // routes to whichever child lies under that point.
            section.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at.exactCenterX(), at.exactCenterY(), 0));
        }
        return answer(details);
    }

    private String answer(ProductDetailsFragment details) {
        // Waits for the dialog to exist and to be showing, and the message is then read from that
        // dialog's own view.
        waitFor(() -> details.errorDialogView.dialog != null && details.errorDialogView.dialog.isShowing());
        return ((android.widget.TextView) details.errorDialogView.dialog.findViewById(R.id.dialog_message_text)).getText().toString();
    }

    String translation(String key) {
        // Assertions compare against the app's own wording for a key, so they hold in whatever
        // language the app is running.
        return androidx.appcompat.TranslationHelper.getTranslation(activity, key);
    }

    /** The cart screen once it shows that many lines (and the coupon row). */
    ShoppingCartFragment cart(int lines) {
        ShoppingCartFragment cart = shown(ShoppingCartFragment.class);
        // The check is "> lines" because the adapter also counts the coupon row, so cart(1) needs
        // 2 items and cart(2) needs 3.
        waitFor(() -> cart.itemsAdapter != null && cart.itemsAdapter.getItemCount() > lines);
        return cart;
    }

    static List<String> line(ShoppingCartFragment cart, int position) {
        // The holder is cast to CartItemHolder, so a position that lands on the coupon row throws
        // ClassCastException.
        return AppStart.texts(((ShoppingCartAdapter.CartItemHolder) row(cart.binding.recyclerView, position)).itemView);
    }

    /** A cart on the shop with one tin, kept where the app keeps its cart. */
    void storedCartWithATin() throws Exception {
        String shop = new com.norsazo.utils.ConfigPreferences(activity).getBaseUrl().replaceFirst("^https?://", "");
        java.net.HttpURLConnection connection = (java.net.HttpURLConnection) new java.net.URL(
                System.getProperty("norsazo.server") + "/" + shop + "/api/orders").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (java.io.OutputStream out = connection.getOutputStream()) {
            // Posts an order with one line, article 10011 at quantity 1, and the reply body is
            // parsed as a JSON object holding the number and token.
            out.write("{\"order\":{\"line_items\":[{\"article_number\":\"10011\",\"quantity\":1}]}}"
                    .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        }
        com.google.gson.JsonObject cart;
        try (java.io.InputStream in = connection.getInputStream()) {
            cart = com.google.gson.JsonParser.parseString(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // commit writes synchronously, so the number and token are stored before the app next
        // loads its cart.
        activity.getSharedPreferences("norsazo_preferences", android.content.Context.MODE_PRIVATE).edit()
                .putString("cart_number", cart.get("number").getAsString())
                .putString("cart_token", cart.get("token").getAsString()).commit();
    }
}
