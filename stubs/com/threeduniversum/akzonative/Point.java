// Stand-in for the AR engine's native point type (engine not served).
package com.threeduniversum.akzonative;

public class Point {
    public double x;
    public double y;

    public Point(double x, double y) {
        this.x = x;
        this.y = y;
    }
}
