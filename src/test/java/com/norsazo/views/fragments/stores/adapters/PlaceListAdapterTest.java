/*
 * Builds a one-store PlaceListAdapter three ways and reads the distance text its view holder
 * binds. The three cases are a user position in kilometres, a user position in miles, and no
 * position.
 */
package com.norsazo.views.fragments.stores.adapters;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.ui.handlers.CallbackDispatcher;

import com.norsazo.entity.stores.Store;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/** The store search list shows each store's distance from the user in the chosen unit. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaceListAdapterTest {

    /**
     * Creates and binds the holder for position 0 by hand, with a plain FrameLayout as parent, so
     * no RecyclerView or layout pass is needed.
     */
    private static String distanceShown(PlaceListAdapter adapter) {
        FrameLayout parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(holder, 0);
        return ((PlaceListAdapter.PlaceViewHolder) holder).distanceView.getText().toString();
    }

    @Test
    public void distanceFollowsUnitAndUserPosition() {
        Store store = new Store();
        store.setCompanyName("Paint Shop");
        store.setAddress("Main Street 1");
        store.setZipcode("1000 AA");
        store.setCity("Town");
        // 0.1 degree of latitude due north of the user: about 11.12 km or 6.91 mi.
        store.setLatitude(52.1);
        store.setLongitude(4.0);
        // The dispatcher is only a constructor argument here; no row is clicked.
        CallbackDispatcher dispatcher = new CallbackDispatcher(new Object(), 8);

        assertEquals("11.12 km", distanceShown(
                new PlaceListAdapter(Collections.singletonList(store), dispatcher, 52.0, 4.0, false)));
        // 11.12 km ÷ 1.609 km per mile ≈ 6.91. The last constructor argument picks miles, and both
        // results keep two decimals.
        assertEquals("6.91 mi", distanceShown(
                new PlaceListAdapter(Collections.singletonList(store), dispatcher, 52.0, 4.0, true)));
        // Without a user position no distance is shown.
        assertEquals("", distanceShown(
                new PlaceListAdapter(Collections.singletonList(store), dispatcher, false)));
    }
}
