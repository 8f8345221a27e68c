/*
 * Calls the native colour library straight through its JNA binding. One test sends single CIELAB
 * values and checks which family number each falls in; the other fills a library handle with three
 * items, asks it to order them and collects the ids in the order the callback receives them.
 */
package com.norsazo.ancolorordering;

import static org.junit.Assert.assertEquals;

import com.norsazo.ancolorordering.structs.CieLab;
import com.norsazo.ancolorordering.structs.ColorItem;
import com.sun.jna.ptr.PointerByReference;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The colour library that groups a product's colours into hue bar families and orders them. */
public class ANLibTest {

    private static CieLab.ByValue lab(float l, float a, float b) {
        CieLab.ByValue lab = new CieLab.ByValue();
        lab.l = l;
        lab.a = a;
        lab.b = b;
        return lab;
    }

    @Test
    public void familiesFollowLightnessChromaAndHue() {
        assertEquals(1, ANLib.an_LIB.calculate_color_group(lab(95, 1, 2)).family);
        assertEquals(2, ANLib.an_LIB.calculate_color_group(lab(60, 2, 5)).family);
        assertEquals(3, ANLib.an_LIB.calculate_color_group(lab(60, -2, -5)).family);
        assertEquals(5, ANLib.an_LIB.calculate_color_group(lab(50, 60, 30)).family);
        assertEquals(6, ANLib.an_LIB.calculate_color_group(lab(85, -5, 80)).family);
        assertEquals(8, ANLib.an_LIB.calculate_color_group(lab(55, -50, 30)).family);
        assertEquals(10, ANLib.an_LIB.calculate_color_group(lab(40, 10, -50)).family);
    }

    @Test
    public void pushedColoursComeBackLightToDark() {
        // The handle from create_color_library must be passed to every push and to the ordering
        // call; all three items share a and b, so only lightness tells them apart.
        PointerByReference store = ANLib.an_LIB.create_color_library();
        float[] lightness = {40, 90, 65};
        for (int i = 0; i < lightness.length; i++) {
            ColorItem.ByValue item = new ColorItem.ByValue();
            item.id = i + 1;
            item.uid = String.valueOf(i + 1);
            item.lab = lab(lightness[i], 20, 20);
            ANLib.an_LIB.push_color_library(store, item);
        }
        List<Integer> ids = new ArrayList<>();
        // Ids come back as 2, 3, 1, matching lightness 90, 65 and 40: lightest first.
        ANLib.an_LIB.calculate_color_libray(store, 5, 4, colorItem -> ids.add(colorItem.id));
        assertEquals(Arrays.asList(2, 3, 1), ids);
    }
}
