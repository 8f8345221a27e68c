/*
 * Copies a list of masking tape lines in either direction, building a new list each time and
 * keeping the order; an empty list maps to an empty list.
 */
package com.norsazo.ar.segmentor2API;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts masking tape lines between the AR session's type and the visualiser's own.
 */
public class LineEndPointsMapper {

    public static List<LineEndPoints> getLocalLineEndPoints(List<com.threeduniversum.akzonative.LineEndPoints> lines) {
        List<LineEndPoints> localLines = new ArrayList<>();
        for (com.threeduniversum.akzonative.LineEndPoints line : lines) {
            localLines.add(new LineEndPoints(line.startPoint.x, line.startPoint.y, line.endPoint.x, line.endPoint.y));
        }
        return localLines;
    }

    public static List<com.threeduniversum.akzonative.LineEndPoints> getAkzoNativeLineEndPoints(List<LineEndPoints> lines) {
        List<com.threeduniversum.akzonative.LineEndPoints> nativeLines = new ArrayList<>();
        for (LineEndPoints line : lines) {
            // The int casts truncate toward zero, so 12.9 becomes 12 and -0.5 becomes 0;
            // converting to native and back loses the fractions.
            nativeLines.add(new com.threeduniversum.akzonative.LineEndPoints((int) line.startPoint.x, (int) line.startPoint.y,
                    (int) line.endPoint.x, (int) line.endPoint.y));
        }
        return nativeLines;
    }
}
