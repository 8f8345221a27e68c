/*
 * Tests the home feed under Robolectric, starting each test with a fresh app whose onboarding is
 * finished, then reading HomeFragment's item list and adapter through AppStart. tapCard scrolls to
 * a position, waits until its holder is bound and clicks the holder's container; the tests then
 * poll for the detail fragment that opens. One test binds an item with an unknown collection into
 * holders already in use, and another evicts the shared bitmap cache while a card shows an image.
 */
package com.norsazo.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.HomeFeedAdapter;
import com.norsazo.model.IdeasArticlesBySequenceModel;
import com.norsazo.utils.BitmapUtils;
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
     * scrollToPosition only schedules the scroll, so the looper is run until the holder is bound.
     * The holder is then cast to InspirationViewHolder, so the position must hold a card of that
     * type.
     */
    private static void tapCard(MainActivity activity, int position) {
        RecyclerView list = AppStart.home(activity).binding.itemList;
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

        // Position 1 is an article card and position 0 an idea card, following the rank order.
        tapCard(activity, 1);
        AppStart.idleUntil(() -> AppStart.shown(activity, ArticleDetailFragment.class) != null);
        assertNotNull(AppStart.shown(activity, ArticleDetailFragment.class));

        // Home must be resumed again before the next tap, since tapCard reads home's list.
        activity.onBackPressed();
        AppStart.idleUntil(() -> AppStart.home(activity) != null && AppStart.home(activity).isResumed());
        tapCard(activity, 0);
        AppStart.idleUntil(() -> AppStart.shown(activity, InspirationDetailFragment.class) != null);
        // A non-empty colour list shows that the idea's detail received its colours.
        assertTrue(AppStart.shown(activity, InspirationDetailFragment.class).inspirationModel.listOfColours.size() > 0);
    }

    @Test
    public void anIdeaWhoseCollectionIsUnknownShowsNoSwatchesOfTheCardItReuses() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);
        RecyclerView list = AppStart.home(activity).binding.itemList;
        AppStart.idleUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        HomeFeedAdapter adapter = AppStart.home(activity).adapter;
        HomeFeedAdapter.InspirationViewHolder idea = (HomeFeedAdapter.InspirationViewHolder) list.findViewHolderForAdapterPosition(0);
        HomeFeedAdapter.InspirationViewHolder article = (HomeFeedAdapter.InspirationViewHolder) list.findViewHolderForAdapterPosition(1);
        assertTrue(idea.getColorPalette().getChildCount() > 0);

        // The item is appended to the adapter's items without any notify call and is bound
        // directly into both live holders, so the idea holder, which showed swatches, is reused
        // for a collection id that matches none.
        IdeasArticlesBySequenceModel unknown = new IdeasArticlesBySequenceModel();
        unknown.setSequenceType("ideas");
        unknown.setDisplayName("Unknown idea");
        unknown.setColorCollectionId("no-such-collection");
        adapter.items.add(unknown);
        adapter.onBindViewHolder(idea, adapter.items.size() - 1);
        adapter.onBindViewHolder(article, adapter.items.size() - 1);

        assertEquals(0, idea.getColorPalette().getChildCount());
        // The holder that showed an article now shows the translation of collections_title as its
        // title.
        assertEquals(androidx.appcompat.TranslationHelper.getTranslation(activity, "collections_title"), article.getTitle().getText().toString());
    }

    @Test
    public void aCardKeepsItsImageWhenTheImageCacheLetsItGo() {
        MainActivity activity = AppStart.launch();
        AppStart.finishOnboarding(activity);
        RecyclerView list = AppStart.home(activity).binding.itemList;
        AppStart.idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        HomeFeedAdapter.InspirationViewHolder idea = (HomeFeedAdapter.InspirationViewHolder) list.findViewHolderForAdapterPosition(0);
        // The bitmap is taken from the image view before eviction; evictAll on the shared cache
        // must not recycle a bitmap that is still shown.
        Bitmap shown = ((BitmapDrawable) idea.getImage().getDrawable()).getBitmap();

        BitmapUtils.BitmapLruCache.getInstance().evictAll();

        assertFalse(shown.isRecycled());
    }
}
