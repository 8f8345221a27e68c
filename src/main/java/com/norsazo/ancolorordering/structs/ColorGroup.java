package com.norsazo.ancolorordering.structs;

/**
 * The colour family a colour belongs to: 1 White, 2 Warm Neutral, 3 Cool Neutral, 4 Orange,
 * 5 Red, 6 Yellow, 7 Lime, 8 Green, 9 Teal, 10 Blue, 11 Violet.
 */
public class ColorGroup {
    /**
     * calculate_color_group only ever returns a value from 1 to 11.
     */
    public int family;

    public ColorGroup(int family) {
        this.family = family;
    }
}
