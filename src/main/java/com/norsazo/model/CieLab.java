package com.norsazo.model;

/**
 * The CIE L*a*b* value of one colour, as read from the colour table.
 */
public class CieLab {
    private final float cieA;
    private final float cieB;
    private final float cieL;
    private final String uid;

    /**
     * The argument order is a, b, then L, not L, a, b. All three are floats, so a swap still
     * compiles.
     */
    public CieLab(float cieA, float cieB, float cieL, String uid) {
        this.cieA = cieA;
        this.cieB = cieB;
        this.cieL = cieL;
        this.uid = uid;
    }

    public float getCieA() {
        return cieA;
    }

    public float getCieB() {
        return cieB;
    }

    public float getCieL() {
        return cieL;
    }

    public String getUid() {
        return uid;
    }
}
