// Stand-in for the AR engine's native seed point (engine not served): a tap point and the colour painted from it.
package com.threeduniversum.akzonative;

import android.graphics.Point;

public class SeedPointAndColor {
    public Point tapPoint;
    public int r;
    public int g;
    public int b;
    public double meanY;
    public int id;
    public boolean is_updated;

    public SeedPointAndColor(int x, int y, int r, int g, int b, double meanY, int id) {
        this.tapPoint = new Point(x, y);
        this.r = r;
        this.g = g;
        this.b = b;
        this.meanY = meanY;
        this.id = id;
    }
}
