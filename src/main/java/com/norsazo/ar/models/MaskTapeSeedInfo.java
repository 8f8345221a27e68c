package com.norsazo.ar.models;

/**
 * One masking tape end point, in the coordinates of the image view it was drawn on.
 */
public class MaskTapeSeedInfo {
    /**
     * View coordinates. Map them to image pixels before building a LineEndPoints.
     */
    private final float x;
    private final float y;

    public MaskTapeSeedInfo(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
