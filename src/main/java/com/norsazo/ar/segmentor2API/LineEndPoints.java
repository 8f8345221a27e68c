package com.norsazo.ar.segmentor2API;

import com.threeduniversum.akzonative.Point;

/**
 * A masking tape line in image coordinates: the segmentor paints no colour across it.
 */
public class LineEndPoints {
    /**
     * Public and mutable. The points are shared with whoever passed them in, not copied.
     */
    public Point startPoint;
    public Point endPoint;

    public LineEndPoints(Point startPoint, Point endPoint) {
        this.startPoint = startPoint;
        this.endPoint = endPoint;
    }

    public LineEndPoints(double startX, double startY, double endX, double endY) {
        this(new Point(startX, startY), new Point(endX, endY));
    }
}
