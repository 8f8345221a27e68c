package com.norsazo.ancolorordering.structs;

/**
 * A colour in CIE L*a*b*.
 */
public class CieLab {
    public float l;
    public float a;
    public float b;

    /**
     * The form the library calls take; it adds nothing to CieLab.
     */
    public static class ByValue extends CieLab {
    }
}
