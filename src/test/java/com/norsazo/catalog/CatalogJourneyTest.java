package com.norsazo.catalog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.pro.nl.sikkens.R;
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

    private static ColourHomeFragment colours(CatalogScreens app) {
        app.drawer(R.id.navigation_item_colourselect);
        return app.shown(ColourHomeFragment.class);
    }

    @Test
    public void browseColoursShowsTheCollectionGrid() {
        CatalogScreens app = CatalogScreens.home();
        ColourHomeFragment colours = colours(app);
        assertTrue("colour tabs", colours.binding.mainTab.getTabCount() >= 3);
        assertTrue(CatalogScreens.texts(colours.binding.mainTab).containsAll(java.util.Arrays.asList(
                "Letscolour colourpalette allcolours", "Key colour trends", "Letscolour colourpalette mycolours")));
        RecyclerView grid = app.list(colours);
        assertTrue(grid.getAdapter().getItemCount() > 0);
    }

    @Test
    public void trendsTabShowsTheFeaturedColours() {
        CatalogScreens app = CatalogScreens.home();
        ColourHomeFragment colours = colours(app);
        colours.binding.mainTab.getTabAt(1).select();
        app.idle();
        ColourOfTheYearFragment trends = app.shown(ColourOfTheYearFragment.class);
        RecyclerView list = app.list(trends);
        assertTrue(list.getAdapter().getItemCount() > 0);
        assertTrue(CatalogScreens.texts(trends.getView()).contains("Calm living"));
    }

    @Test
    public void tappingAColourOpensItsDetail() {
        CatalogScreens app = CatalogScreens.home();
        ColourHomeFragment colours = colours(app);
        RecyclerView grid = app.list(colours);
        app.tapRow(grid, 0);
        ColourDetailFragment detail = app.shown(ColourDetailFragment.class);
        assertTrue(CatalogScreens.texts(detail.getView()).contains("Key colour combinations"));
    }

    @Test
    public void inspirationOpensItsDetail() {
        CatalogScreens app = CatalogScreens.home();
        app.drawer(R.id.navigation_item_inspiration);
        InspirationFragment inspiration = app.shown(InspirationFragment.class);
        RecyclerView list = app.list(inspiration);
        app.tapRow(list, 0);
        InspirationDetailFragment detail = app.shown(InspirationDetailFragment.class);
        assertEquals("Calm living", detail.binding.detailsTitle.getText().toString());
        assertTrue("its colours", CatalogScreens.texts(detail.getView()).contains("Harbour"));
    }

    @Test
    public void productsTabListsProductsAndOpensDetails() {
        CatalogScreens app = CatalogScreens.home();
        app.tab(1);
        ProductListFragment products = app.shown(ProductListFragment.class);
        RecyclerView list = app.list(products);
        assertTrue(CatalogScreens.texts(products.getView()).contains("Wall paint"));
        app.tapRow(list, 1);
        ProductDetailsFragment details = app.shown(ProductDetailsFragment.class);
        assertEquals(CatalogScreens.texts(list.getChildAt(1)).get(0), details.productName);
    }

    @Test
    public void productFilterOpensWithItsFilters() {
        CatalogScreens app = CatalogScreens.home();
        app.tab(1);
        ProductListFragment products = app.shown(ProductListFragment.class);
        app.list(products);
        app.waitFor("the filter button", () -> products.binding.filterLayout.getVisibility() == android.view.View.VISIBLE);
        app.tap(products.binding.filterLayout);
        ProductFilterFragment filter = app.shown(ProductFilterFragment.class);
        // Nothing chosen yet: the button counts every product of the list.
        assertTrue(CatalogScreens.texts(filter.getView()).contains("Show 5 products"));
    }

    @Test
    public void twoTickedProductsAreCompared() {
        CatalogScreens app = CatalogScreens.home();
        app.tab(1);
        ProductListFragment products = app.shown(ProductListFragment.class);
        app.list(products);
        app.tap(products.binding.productCompareButton.actionButton);
        RecyclerView list = app.list(products);
        for (int row = 1; row <= 2; row++) {
            app.tap(CatalogScreens.first(list.findViewHolderForAdapterPosition(row).itemView, android.widget.CompoundButton.class));
        }
        app.tap(products.binding.productCompareButton.actionButton);
        ProductCompareFragment compare = app.shown(ProductCompareFragment.class);
        assertTrue(CatalogScreens.texts(compare.getView()).contains("Wall paint"));
    }
}
