package app.consent;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * Builders the code uses for messages, SQL text and analytics bundles.
 */
public final class StringBuilderFactory {
    /**
     * A null start throws.
     */
    public static StringBuilder create(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newStringBuilder(String start) {
        return new StringBuilder(start);
    }

    /**
     * Joins in order, e.g. ("a", "b", "c") gives "abc". A null part appends "null".
     */
    public static StringBuilder of(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /** A bundle of two entries; each value is stored under the type it has. */
    public static Bundle createBundle(String key1, Object value1, String key2, Object value2) {
        // Values must be of a type Bundle supports or bundleOf throws. For equal keys the second
        // value wins.
        return BundleKt.bundleOf(new Pair<>(key1, value1), new Pair<>(key2, value2));
    }

    public static Bundle bundleOf(String key1, Object value1, String key2, Object value2) {
        return createBundle(key1, value1, key2, value2);
    }

    public static Bundle buildEventsBundle4Album(String key1, Object value1, String key2, Object value2) {
        return createBundle(key1, value1, key2, value2);
    }
}
