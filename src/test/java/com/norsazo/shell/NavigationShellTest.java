/*
 * Checks MainActivity's navigation shell once onboarding is done. Switching bottom tabs swaps the
 * active fragment hosted in the secondary frame, and the toolbar search item opens a search page
 * inside the active tab. The drawer opens from the menu icon, and it holds a privacy entry that
 * starts a view intent and an about entry that opens the third-party list. The tests read
 * MainActivity's fields activeFragment, productsTab, homeTab and binding directly, so renaming
 * those fields or hiding them breaks this file.
 */
package com.norsazo.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.core.view.GravityCompat;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.SearchPageFragment;
import com.norsazo.views.fragments.ThirdPartyListFragment;
import com.norsazo.views.fragments.home.ProductsTabFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The navigation shell: bottom tabs, the toolbar's search, the drawer and its about and legal links. */
@RunWith(RobolectricTestRunner.class)
public class NavigationShellTest {

    @Test
    public void bottomTabSwitchesToProductsAndBackHome() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);

        // Item id 1 is expected to open the products tab. The wait also requires that fragment to
        // be resumed, so the checks below see the finished switch.
        activity.bottomNavigation.setSelectedItemId(1);
        AppStart.idleUntil(() -> activity.activeFragment instanceof ProductsTabFragment
                && activity.activeFragment.isResumed());
        assertSame(activity.productsTab, activity.activeFragment);
        // Being the active fragment is not enough: the products tab must also be the fragment the
        // manager hosts in the secondary frame.
        assertSame(activity.productsTab, activity.getSupportFragmentManager()
                .findFragmentById(activity.binding.secondaryFrame.getId()));

        activity.bottomNavigation.setSelectedItemId(0);
        AppStart.idleUntil(() -> AppStart.home(activity) != null);
        assertSame(activity.homeTab, activity.activeFragment);
        assertNotNull(AppStart.home(activity));
    }

    @Test
    public void toolbarSearchFindsAProductAndAnEmptyQuerySearchesNothingThenBackLeavesIt() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);

        // The shadow's clickMenuItem must report the search item as handled.
        assertTrue(shadowOf(activity).clickMenuItem(R.id.action_home_search));
        // The search page opens inside the active tab, so it is read from that tab's current
        // fragment.
        AppStart.idleUntil(() -> activity.activeFragment.getCurrentFragment() instanceof SearchPageFragment);
        SearchPageFragment search = (SearchPageFragment) activity.activeFragment.getCurrentFragment();

        // Blanks only: the field is cleared and nothing is searched.
        search.binding.searchInput.setText("   ");
        // Fires the keyboard's search action directly, as a press of the search key would.
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Runs the queued main-thread work, so the blank query has been handled before the checks.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("", search.binding.searchInput.getText().toString());
        // searchModel stays null, which shows that no search ran for the blank query.
        assertNull(search.searchModel);

        search.binding.searchInput.setText("Wall paint");
        search.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppStart.idleUntil(() -> search.searchModel != null);
        assertNotNull(search.searchModel);
        // A query with text fills searchModel and shows the results container, whose texts must
        // include the query.
        assertEquals(View.VISIBLE, search.binding.container.getVisibility());
        assertTrue(AppStart.texts(search.requireView()).toString(), AppStart.texts(search.requireView()).contains("Wall paint"));

        // system back: the home shows again, also once the field's delayed keyboard request has run
        activity.onBackPressed();
        // Advancing the main looper by 100 ms lets the field's delayed keyboard request run after
        // back, so the home check covers that case as well.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        AppStart.waitFor("the home again", () -> AppStart.home(activity) != null);
        assertFalse(search.isAdded());
    }

    @Test
    public void drawerOpensFromTheMenuIconAndShowsAboutAndThePrivacyLink() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);

        // The menu icon starts the drawer opening, and the loop below drives its slide.
        activity.binding.iconImage.performClick();
        // The drawer slides in frame by frame.
        for (int frame = 0; frame < 120 && !activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START); frame++) {
            // Each pass advances the main looper by one 16 ms frame and has the drawer continue
            // its scroll, for at most 120 passes, stopping early once the drawer is open.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16));
            activity.binding.drawerLayout.computeScroll();
        }
        assertTrue(activity.binding.drawerLayout.isDrawerOpen(GravityCompat.START));

        View drawer = activity.findViewById(R.id.nav_view);
        drawer.findViewById(R.id.navigation_item_policy).performClick();
        // The privacy entry starts an activity outside the app; the activity shadow records it,
        // and this reads it back.
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://www.example.com/privacy", link.getDataString());

        drawer.findViewById(R.id.tv_about).performClick();
        // The about entry opens ThirdPartyListFragment inside the active tab, and its view must
        // show at least one text.
        AppStart.idleUntil(() -> activity.activeFragment.getCurrentFragment() instanceof ThirdPartyListFragment);
        ThirdPartyListFragment about = (ThirdPartyListFragment) activity.activeFragment.getCurrentFragment();
        assertFalse(AppStart.texts(about.requireView()).isEmpty());
    }
}
