package com.norsazo.viewmodels.fragmentviewmodel;

import android.util.Pair;

import com.norsazo.entity.colors.Color;

import java.util.List;

import io.reactivex.functions.Function;

/**
 * A colour wall as the visualiser's colour list, opened at the colour with the given id (the first
 * one when the wall does not hold it).
 */
public final class ColourWallMapper implements Function<List<Color>, Pair<Integer, List<Color>>> {
    public final String colourId;
    public final int kind;

    public ColourWallMapper(String colourId, int kind) {
        this.colourId = colourId;
        this.kind = kind;
    }

    @Override
    public Pair<Integer, List<Color>> apply(List<Color> wall) {
        int position = 0;
        for (int i = 0; i < wall.size(); i++) {
            // The first match wins. A null colourId throws here, and an empty wall still yields
            // position 0.
            if (colourId.equals(wall.get(i).getUid())) {
                position = i;
                break;
            }
        }
        return new Pair<>(position, wall);
    }
}
