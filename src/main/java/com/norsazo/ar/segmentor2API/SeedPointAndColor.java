package com.norsazo.ar.segmentor2API;

import com.threeduniversum.akzonative.Point;

/**
 * A seed point as the segmentor sees it: where the wall was tapped, the colour to paint, and
 * what the segmentor found out about the point.
 */
public class SeedPointAndColor {
    public Point tapPoint;
    /**
     * Null unless the segmentor moved the point. RecolorImage then keeps the new place.
     */
    public Point updated_tapPoint;
    public int r;
    public int g;
    public int b;
    public double meanY;
    /**
     * Holds the id given to the constructor; RecolorImage passes the seed point's idx.
     */
    public int mOriginalSeedPointColorValues_id;
    /** False once a later seed point paints the same area. */
    public boolean validInArea = true;
    public boolean firstCheck;
    public boolean outside;

    public SeedPointAndColor(Point tapPoint, int r, int g, int b, double meanY, int id) {
        this.tapPoint = tapPoint;
        this.r = r;
        this.g = g;
        this.b = b;
        this.meanY = meanY;
        this.mOriginalSeedPointColorValues_id = id;
    }
}
