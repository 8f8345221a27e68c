/*
 * Matches Assets whose type is "color", ignoring case; a non-Assets argument throws
 * ClassCastException.
 */
package com.norsazo.utils;

import com.norsazo.model.spacemodel.Assets;

import java.util.function.Predicate;

public final class ColorAssetPredicate implements Predicate {

    @Override
    public final boolean test(Object obj) {
        return ((Assets) obj).getType().equalsIgnoreCase("color");
    }
}
