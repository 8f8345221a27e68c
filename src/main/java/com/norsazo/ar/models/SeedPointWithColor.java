/*
 * Holds one tapped point with its RGB colour, plus an optional mean Y, index and group id; the
 * position and colour fields are fixed at construction.
 */
package com.norsazo.ar.models;

/**
 * A tapped point on the image and the colour painted from it, as kept by the visualiser and
 * stored with a visualisation.
 */
public class SeedPointWithColor {
    private String colorUid;
    private final double xPos;
    private final double yPos;
    private final int r;
    private final int g;
    private final int b;
    /**
     * Set only by the eight-argument constructor; the five-argument one leaves meanY at 0.0, idx
     * at 0 and groupId at 0.
     */
    private double meanY;
    private int idx;
    private int groupId;

    public SeedPointWithColor(double xPos, double yPos, int r, int g, int b) {
        this.xPos = xPos;
        this.yPos = yPos;
        this.r = r;
        this.g = g;
        this.b = b;
    }

    public SeedPointWithColor(double xPos, double yPos, int r, int g, int b, double meanY, int idx, int groupId) {
        // Delegates so that position and colour are assigned in one place before the extra fields.
        this(xPos, yPos, r, g, b);
        this.meanY = meanY;
        this.idx = idx;
        this.groupId = groupId;
    }

    public String getColorUid() {
        return colorUid;
    }

    public double getXPos() {
        return xPos;
    }

    public double getYPos() {
        return yPos;
    }

    public int getR() {
        return r;
    }

    public int getG() {
        return g;
    }

    public int getB() {
        return b;
    }

    public double getMeanY() {
        return meanY;
    }

    public int getIdx() {
        return idx;
    }

    public int getGroupId() {
        return groupId;
    }
}
