package com.norsazo.ancolorordering.structs;

/**
 * A colour handed to the colour library: its numeric id, uid and CIE L*a*b* value.
 */
public class ColorItem {
    public int id;
    public String uid;
    /**
     * Ordering reads lab directly, so it must not be null.
     */
    public CieLab lab;

    public static class ByValue extends ColorItem {
    }
}
