/*
 * Orders Color objects by the colour distance each holds, ascending via Double.compare, so NaN
 * distances sort after all others.
 */
package com.norsazo.utils;

import com.norsazo.entity.colors.Color;

import java.util.Comparator;

public final class ColorDistanceComparator implements Comparator {

    @Override
    public final int compare(Object a, Object b) {
        Color first;
        first = (Color) a;
        Color second;
        second = (Color) b;

        return Double.compare(first.getColorDistance(), second.getColorDistance());
    }
}
