/*
 * Declares the segmentor's operations: painting a bitmap from seed points, in two overloads that
 * differ only in whether masking tape lines are passed, plus calls that clear cached state and set
 * the light and dark wall shift flags.
 */
package com.norsazo.ar.segmentorAPI;

import android.graphics.Bitmap;

import com.norsazo.ar.segmentor2API.LineEndPoints;
import com.norsazo.ar.segmentor2API.SeedPointAndColor;

import java.util.List;

/**
 * Paints the wall areas found from seed points in their colours.
 */
public interface Segmentor {
    Bitmap predictAndColorMultiTapSingleMask(Bitmap bmp, List<SeedPointAndColor> seedPointAndColor, List<LineEndPoints> lineEndPoints, String side);

    Bitmap predictAndColorMultiTapSingleMask(Bitmap bmp, List<SeedPointAndColor> seedPointAndColor, String side);

    void invalidateCache();

    void setIsLightWallShiftFlag(boolean isLightWallShiftFlag);

    void setIsDarkWallShiftFlag(boolean isDarkWallShiftFlag);
}
