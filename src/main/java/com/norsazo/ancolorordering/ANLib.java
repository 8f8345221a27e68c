/*
 * Groups CIE L*a*b* colours into numbered families and orders a set of colours for display. A
 * caller gets a store from create_color_library, fills it with push_color_library, then calls
 * calculate_color_libray. That call sorts a copy of the stored items and hands each one to the
 * callback as an OrderedColorItem. Both later calls cast the store to the private store type, so
 * it must come from create_color_library. calculate_color_group classifies a single colour and
 * uses no store.
 */
package com.norsazo.ancolorordering;

import com.norsazo.ancolorordering.structs.CieLab;
import com.norsazo.ancolorordering.structs.ColorGroup;
import com.norsazo.ancolorordering.structs.ColorItem;
import com.norsazo.ancolorordering.structs.OrderedColorItem;
import com.sun.jna.ptr.PointerByReference;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The colour library: sorts colours into families by their CIE L*a*b* value and puts a set of
 * colours in display order, light to dark.
 */
public interface ANLib {
    ANLib an_LIB = new ColorLibrary();

    /** Receives the ordered colours one by one. */
    interface calculate_color_libray_push_ordered_item_callback {
        void apply(OrderedColorItem colorItem);
    }

    PointerByReference create_color_library();

    void push_color_library(PointerByReference store, ColorItem.ByValue item);

    /** Reports every colour pushed to the store through the callback, in display order. */
    void calculate_color_libray(PointerByReference store, int maxSeconds, int familyId, calculate_color_libray_push_ordered_item_callback callback);

    ColorGroup calculate_color_group(CieLab.ByValue lab);

    class ColorLibrary implements ANLib {
        /** Below this chroma a colour counts as white or neutral. */
        private static final double NEUTRAL_CHROMA = 10;
        private static final double WHITE_LIGHTNESS = 90;

        private static class ColorStore extends PointerByReference {
            final List<ColorItem> items = new ArrayList<>();
        }

        @Override
        public PointerByReference create_color_library() {
            return new ColorStore();
        }

        @Override
        public void push_color_library(PointerByReference store, ColorItem.ByValue item) {
            ((ColorStore) store).items.add(item);
        }

        @Override
        public void calculate_color_libray(PointerByReference store, int maxSeconds, int familyId, calculate_color_libray_push_ordered_item_callback callback) {
            List<ColorItem> ordered = new ArrayList<>(((ColorStore) store).items);
            // Sorts by lightness descending (the negated L*), then by chroma ascending, so of two
            // colours at L* 80 the less saturated comes first; List.sort is stable, so exact ties
            // keep push order.
            ordered.sort(Comparator.<ColorItem>comparingDouble(item -> -item.lab.l).thenComparingDouble(item -> chroma(item.lab)));
            for (ColorItem item : ordered) {
                callback.apply(new OrderedColorItem(item.id, item.uid));
            }
        }

        @Override
        public ColorGroup calculate_color_group(CieLab.ByValue lab) {
            // Chroma under 10 makes a neutral: L* of 90 or more gives family 1, otherwise the sign
            // of b* picks 2 (b* zero or above) or 3, e.g. a*=3, b*=4 gives chroma 5 and, at L* 50,
            // family 2.
            if (chroma(lab) < NEUTRAL_CHROMA) {
                if (lab.l >= WHITE_LIGHTNESS) {
                    return new ColorGroup(1);
                }
                return new ColorGroup(lab.b >= 0 ? 2 : 3);
            }
            double hue = Math.toDegrees(Math.atan2(lab.b, lab.a));
            // atan2 returns degrees in (-180, 180]; adding 360 maps them to [0, 360), so a*=10,
            // b*=-1 (about -5.7 degrees) becomes about 354.3.
            if (hue < 0) {
                hue += 360;
            }
            int family;
            // Red wraps round 0 degrees: both under 45 and from 345 up give family 5, while
            // a*=b*=10 sits at exactly 45 and falls to family 4.
            if (hue < 45 || hue >= 345) {
                family = 5;
            } else if (hue < 75) {
                family = 4;
            } else if (hue < 100) {
                family = 6;
            } else if (hue < 125) {
                family = 7;
            } else if (hue < 175) {
                family = 8;
            } else if (hue < 235) {
                family = 9;
            } else if (hue < 295) {
                family = 10;
            } else {
                family = 11;
            }
            return new ColorGroup(family);
        }

        private static double chroma(CieLab lab) {
            return Math.hypot(lab.a, lab.b);
        }
    }
}
