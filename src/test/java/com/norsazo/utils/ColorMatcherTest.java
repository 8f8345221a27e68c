/*
 * Checks ColorMatcher.classifyColorsByDistance against a target of L 50, a 0, b 0, using five
 * palette colours at known distances. It then sorts each returned bucket with
 * ColorDistanceComparator.
 */
package com.norsazo.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.norsazo.entity.colors.Color;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A scanned colour is matched to the palette by its CIELAB distance. */
public class ColorMatcherTest {

    private static Color colour(String uid, float l, float a, float b) {
        Color color = new Color();
        color.setUid(uid);
        color.setCieL(l);
        color.setCieA(a);
        color.setCieB(b);
        return color;
    }

    @Test
    public void exactAndCloseMatchesAreSplitAndTheNearestSortsFirst() {
        Color far = colour("far", 50f, 30f, 0f);
        Color close = colour("close", 54f, 0f, 0f);
        Color exact = colour("exact", 51f, 1f, 0f);
        Color edgeOfExact = colour("edge2", 52f, 0f, 0f);
        Color edgeOfClose = colour("edge5", 53f, 4f, 0f);

        // Distances from (50, 0, 0) are: exact √2 ≈ 1.41, edge2 2, close 4, edge5 √(9+16) = 5, far
        // 30. The expected lists put 2 in the exact bucket and 5 in the close bucket, leave far
        // out, and keep input order.
        CrossProcessLock matches = ColorMatcher.classifyColorsByDistance(new double[]{50, 0, 0},
                Arrays.asList(far, close, exact, edgeOfExact, edgeOfClose));

        List<Color> exactMatches = new ArrayList<>((List<Color>) matches.channel);
        List<Color> closeMatches = new ArrayList<>((List<Color>) matches.lock);
        assertEquals(Arrays.asList(exact, edgeOfExact), exactMatches);
        assertEquals(Arrays.asList(close, edgeOfClose), closeMatches);
        // far is in neither bucket, but the classifier still sets its distance to 30.
        assertEquals(30.0, far.getColorDistance(), 1e-6);

        // Ascending sort puts close (4) before edge5 (5), and exact (1.41) before edge2 (2).
        closeMatches.sort(new ColorDistanceComparator());
        exactMatches.sort(new ColorDistanceComparator());
        assertEquals("close", closeMatches.get(0).getUid());
        assertEquals("exact", exactMatches.get(0).getUid());
        assertTrue(exact.getColorDistance() < edgeOfExact.getColorDistance());
    }
}
