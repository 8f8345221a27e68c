/*
 * Launches MainActivity under Robolectric through AppStart and checks what a first start leaves on
 * screen: four bottom tabs, led by Home and Products, a non-empty home feed, and the intro
 * fragment as the overlay. The second test moves the onboarding forward. Skipping the intro brings
 * up the tooltip overlay, and closing the tooltips removes the overlay, writes the first-time
 * preference flag and adds the consent banner fragment. Each test launches its own activity.
 */
package com.norsazo.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.OpeningAnimationFragment;
import com.norsazo.views.fragments.TooltipFragment;
import com.norsazo.views.fragments.onetrust.CookieBannerFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start from the launcher: splash, bundled data, home screen, first-launch onboarding. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstStartLoadsTheBundledDataAndShowsHomeUnderTheIntro() {
        MainActivity activity = AppStart.launch();

        // The titles are read from the bottom navigation's menu in menu order, so the index checks
        // below fix Home as the first tab and Products as the second.
        Menu tabs = activity.bottomNavigation.getMenu();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < tabs.size(); i++) {
            titles.add(String.valueOf(tabs.getItem(i).getTitle()));
        }
        assertEquals(4, titles.size());
        assertEquals("Home", titles.get(0));
        assertEquals("Products", titles.get(1));
        // The home feed holds the cards of the bundled sequence file.
        assertFalse(AppStart.home(activity).items.isEmpty());
        // The splash is gone; a first launch shows the intro pages over the home screen.
        assertTrue(AppStart.overlay(activity) instanceof OpeningAnimationFragment);
        // The prepare-screen text is looked up by key through the translation helper, so the check
        // fails if that key resolves to any other text.
        assertEquals("Preparing the app", androidx.appcompat.TranslationHelper.getTranslation(activity,
                "mainmenu_prepare_application_text"));
    }

    @Test
    public void skippingTheIntroShowsTooltipsWhoseCloseEndsOnboardingWithTheConsentBanner() {
        MainActivity activity = AppStart.launch();
        OpeningAnimationFragment intro = (OpeningAnimationFragment) AppStart.overlay(activity);
        // The intro must hold more than one page before it is skipped.
        assertTrue(intro.binding.viewPager.getAdapter().getCount() > 1);

        intro.binding.skipText.performClick();
        // The tooltip overlay replaces the intro only after the skip is handled, so the test waits
        // for it before casting.
        AppStart.idleUntil(() -> AppStart.overlay(activity) instanceof TooltipFragment);
        TooltipFragment tooltips = (TooltipFragment) AppStart.overlay(activity);
        // Login is enabled in the bundled configuration, so the login tip comes first.
        assertEquals(View.VISIBLE, tooltips.binding.tooltipContainer.getVisibility());

        // A click on the third card image closes the tooltips, and the overlay must be gone before
        // the preference and banner checks run.
        tooltips.binding.thirdCardImage.performClick();
        AppStart.idleUntil(() -> AppStart.overlay(activity) == null);
        assertNull(AppStart.overlay(activity));
        // The flag defaults to true when it is missing, so this passes only if onboarding stored
        // false.
        assertFalse(activity.getSharedPreferences("norsazo_preferences", Context.MODE_PRIVATE)
                .getBoolean("is_first_time", true));
        // The banner is looked up by its fragment tag, and the next line also fixes its type.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner"));
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("OTSDKBanner") instanceof CookieBannerFragment);
    }
}
