/*
 * Adds the picker fragment to a bare activity, hands it a two-colour list through
 * FragmentResultConsumer, shows a one-colour photo and taps its middle. The photo view is laid out
 * at 100 by 100 over a 10 by 10 bitmap, so the tap at (50, 50) lands inside the photo. Its colour
 * (40, 50, 190) differs from Ocean (20, 40, 210) by 20, 10 and 20 but from Poppy (200, 30, 30) by
 * 160, 20 and 160, so Ocean is the nearest.
 */
package com.norsazo.ar.views.fragments;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.entity.colors.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;

/** The colour picker: a tapped spot of the photo gives the nearest colour of the colour list. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ColorPickerARFragmentTest {

    @Test
    public void tappedSpotOfThePhotoPicksTheNearestListColour() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ColorPickerARFragment fragment = ColorPickerARFragment.getInstance(3, "Kitchen");
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        new FragmentResultConsumer(fragment, 2).accept(Arrays.asList(colour("Poppy", 200, 30, 30), colour("Ocean", 20, 40, 210)));
        Bitmap photo = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
        photo.eraseColor(android.graphics.Color.rgb(40, 50, 190));

        fragment.showPhoto(photo);
        fragment.photoView.layout(0, 0, 100, 100);
        fragment.pickColourAt(50, 50);

        // The pick shows up three ways: the fragment's picked colour, the name label and the
        // details button, which becomes visible.
        assertEquals("Ocean", fragment.pickedColour.getPrimaryLabel());
        assertEquals("Ocean", fragment.colourNameText.getText().toString());
        assertEquals(View.VISIBLE, fragment.detailsButton.getVisibility());
    }

    private static Color colour(String name, int r, int g, int b) {
        Color colour = new Color();
        colour.setPrimaryLabel(name);
        colour.setR(r);
        colour.setG(g);
        colour.setB(b);
        return colour;
    }
}
