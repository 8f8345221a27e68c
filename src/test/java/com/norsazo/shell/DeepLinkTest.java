/*
 * Runs the app under Robolectric and drives it with VIEW intents, then checks which fragment ends
 * up shown. Each test starts MainActivity through AppStart, either with a link as its launch
 * intent or with none. Most tests finish onboarding first and then send further links to the
 * running activity through the controller's newIntent. Fragment changes land after the intent is
 * handled, so every check first waits with AppStart.idleUntil for the expected screen before
 * asserting.
 */
package com.norsazo.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.net.Uri;

import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.InspirationFragment;
import com.norsazo.views.fragments.VisualizerFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Links of the two custom schemes in the manifest's VIEW filter (DeepLinkHandler, held until
 * onboarding and consent are done) and push paths (UriNavigationHandler).
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkTest {

    /**
     * Product id sent as the productid parameter of the productdetail link, kept fixed so the link
     * is the same on every run.
     */
    private static final String PRODUCT = "00000000-0000-4000-8000-000000000001";

    /**
     * Wraps a link in an ACTION_VIEW intent with the parsed link as its data, the form both link
     * schemes and push paths arrive in here.
     */
    private static Intent view(String uri) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
    }

    @Test
    public void aColourLinkThatStartsTheAppOpensTheColourOnceConsentIsGiven() {
        // The link is the launch intent itself, so it arrives before onboarding has run; the null
        // check right after shows it is held, not dropped.
        MainActivity activity = AppStart.launch(view("akzonobelexpd://link/colours?color_uid=C001"));
        // Held while the intro shows.
        assertNull(AppStart.shown(activity, ColourDetailFragment.class));

        AppStart.finishOnboarding(activity);
        // Only after onboarding completes is the held link acted on; waiting for the fragment
        // avoids asserting before its transaction has run.
        AppStart.idleUntil(() -> AppStart.shown(activity, ColourDetailFragment.class) != null);
        assertNotNull(AppStart.shown(activity, ColourDetailFragment.class));
    }

    @Test
    public void productAndVisualizeLinksWhileRunningOpenTheirScreens() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);

        // newIntent hands the link to the activity that is already running, a different route from
        // the launch intent used in the first test.
        AppStart.controller.newIntent(view("akzonobelvisd://link/productdetail?productid=" + PRODUCT));
        AppStart.idleUntil(() -> AppStart.shown(activity, ProductDetailsFragment.class) != null);
        assertNotNull(AppStart.shown(activity, ProductDetailsFragment.class));

        // Second scheme, with the visualize path, reaching the visualizer from the same running
        // activity.
        AppStart.controller.newIntent(view("akzonobelexpd://link/visualize?color_uid=C001"));
        AppStart.idleUntil(() -> AppStart.shown(activity, VisualizerFragment.class) != null);
        assertNotNull(AppStart.shown(activity, VisualizerFragment.class));
    }

    @Test
    public void aLinkWithoutAPathOpensNothingAndALaterLinkStillWorks() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);

        AppStart.controller.newIntent(view("akzonobelexpd://link"));
        // A link with no path opens no screen, so there is no fragment to wait for; the test waits
        // on deepLinkConsumed instead, which turns true once the link has been handled.
        AppStart.idleUntil(() -> activity.deepLinkConsumed);
        assertNull(AppStart.shown(activity, ColourDetailFragment.class));

        // A valid link sent afterwards checks that the pathless one left nothing behind that
        // blocks later links.
        AppStart.controller.newIntent(view("akzonobelexpd://link/colours?color_uid=C001"));
        AppStart.idleUntil(() -> AppStart.shown(activity, ColourDetailFragment.class) != null);
        assertNotNull(AppStart.shown(activity, ColourDetailFragment.class));
    }

    @Test
    public void aColourLinkToAnUnknownColourOpensTheColoursPageWithAnError() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);

        // An unknown colour id falls back to the colours home page, and the detail page must not
        // appear.
        AppStart.controller.newIntent(view("akzonobelexpd://link/colours?color_uid=NO-SUCH-COLOUR"));
        AppStart.idleUntil(() -> AppStart.shown(activity, com.norsazo.views.fragments.colours.ColourHomeFragment.class) != null);
        assertNotNull(AppStart.shown(activity, com.norsazo.views.fragments.colours.ColourHomeFragment.class));
        assertNull(AppStart.shown(activity, ColourDetailFragment.class));
    }

    @Test
    public void aPushPathOpensItsScreen() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);

        // An https link is routed as a push path, and its inspiration path opens the inspiration
        // screen.
        AppStart.controller.newIntent(view("https://push.example/inspiration"));
        AppStart.idleUntil(() -> AppStart.shown(activity, InspirationFragment.class) != null);
        assertNotNull(AppStart.shown(activity, InspirationFragment.class));
        assertEquals(true, activity.getHasPendingIntent());
    }
}
