/*
 * Drives the launched main activity through four content paths and checks which fragment ends up
 * shown and what it holds. Each test starts with AppStart.launch and clicks a drawer item, a
 * toolbar item or a feed card. It then waits with AppStart.idleUntil or AppStart.await until the
 * expected fragment is current, and asserts on that fragment. The list tests read row counts
 * through rows, and the article test reads text through AppStart.texts.
 */
package com.norsazo.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.framework.base.YouTubeVideoFragment;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.VideoListFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.newsarticle.ArticleDetailFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Articles from the home feed; videos and the help centre from the drawer; a screen's how-to video. */
@RunWith(RobolectricTestRunner.class)
public class ContentScreensTest {

    /**
     * Counts the adapter's items rather than laid-out children, so a list counts as filled once
     * its adapter has data. A list with no adapter yet gives 0 instead of throwing.
     */
    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    @Test
    public void drawerVideosListsTheBundledVideos() {
        MainActivity activity = AppStart.launch();
        activity.findViewById(R.id.navigation_item_video).performClick();
        // The condition checks the fragment type before casting, so the cast never runs on another
        // fragment. It also waits for at least one row, because the screen can become current
        // before its list is filled.
        AppStart.idleUntil(() -> AppStart.current(activity) instanceof VideoListFragment
                && rows(((VideoListFragment) AppStart.current(activity)).binding.recyclerView) > 0);
        Fragment shown = AppStart.current(activity);
        // Passing the shown fragment as the message makes a failed wait report which screen was
        // reached instead.
        assertTrue(String.valueOf(shown), shown instanceof VideoListFragment);
        assertTrue(rows(((VideoListFragment) shown).binding.recyclerView) > 0);
    }

    @Test
    public void drawerHelpCentreListsTheVideoGuides() {
        MainActivity activity = AppStart.launch();
        activity.findViewById(R.id.navigation_item_video_guide).performClick();
        AppStart.idleUntil(() -> AppStart.current(activity) instanceof VideoGuideFragment
                && rows(((VideoGuideFragment) AppStart.current(activity)).binding.recycler) > 0);
        Fragment shown = AppStart.current(activity);
        assertTrue(String.valueOf(shown), shown instanceof VideoGuideFragment);
        assertTrue(rows(((VideoGuideFragment) shown).binding.recycler) > 0);
    }

    @Test
    public void aScreensToolbarVideoItemShowsItsGuide() {
        MainActivity activity = AppStart.launch();
        activity.findViewById(R.id.navigation_item_colourselect).performClick();
        ColourHomeFragment colours = AppStart.await(activity, ColourHomeFragment.class);
        // The first visit plays the screen's guide by itself; it is closed first.
        AppStart.waitFor("the first visit's guide", () -> AppStart.shown(activity, YouTubeVideoFragment.class) != null);
        AppStart.shown(activity, YouTubeVideoFragment.class).dismissNow();

        // The toolbar item is clicked through Robolectric's activity shadow, which hands the menu
        // item to the activity as a selection.
        org.robolectric.Shadows.shadowOf(activity).clickMenuItem(R.id.action_home_video);

        YouTubeVideoFragment guide = AppStart.await(activity, YouTubeVideoFragment.class);
        // Finding the guide among the colour screen's child fragments shows that this screen
        // opened it, not the activity. The video id is the one the test expects for this screen.
        assertTrue(colours.getChildFragmentManager().getFragments().contains(guide));
        assertEquals("vid-prepare", guide.videoId);
    }

    @Test
    public void homeArticleCardOpensTheArticleWithItsText() {
        MainActivity activity = AppStart.launch();
        RecyclerView feed = ((HomeFragment) AppStart.current(activity)).binding.itemList;
        View card = null;
        // Runs up to 40 rounds. Each round measures and lays out the feed at 1080 by 20000 pixels
        // so the adapter binds the rows in that window, then searches those rows for the article
        // title. If the title is missing it scrolls 2000 pixels further, so the deepest window
        // checked starts 39 × 2000 = 78000 pixels down.
        for (int top = 0; card == null && top < 40; top++) {
            feed.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            feed.layout(0, 0, 1080, 20000);
            for (int i = 0; i < feed.getChildCount(); i++) {
                if (AppStart.texts(feed.getChildAt(i)).contains("Five tips for a calm bedroom")) {
                    // The row itself is not clicked; AppStart.clickable picks the view to click
                    // from it.
                    card = AppStart.clickable(feed.getChildAt(i));
                }
            }
            if (card == null) {
                feed.scrollBy(0, 2000);
            }
        }
        assertTrue("an article card on the home feed", card != null);
        card.performClick();
        // The detail screen must show both the title and the body text, so a screen that only
        // repeats the card's title fails.
        AppStart.idleUntil(() -> AppStart.current(activity) instanceof ArticleDetailFragment);
        Fragment shown = AppStart.current(activity);
        assertTrue(String.valueOf(shown), shown instanceof ArticleDetailFragment);
        String text = AppStart.texts(shown.getView()).toString();
        assertTrue(text, text.contains("Five tips for a calm bedroom"));
        assertTrue(text, text.contains("Pick soft colours and keep the ceiling light."));
    }
}
