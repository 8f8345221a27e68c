/*
 * Fills ProductsViewModel's compare list and id map directly with three products. It then removes
 * one known id and one unknown id and checks both structures.
 */
package com.norsazo.viewmodels.fragmentviewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.norsazo.entity.brands.Products;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** Taking a product off the compare list frees its slot and keeps the others where they are. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ProductsViewModelTest {

    private static Products product(String id) {
        Products product = new Products();
        product.setProductId(id);
        return product;
    }

    @Test
    public void removingAComparedProductLeavesItsSlotEmpty() {
        ProductsViewModel viewModel = new ProductsViewModel((Application) ApplicationProvider.getApplicationContext());
        Products first = product("A"), second = product("B"), third = product("C");
        for (Products p : Arrays.asList(first, second, third)) {
            // The list and the map are filled side by side because removeProduct is checked
            // against both.
            viewModel.productsList.add(p);
            viewModel.productsById.put(p.getProductId(), p);
        }

        viewModel.removeProduct("B");
        // An id that is in neither structure must leave both as they are.
        viewModel.removeProduct("X");

        // B's position becomes null instead of being removed, so A and C keep indexes 0 and 2. The
        // map drops B and keeps 2 entries.
        assertEquals(Arrays.asList(first, null, third), viewModel.productsList);
        assertFalse(viewModel.productsById.containsKey("B"));
        assertEquals(2, viewModel.productsById.size());
    }
}
