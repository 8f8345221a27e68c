/*
 * Opens the home feed after onboarding, checks the bundled card count, and taps cards to see that
 * each opens its detail page. tapCard scrolls the RecyclerView to a position and waits for its
 * view holder before clicking, because holders exist only for positions that are laid out. Back
 * navigation returns to the home fragment between taps, and the test waits for it to resume before
 * touching the list again.
 */
package com.norsazo.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.HomeFeedAdapter;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.InspirationDetailFragment;
import com.norsazo.views.fragments.newsarticle.ArticleDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home feed: the bundled sequence's cards in order, an idea card and an article card open their pages. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedTest {

    /**
     * Clicks a card's container; a card whose holder is not an InspirationViewHolder fails with a
     * ClassCastException.
     */
    private static void tapCard(MainActivity activity, int position) {
        RecyclerView list = AppStart.home(activity).binding.itemList;
        // Scrolling first binds a holder for the position; findViewHolderForAdapterPosition
        // returns null for positions that are off screen.
        list.scrollToPosition(position);
        AppStart.idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        ((HomeFeedAdapter.InspirationViewHolder) list.findViewHolderForAdapterPosition(position)).getContainer().performClick();
    }

    @Test
    public void ideaAndArticleCardsOpenTheirPages() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);
        HomeFragment home = AppStart.home(activity);
        // The bundled sequence: two ideas and two articles, by rank.
        assertEquals(4, home.items.size());

        // Position 1 is an article card in the bundled order, so it opens the article detail page.
        tapCard(activity, 1);
        AppStart.idleUntil(() -> AppStart.shown(activity, ArticleDetailFragment.class) != null);
        assertNotNull(AppStart.shown(activity, ArticleDetailFragment.class));

        // Back pops the article page; home must be resumed again before tapping, since its list is
        // only laid out again then.
        activity.onBackPressed();
        AppStart.idleUntil(() -> AppStart.home(activity) != null && AppStart.home(activity).isResumed());
        tapCard(activity, 0);
        AppStart.idleUntil(() -> AppStart.shown(activity, InspirationDetailFragment.class) != null);
        // Position 0 is an idea card; its detail page must carry at least one colour.
        assertTrue(AppStart.shown(activity, InspirationDetailFragment.class).inspirationModel.listOfColours.size() > 0);
    }
}
