/*
 * Copies seed point lists between the native and local types, element by element into a new list,
 * keeping the order; colorUid is carried in neither direction.
 */
package com.norsazo.ar.segmentor2API;

import com.norsazo.ar.models.SeedPointWithColor;
import com.threeduniversum.akzonative.SeedPointAndColor;

import java.util.ArrayList;
import java.util.List;

/**
 * Converts seed points between the AR session's type and the visualiser's own.
 */
public class SeedPointAndColorMapper {

    public static List<SeedPointWithColor> getLocalSeedPointWithColor(List<SeedPointAndColor> seedPoints) {
        List<SeedPointWithColor> localSeedPoints = new ArrayList<>();
        for (SeedPointAndColor seedPoint : seedPoints) {
            // The native id becomes the local idx, and groupId is always 0 here, whatever group
            // the point had.
            localSeedPoints.add(new SeedPointWithColor(seedPoint.tapPoint.x, seedPoint.tapPoint.y, seedPoint.r, seedPoint.g, seedPoint.b,
                    seedPoint.meanY, seedPoint.id, 0));
        }
        return localSeedPoints;
    }

    public static List<SeedPointAndColor> getAkzoNativeSeedPointWithColor(List<SeedPointWithColor> seedPoints) {
        List<SeedPointAndColor> nativeSeedPoints = new ArrayList<>();
        for (SeedPointWithColor seedPoint : seedPoints) {
            // Coordinates are truncated to int, e.g. 40.7 to 40, and idx goes back as the id.
            nativeSeedPoints.add(new SeedPointAndColor((int) seedPoint.getXPos(), (int) seedPoint.getYPos(), seedPoint.getR(),
                    seedPoint.getG(), seedPoint.getB(), seedPoint.getMeanY(), seedPoint.getIdx()));
        }
        return nativeSeedPoints;
    }
}
