/*
 * Drives the colour and product catalogue screens end to end under Robolectric. Each test starts a
 * fresh MainActivity with AppStart.launch and opens a screen by tapping its navigation item or
 * bottom tab. AppStart.await then fetches the newest fragment of the expected type that has a
 * view, and AppStart.waitFor runs the main looper until loads handed back from io threads have
 * settled. Assertions read shown text through AppStart.texts, which skips hidden views and empty
 * TextViews, so expected text depends on what is laid out. The helpers openProduct and sizes force
 * a layout so that off-screen rows are bound before they are read.
 */
package com.norsazo.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.shell.AppStart;
import com.norsazo.utils.CollectionPreferenceUtils;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.InspirationDetailFragment;
import com.norsazo.views.fragments.InspirationFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;
import com.norsazo.views.fragments.multicollection.FamilyCollectionFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment;
import com.norsazo.views.fragments.products.ProductCompareFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.products.ProductListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The colour and product catalogue jobs, driven from MainActivity's drawer and bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class CatalogJourneyTest {

    /**
     * Polls until the stored collection id is non-empty before tapping, so the colours page is
     * opened only after the start has stored its default collection; await then returns the newest
     * ColourHomeFragment that has a view. Every colour test calls this right after launch.
     */
    private static ColourHomeFragment colours(MainActivity app) {
        // The start stores the default collection off the main thread; the colours page opens on it.
        AppStart.waitFor("the default collection", () -> !CollectionPreferenceUtils.getOnboardingOrDefaultCollection(app).collectionId.isEmpty());
        AppStart.tap(app.findViewById(R.id.navigation_item_colourselect));
        return AppStart.await(app, ColourHomeFragment.class);
    }

    @Test
    public void browseColoursShowsTheCollectionGrid() {
        MainActivity app = AppStart.launch();
        ColourHomeFragment colours = colours(app);
        // containsAll ignores order and extra tabs, so only the presence of the three labels is
        // pinned, not their positions.
        assertTrue("colour tabs", colours.binding.mainTab.getTabCount() >= 3);
        assertTrue(AppStart.texts(colours.binding.mainTab).containsAll(java.util.Arrays.asList(
                "Letscolour colourpalette allcolours", "Key colour trends", "Letscolour colourpalette mycolours")));
        // The count is read from the adapter rather than from laid-out children, so it also counts
        // rows that are not on screen.
        RecyclerView grid = CatalogScreens.list(colours);
        assertTrue(grid.getAdapter().getItemCount() > 0);
        // The header opens the chooser of the bundled collections; the second one's colours show.
        MultiCollectionFragment classic = AppStart.await(app, MultiCollectionFragment.class);
        // The all-colours list holds the bundled colours of the first family; another hue bar lists its own.
        RecyclerView allColours = CatalogScreens.list(classic);
        // The id check makes sure the list being read is the all-colours list rather than another
        // list the screen may hold.
        assertEquals(R.id.multi_color_list_view, allColours.getId());
        // texts keeps the order of the view tree, so this pins both the colours and their order:
        // Poppy before Brick.
        assertEquals(java.util.Arrays.asList("Poppy", "Brick"), AppStart.texts(allColours));
        // Child 1 of the hue bar container is the second bar. The list is looked up again inside
        // the lambda on each poll, so a list replaced by the tap is still picked up.
        AppStart.tap(classic.hueBarContainer.getChildAt(1));
        AppStart.waitFor("the second family's colours", () -> AppStart.texts(CatalogScreens.list(classic)).equals(java.util.Arrays.asList("Harbour", "Sky")));
        // Tapping the header container opens a CollectionBottomSheet, whose list names the bundled
        // collections in order.
        AppStart.tap(classic.binding.container);
        RecyclerView chooser = CatalogScreens.list(AppStart.await(app, CollectionBottomSheet.class));
        assertEquals(java.util.Arrays.asList("Classic colours", "Modern neutrals"), AppStart.texts(chooser));
        // Row 1 picks the second collection. Each poll awaits MultiCollectionFragment afresh,
        // since await returns the newest one with a view. The check needs Pebble shown and Poppy
        // gone, so a screen still showing the first collection fails it.
        CatalogScreens.tapRow(chooser, 1);
        AppStart.waitFor("the second collection's colours", () -> {
            List<String> shown = AppStart.texts(CatalogScreens.list(AppStart.await(app, MultiCollectionFragment.class)));
            return shown.contains("Pebble") && !shown.contains("Poppy");
        });
    }

    @Test
    public void aFamilyScreenOpenedOnAHueBarPastItsFamiliesShowsTheFirstFamily() {
        MainActivity app = AppStart.launch();
        colours(app);
        // Opened as a home hue bar opens it, on the third bar of a longer list; "classic" has two families.
        android.os.Bundle args = new android.os.Bundle();
        // Index 2, with only families 0 and 1 in classic, is the out-of-range case; the assertions
        // below expect the first family rather than an error.
        args.putInt("selected_hue_bar_index", 2);
        args.putString("FLOW_INITIATOR", "home");
        args.putString("collection_type_id", "expert-4");
        args.putString("collectionId", "classic");
        ColourHomeFragment home = new ColourHomeFragment();
        home.setArguments(args);
        // Nothing is tapped after the push: the pushed home opens the family screen on its own,
        // and the test only awaits FamilyCollectionFragment.
        app.pushFragmentWithTag(home, ColourHomeFragment.class.getName());
        FamilyCollectionFragment families = AppStart.await(app, FamilyCollectionFragment.class);
        // The title is polled because it is filled in after the view exists. Reds is the first
        // family, and its colours match the first family's list in the grid test.
        AppStart.waitFor("the first family", () -> "Reds".equals(families.binding.titleText.getText().toString()));
        assertEquals(java.util.Arrays.asList("Poppy", "Brick"), AppStart.texts(CatalogScreens.list(families)));
    }

    @Test
    public void trendsTabShowsTheFeaturedColours() {
        MainActivity app = AppStart.launch();
        ColourHomeFragment colours = colours(app);
        // Selecting a tab in code bypasses AppStart.tap, so the main looper is idled by hand to
        // let the tab's fragment transaction run.
        colours.binding.mainTab.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ColourOfTheYearFragment trends = AppStart.await(app, ColourOfTheYearFragment.class);
        RecyclerView list = CatalogScreens.list(trends);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // The whole view is searched rather than the list, so the title passes wherever it appears
        // on the screen.
        assertTrue(AppStart.texts(trends.getView()).contains("Calm living"));
    }

    @Test
    public void tappingAColourOpensItsDetail() {
        MainActivity app = AppStart.launch();
        ColourHomeFragment colours = colours(app);
        RecyclerView grid = CatalogScreens.list(colours);
        // Row 0 is the first colour of the grid. The detail is recognised by a section heading
        // rather than by the colour's name.
        CatalogScreens.tapRow(grid, 0);
        ColourDetailFragment detail = AppStart.await(app, ColourDetailFragment.class);
        assertTrue(AppStart.texts(detail.getView()).contains("Key colour combinations"));
    }

    @Test
    public void inspirationOpensItsDetail() {
        MainActivity app = AppStart.launch();
        AppStart.tap(app.findViewById(R.id.navigation_item_inspiration));
        InspirationFragment inspiration = AppStart.await(app, InspirationFragment.class);
        RecyclerView list = CatalogScreens.list(inspiration);
        CatalogScreens.tapRow(list, 0);
        InspirationDetailFragment detail = AppStart.await(app, InspirationDetailFragment.class);
        // The title is asserted at once, with no wait, whereas the colours below have to be
        // polled.
        assertEquals("Calm living", detail.binding.detailsTitle.getText().toString());
        // its colours come from the database on an io thread
        AppStart.waitFor("its colours", () -> AppStart.texts(detail.getView()).contains("Harbour"));
    }

    @Test
    public void inspirationOpensItsDetailWithoutABannerLinkedCollection() {
        MainActivity app = AppStart.launch();
        AppStart.tap(app.findViewById(R.id.navigation_item_inspiration));
        InspirationFragment inspiration = AppStart.await(app, InspirationFragment.class);
        RecyclerView list = CatalogScreens.list(inspiration);
        // a market whose configuration links no collection to the banner
        app.getSharedPreferences("norsazo_configurations", 0).edit().remove("bannerLinkedCollection").commit();
        CatalogScreens.tapRow(list, 0);
        InspirationDetailFragment detail = AppStart.await(app, InspirationDetailFragment.class);
        // Only the title is checked: the test passes as long as the detail opens without the key.
        assertEquals("Calm living", detail.binding.detailsTitle.getText().toString());
    }

    @Test
    public void productsTabListsProductsAndOpensDetails() {
        MainActivity app = AppStart.launch();
        // The products tab is looked up by the raw id 1 under bottomNavigation rather than by a
        // resource id.
        AppStart.tap(app.bottomNavigation.findViewById(1));
        ProductListFragment products = AppStart.await(app, ProductListFragment.class);
        RecyclerView list = CatalogScreens.list(products);
        assertTrue(AppStart.texts(products.getView()).contains("Wall paint"));
        CatalogScreens.tapRow(list, 1);
        ProductDetailsFragment details = AppStart.await(app, ProductDetailsFragment.class);
        // The first text of the tapped row is the product name it shows, and the details must
        // carry the same name, so a mismatch between the row and its position shows up here.
        assertEquals(AppStart.texts(list.getChildAt(1)).get(0), details.productName);
    }

    @Test
    public void productFilterOpensWithItsFilters() {
        MainActivity app = AppStart.launch();
        // Onboarding is finished first, so the intro, tooltips and cookie banner are dismissed
        // before the filter button is used.
        AppStart.finishOnboarding(app);
        AppStart.tap(app.bottomNavigation.findViewById(1));
        ProductListFragment products = AppStart.await(app, ProductListFragment.class);
        CatalogScreens.list(products);
        // tap throws on a view that is not VISIBLE, so the button's visibility is polled for
        // first.
        AppStart.waitFor("the filter button", () -> products.binding.filterLayout.getVisibility() == android.view.View.VISIBLE);
        AppStart.tap(products.binding.filterLayout);
        ProductFilterFragment filter = AppStart.await(app, ProductFilterFragment.class);
        // Nothing chosen yet: the button counts every product of the list (read on an io thread).
        AppStart.waitFor("the count", () -> AppStart.texts(filter.getView()).contains("Show 5 products"));
        // Each group lists its values; two picks narrow the button's count and the product list.
        AppStart.waitFor("the groups and values", () -> AppStart.texts(CatalogScreens.list(filter)).containsAll(java.util.Arrays.asList(
                "Products location", "interior", "exterior", "Products roomtype", "Garden", "Kitchen", "Products filter finish", "Matt", "Satin")));
        // withText searches the filter list's view tree for the label, and tap throws on null, so
        // a missing value fails here. Garden narrows the 5 products to 2, and adding Matt narrows
        // them to 1, at which point the label turns singular.
        AppStart.tap(withText(CatalogScreens.list(filter), "Garden"));
        AppStart.waitFor("two matches", () -> AppStart.texts(filter.getView()).contains("Show 2 products"));
        AppStart.tap(withText(CatalogScreens.list(filter), "Matt"));
        AppStart.waitFor("one match", () -> filter.binding.actionButton.getText().toString().equals("Show 1 product"));
        // The action button applies both picks. The newest ProductListFragment is then awaited,
        // and it must list Primer and no longer show Wall paint.
        AppStart.tap(filter.binding.actionButton);
        ProductListFragment narrowed = AppStart.await(app, ProductListFragment.class);
        AppStart.waitFor("the narrowed list", () -> AppStart.texts(CatalogScreens.list(narrowed)).contains("Primer")
                && !AppStart.texts(narrowed.getView()).contains("Wall paint"));
    }

    /**
     * Depth-first search: a TextView whose whole text equals the given text is returned. Otherwise
     * the children are searched in order, the first match wins, and null means no match. Unlike
     * texts, hidden views are not skipped.
     */
    private static android.view.View withText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.equals(((android.widget.TextView) view).getText().toString())) {
            return view;
        }
        // Putting instanceof in the loop condition lets a leaf view run zero iterations without a
        // separate check.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            android.view.View found = withText(((android.view.ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void twoTickedProductsAreCompared() {
        MainActivity app = AppStart.launch();
        AppStart.tap(app.bottomNavigation.findViewById(1));
        ProductListFragment products = AppStart.await(app, ProductListFragment.class);
        CatalogScreens.list(products);
        // The first tap on the compare button puts the list into compare mode with a check box per
        // row; the second tap, after two rows are ticked, opens the compare screen.
        AppStart.tap(products.binding.productCompareButton.actionButton);
        RecyclerView list = CatalogScreens.list(products);
        // Rows 1 and 2 are ticked and row 0 is left out. findViewHolderForAdapterPosition returns
        // null for rows that are not laid out, so these rows must already be bound.
        for (int row = 1; row <= 2; row++) {
            AppStart.tap(CatalogScreens.first(list.findViewHolderForAdapterPosition(row).itemView, android.widget.CompoundButton.class));
        }
        AppStart.tap(products.binding.productCompareButton.actionButton);
        ProductCompareFragment compare = AppStart.await(app, ProductCompareFragment.class);
        assertTrue(AppStart.texts(compare.getView()).contains("Wall paint"));
    }

    /**
     * Each bundled product's details build its sizes; so does Wall paint in Sky, a colour its
     * collections offer, whose size the retailers list, a row opening its buy link.
     */
    @Test
    public void everyProductsDetailsBuildItsSizesAndItsRetailersOpenTheirBuyLinks() {
        MainActivity app = AppStart.launch();
        AppStart.finishOnboarding(app);
        AppStart.tap(app.bottomNavigation.findViewById(1));
        // Each entry holds a product name followed by the sizes its details must show, written
        // with a comma as the decimal mark, as the app shows them.
        String[][] products = {{"Wall paint", "1 L", "2,5 L"}, {"Ceiling paint", "2,5 L", "5 L"},
                {"Sample pot", "0,1 L"}, {"Wood stain", "0,75 L"}, {"Primer", "1 L"}};
        for (String[] product : products) {
            ProductDetailsFragment details = openProduct(app, product[0]);
            // subList(1, length) drops the name, and containsAll lets the details show more sizes
            // than the ones listed.
            assertTrue(sizes(details).containsAll(java.util.Arrays.asList(product).subList(1, product.length)));
            // Going back returns to the product list, so openProduct can await it again for the
            // next name.
            app.onBackPressed();
        }

        // An intent sent through the controller reaches the running activity as a new intent, here
        // opening colour C004 on its product tab.
        AppStart.controller.newIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("akzonobelexpd://link/colours?color_uid=C004")));
        // Find products opens the product list for that colour, so the details opened from it must
        // carry colour key C004.
        AppStart.tap(AppStart.await(app, com.norsazo.views.fragments.colours.ColourProductTabFragment.class).binding.findProductsButton);
        ProductDetailsFragment details = openProduct(app, "Wall paint");
        assertEquals("C004", details.colorKey);
        assertTrue(sizes(details).containsAll(java.util.Arrays.asList("1 L", "2,5 L")));

        // The retailers entry becomes visible only once the retailers have loaded, so its
        // visibility is polled before it is tapped.
        AppStart.waitFor("the retailers", () -> details.retailerBinding.thirdLayout.getVisibility() == android.view.View.VISIBLE);
        AppStart.tap(details.retailerBinding.thirdLayout);
        android.widget.ListView rows = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_view);
        // getView with a null convert view builds a fresh row from the adapter, independent of how
        // the ListView has laid itself out.
        assertEquals(2, rows.getAdapter().getCount());
        // Each row shows a retailer's logo and its stock of the 1 L tin.
        assertEquals(java.util.Arrays.asList("Niet op voorraad"), AppStart.texts(rows.getAdapter().getView(1, null, rows)));
        android.view.View row = rows.getAdapter().getView(0, null, rows);
        assertEquals(java.util.Arrays.asList("Op voorraad"), AppStart.texts(row));
        // Draining the started-activity queue leaves only the intent fired by the row click to be
        // read below.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier screens' intents
        }
        // The click starts an activity whose data string must equal the retailer's buy link
        // exactly, query included.
        rows.performItemClick(row, 0, 0);
        assertEquals("https://de-kwast.example/shop?article=10011&CID=app_exp",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** Taps the row of the newest product list that names the product, once listed. */
    private static ProductDetailsFragment openProduct(MainActivity app, String name) {
        // Measuring and laying out at 1080 by 6000 on each poll binds rows far past the screen,
        // because texts only sees attached children. The loop then finds the holder whose texts
        // include the name and taps the first view in it that has a click listener.
        ProductListFragment products = AppStart.await(app, ProductListFragment.class);
        RecyclerView list = CatalogScreens.list(products);
        AppStart.waitFor(name, () -> {
            // laid out tall enough for every row
            list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                    android.view.View.MeasureSpec.makeMeasureSpec(6000, android.view.View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 6000);
            return AppStart.texts(list).contains(name);
        });
        for (int row = 0; row < list.getAdapter().getItemCount(); row++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
            if (holder != null && AppStart.texts(holder.itemView).contains(name)) {
                // The item view may have no click listener of its own; clickable walks down to the
                // first view that has one.
                AppStart.tap(AppStart.clickable(holder.itemView));
                break;
            }
        }
        ProductDetailsFragment details = AppStart.await(app, ProductDetailsFragment.class);
        // The name check confirms that the awaited details belong to the tapped row.
        assertEquals(name, details.productName);
        return details;
    }

    /** The sizes the details show, once built. */
    private static java.util.List<String> sizes(ProductDetailsFragment details) {
        // sectionBinding stays null until the details build their sizes section, so it is polled
        // first. The grid is then laid out at 1080 by 800 so its size rows are bound before their
        // texts are read.
        AppStart.waitFor("the sizes", () -> details.sectionBinding != null);
        RecyclerView grid = details.sectionBinding.recyclerView;
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 800);
        return AppStart.texts(grid);
    }
}
