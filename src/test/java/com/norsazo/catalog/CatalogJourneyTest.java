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
}
