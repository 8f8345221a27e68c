package com.norsazo.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.shell.AppStart;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.InspirationDetailFragment;
import com.norsazo.views.fragments.InspirationFragment;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.colours.ColourHomeFragment;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;
import com.norsazo.views.fragments.products.ProductCompareFragment;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.products.ProductListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The colour and product catalogue jobs, driven from MainActivity's drawer and bottom tabs. */
@RunWith(RobolectricTestRunner.class)
public class CatalogJourneyTest {

    private static ColourHomeFragment colours(MainActivity app) {
        AppStart.tap(app.findViewById(R.id.navigation_item_colourselect));
        return AppStart.await(app, ColourHomeFragment.class);
    }

    @Test
    public void browseColoursShowsTheCollectionGrid() {
        MainActivity app = AppStart.launch();
        ColourHomeFragment colours = colours(app);
        assertTrue("colour tabs", colours.binding.mainTab.getTabCount() >= 3);
        assertTrue(AppStart.texts(colours.binding.mainTab).containsAll(java.util.Arrays.asList(
                "Letscolour colourpalette allcolours", "Key colour trends", "Letscolour colourpalette mycolours")));
        RecyclerView grid = CatalogScreens.list(colours);
        assertTrue(grid.getAdapter().getItemCount() > 0);
    }

    @Test
    public void trendsTabShowsTheFeaturedColours() {
        MainActivity app = AppStart.launch();
        ColourHomeFragment colours = colours(app);
        colours.binding.mainTab.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        ColourOfTheYearFragment trends = AppStart.await(app, ColourOfTheYearFragment.class);
        RecyclerView list = CatalogScreens.list(trends);
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertTrue(AppStart.texts(trends.getView()).contains("Calm living"));
    }

    @Test
    public void tappingAColourOpensItsDetail() {
        MainActivity app = AppStart.launch();
        ColourHomeFragment colours = colours(app);
        RecyclerView grid = CatalogScreens.list(colours);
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
        assertEquals("Calm living", detail.binding.detailsTitle.getText().toString());
        // its colours come from the database on an io thread
        AppStart.waitFor("its colours", () -> AppStart.texts(detail.getView()).contains("Harbour"));
    }

    @Test
    public void productsTabListsProductsAndOpensDetails() {
        MainActivity app = AppStart.launch();
        AppStart.tap(app.bottomNavigation.findViewById(1));
        ProductListFragment products = AppStart.await(app, ProductListFragment.class);
        RecyclerView list = CatalogScreens.list(products);
        assertTrue(AppStart.texts(products.getView()).contains("Wall paint"));
        CatalogScreens.tapRow(list, 1);
        ProductDetailsFragment details = AppStart.await(app, ProductDetailsFragment.class);
        assertEquals(AppStart.texts(list.getChildAt(1)).get(0), details.productName);
    }

    @Test
    public void productFilterOpensWithItsFilters() {
        MainActivity app = AppStart.launch();
        AppStart.tap(app.bottomNavigation.findViewById(1));
        ProductListFragment products = AppStart.await(app, ProductListFragment.class);
        CatalogScreens.list(products);
        AppStart.waitFor("the filter button", () -> products.binding.filterLayout.getVisibility() == android.view.View.VISIBLE);
        AppStart.tap(products.binding.filterLayout);
        ProductFilterFragment filter = AppStart.await(app, ProductFilterFragment.class);
        // Nothing chosen yet: the button counts every product of the list (read on an io thread).
        AppStart.waitFor("the count", () -> AppStart.texts(filter.getView()).contains("Show 5 products"));
    }

    @Test
    public void twoTickedProductsAreCompared() {
        MainActivity app = AppStart.launch();
        AppStart.tap(app.bottomNavigation.findViewById(1));
        ProductListFragment products = AppStart.await(app, ProductListFragment.class);
        CatalogScreens.list(products);
        AppStart.tap(products.binding.productCompareButton.actionButton);
        RecyclerView list = CatalogScreens.list(products);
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
        String[][] products = {{"Wall paint", "1 L", "2,5 L"}, {"Ceiling paint", "2,5 L", "5 L"},
                {"Sample pot", "0,1 L"}, {"Wood stain", "0,75 L"}, {"Primer", "1 L"}};
        for (String[] product : products) {
            ProductDetailsFragment details = openProduct(app, product[0]);
            assertTrue(sizes(details).containsAll(java.util.Arrays.asList(product).subList(1, product.length)));
            app.onBackPressed();
        }

        AppStart.controller.newIntent(new android.content.Intent(android.content.Intent.ACTION_VIEW,
                android.net.Uri.parse("akzonobelexpd://link/colours?color_uid=C004")));
        AppStart.tap(AppStart.await(app, com.norsazo.views.fragments.colours.ColourProductTabFragment.class).binding.findProductsButton);
        ProductDetailsFragment details = openProduct(app, "Wall paint");
        assertEquals("C004", details.colorKey);
        assertTrue(sizes(details).containsAll(java.util.Arrays.asList("1 L", "2,5 L")));

        AppStart.waitFor("the retailers", () -> details.retailerBinding.thirdLayout.getVisibility() == android.view.View.VISIBLE);
        AppStart.tap(details.retailerBinding.thirdLayout);
        android.widget.ListView rows = org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.dialog_list_view);
        assertEquals(2, rows.getAdapter().getCount());
        // Each row shows a retailer's logo and its stock of the 1 L tin.
        assertEquals(java.util.Arrays.asList("Niet op voorraad"), AppStart.texts(rows.getAdapter().getView(1, null, rows)));
        android.view.View row = rows.getAdapter().getView(0, null, rows);
        assertEquals(java.util.Arrays.asList("Op voorraad"), AppStart.texts(row));
        while (shadowOf(app).getNextStartedActivity() != null) {
            // earlier screens' intents
        }
        rows.performItemClick(row, 0, 0);
        assertEquals("https://de-kwast.example/shop?article=10011&CID=app_exp",
                shadowOf(app).getNextStartedActivity().getDataString());
    }

    /** Taps the row of the newest product list that names the product, once listed. */
    private static ProductDetailsFragment openProduct(MainActivity app, String name) {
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
                AppStart.tap(AppStart.clickable(holder.itemView));
                break;
            }
        }
        ProductDetailsFragment details = AppStart.await(app, ProductDetailsFragment.class);
        assertEquals(name, details.productName);
        return details;
    }

    /** The sizes the details show, once built. */
    private static java.util.List<String> sizes(ProductDetailsFragment details) {
        AppStart.waitFor("the sizes", () -> details.sectionBinding != null);
        RecyclerView grid = details.sectionBinding.recyclerView;
        grid.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(800, android.view.View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 800);
        return AppStart.texts(grid);
    }
}
