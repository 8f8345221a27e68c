// Stand-in for the AR engine's native recolouring (engine not served): keeps its switches and paints, from each seed point, the connected area of like colour in the seed's colour, keeping its light and shade, with the tape lines as borders.
package com.threeduniversum.akzonative;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Arrays;

public class AkzoNative {
    private static boolean useAdaptiveMotionEdge;
    private static boolean useWallRecentering;
    private static boolean useMulticolorPrevention;
    private static boolean useOptimizedRecoloring;
    private static boolean enableCrosshairs;

    public static void setUseAdaptiveMotinEdge(boolean use) {
        useAdaptiveMotionEdge = use;
    }

    public static void setUseWallRecentering(boolean use) {
        useWallRecentering = use;
    }

    public static void setUseMulticolorPrevention(boolean use) {
        useMulticolorPrevention = use;
    }

    public static void setUseOptimizedRecoloring(boolean use) {
        useOptimizedRecoloring = use;
    }

    public static void setEnableCrosshairs(boolean enable) {
        enableCrosshairs = enable;
    }

    /**
     * Paints the bitmap in place. Seed and line coordinates refer to a frame in which the bitmap
     * starts at (offsetX, offsetY). A later seed paints over an earlier one. Returns for each seed
     * the id of the area that holds it at the end (the index of the seed that painted it last), -1
     * where none does. With wall recentering, a seed on a tape line moves to the nearest pixel off it.
     */
    public static int[] recolorQuickFix(Bitmap bitmap, ArrayList<SeedPointAndColor> seedPoints, ArrayList<LineEndPoints> lines, String side, int offsetX, int offsetY) {
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] source = new int[w * h];
        bitmap.getPixels(source, 0, w, 0, 0, w, h);
        int[] painted = source.clone();
        int[] area = new int[w * h];
        Arrays.fill(area, -1);
        int[] reached = new int[w * h];
        boolean[] border = new boolean[w * h];
        for (LineEndPoints line : lines) {
            markLine(border, w, h, line.startPoint.x - offsetX, line.startPoint.y - offsetY, line.endPoint.x - offsetX, line.endPoint.y - offsetY);
        }
        // the joints of a brick wall differ from its bricks more than the shades of a plain wall do
        int tolerance = "coarse".equalsIgnoreCase(side) ? 80 : 40;
        int[] stack = new int[w * h];
        for (int k = 0; k < seedPoints.size(); k++) {
            SeedPointAndColor seed = seedPoints.get(k);
            int x = seed.tapPoint.x - offsetX, y = seed.tapPoint.y - offsetY;
            if (x < 0 || y < 0 || x >= w || y >= h) {
                continue;
            }
            int start = y * w + x;
            if (border[start] && useWallRecentering) {
                start = offLine(border, w, h, x, y);
                if (start >= 0) {
                    seed.tapPoint = new android.graphics.Point(start % w + offsetX, start / w + offsetY);
                    seed.is_updated = true;
                }
            }
            if (start < 0 || border[start]) {
                continue;
            }
            int under = source[start];
            double meanY = Math.max(seed.meanY, 1);
            int size = 0;
            stack[size++] = start;
            reached[start] = k + 1;
            while (size > 0) {
                int p = stack[--size];
                double shade = luma(source[p]) / meanY;
                painted[p] = Color.argb(Color.alpha(source[p]), channel(seed.r * shade), channel(seed.g * shade), channel(seed.b * shade));
                area[p] = k;
                int px = p % w;
                int[] next = {px > 0 ? p - 1 : -1, px < w - 1 ? p + 1 : -1, p - w, p + w};
                for (int q : next) {
                    if (q >= 0 && q < w * h && reached[q] != k + 1 && !border[q] && close(source[q], under, tolerance)) {
                        reached[q] = k + 1;
                        stack[size++] = q;
                    }
                }
            }
        }
        bitmap.setPixels(painted, 0, w, 0, 0, w, h);
        int[] areaIds = new int[seedPoints.size()];
        for (int k = 0; k < areaIds.length; k++) {
            int x = seedPoints.get(k).tapPoint.x - offsetX, y = seedPoints.get(k).tapPoint.y - offsetY;
            areaIds[k] = x < 0 || y < 0 || x >= w || y >= h ? -1 : area[y * w + x];
        }
        return areaIds;
    }

    private static double luma(int pixel) {
        return 0.299 * Color.red(pixel) + 0.587 * Color.green(pixel) + 0.114 * Color.blue(pixel);
    }

    private static int channel(double value) {
        return (int) Math.max(0, Math.min(255, Math.round(value)));
    }

    private static boolean close(int pixel, int under, int tolerance) {
        return Math.abs(Color.red(pixel) - Color.red(under)) <= tolerance && Math.abs(Color.green(pixel) - Color.green(under)) <= tolerance
                && Math.abs(Color.blue(pixel) - Color.blue(under)) <= tolerance;
    }

    /** Marks a line three pixels thick, stepping along it as Bresenham does. */
    private static void markLine(boolean[] border, int w, int h, int x0, int y0, int x1, int y1) {
        int dx = Math.abs(x1 - x0), dy = -Math.abs(y1 - y0), sx = x0 < x1 ? 1 : -1, sy = y0 < y1 ? 1 : -1, error = dx + dy;
        while (true) {
            for (int y = y0 - 1; y <= y0 + 1; y++) {
                for (int x = x0 - 1; x <= x0 + 1; x++) {
                    if (x >= 0 && y >= 0 && x < w && y < h) {
                        border[y * w + x] = true;
                    }
                }
            }
            if (x0 == x1 && y0 == y1) {
                return;
            }
            int twice = 2 * error;
            if (twice >= dy) {
                error += dy;
                x0 += sx;
            }
            if (twice <= dx) {
                error += dx;
                y0 += sy;
            }
        }
    }

    /** The nearest pixel off the tape lines within a few pixels of (x, y), or -1. */
    private static int offLine(boolean[] border, int w, int h, int x, int y) {
        for (int r = 1; r <= 4; r++) {
            for (int ny = Math.max(0, y - r); ny <= Math.min(h - 1, y + r); ny++) {
                for (int nx = Math.max(0, x - r); nx <= Math.min(w - 1, x + r); nx++) {
                    if (!border[ny * w + nx]) {
                        return ny * w + nx;
                    }
                }
            }
        }
        return -1;
    }
}
