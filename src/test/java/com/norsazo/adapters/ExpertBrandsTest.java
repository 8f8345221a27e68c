/*
 * Binds two brand rows of the profile's brand adapter by hand, with only Brand A in the selected
 * list, and checks that the ticks follow that list and write back to it. The adapter is given the
 * very list the test holds, so the final assertions read the adapter's changes through it.
 */
package com.norsazo.adapters;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import androidx.test.core.app.ApplicationProvider;

import com.norsazo.model.profile.ProfileRegistrationAkzoBrand;
import com.norsazo.pro.nl.sikkens.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The profile's brand list: the brands a professional works with follow their ticks. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ExpertBrandsTest {

    @Test
    public void tickedBrandsAreTheSelectedOnes() {
        ProfileRegistrationAkzoBrand saved = new ProfileRegistrationAkzoBrand();
        saved.name = "Brand A";
        List<ProfileRegistrationAkzoBrand> selected = new ArrayList<>(Arrays.asList(saved));
        ExpertBrandAdapter adapter = new ExpertBrandAdapter(true, Arrays.asList("Brand A", "Brand B"), selected);
        FrameLayout parent = new FrameLayout(
                new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
        ExpertBrandAdapter.BrandViewHolder brandA = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(brandA, 0);
        ExpertBrandAdapter.BrandViewHolder brandB = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(brandB, 1);

        assertEquals(true, brandA.checkBox.isChecked());
        assertEquals(false, brandB.checkBox.isChecked());

        // Ticking B before unticking A must leave exactly one entry, named Brand B; the saved
        // brand carries only a name, so the match rests on the name alone.
        brandB.checkBox.setChecked(true);
        brandA.checkBox.setChecked(false);

        assertEquals(1, selected.size());
        assertEquals("Brand B", selected.get(0).name);
    }
}
