// Stand-in for the AR engine's native tape line (engine not served): its two end points.
package com.threeduniversum.akzonative;

import android.graphics.Point;

public class LineEndPoints {
    public Point startPoint;
    public Point endPoint;

    public LineEndPoints(int startX, int startY, int endX, int endY) {
        startPoint = new Point(startX, startY);
        endPoint = new Point(endX, endY);
    }
}
