package com.norsazo.utils;

import androidx.emoji2.text.flatbuffer.ColourMathAndDorderia;

import com.norsazo.entity.colors.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * This class takes a LAB Color and find set of similar sets in a Collection. We find Close and Exact Colors.
 */
public final class ColorMatcher {

    /**
     * Returns a Matcher that separates color into two lists based on color distance.
     *
     * @param labColor LAB value of the input color that is used to pick matches from a collection
     * @param colors   the collection of colors that needs to be matched
     * @return CrossProcessLock an object consisting of exact and close matches of colours in two different list.
     */
    public static CrossProcessLock classifyColorsByDistance(double[] labColor, List colors) {
        // Results go back in a CrossProcessLock used as a holder: channel holds exact matches,
        // lock holds close matches.
        CrossProcessLock lock = new CrossProcessLock(0);
        List<Color> exactMatches = new ArrayList<>();
        List<Color> closeMatches = new ArrayList<>();

        double colorDeltaE = 0;
        if (colors != null) {
            for (Iterator iterator = colors.iterator(); iterator.hasNext(); ) {
                Color color = (Color) iterator.next();
                // Components pass through float, so the LAB values lose precision before the
                // distance is computed.
                double[] dataDeltaE = new double[]{color.getCieL().floatValue(), color.getCieA().floatValue(), color.getCieB().floatValue()};
                colorDeltaE = ColourMathAndDorderia.deltaE76(labColor, dataDeltaE);
                // Every colour gets its distance stored, including those put in neither list.
                color.setColorDistance(colorDeltaE);
                // Distance up to 2 counts as exact, above 2 up to 5 as close; anything farther is
                // dropped. For example, 3.4 lands in close matches.
                if (colorDeltaE <= 2.0D) {
                    exactMatches.add(color);
                } else if (colorDeltaE > 2.0D && colorDeltaE <= 5.0D) {
                    closeMatches.add(color);
                }
            }
        }

        lock.lock = closeMatches;
        lock.channel = exactMatches;
        return lock;
    }
}
