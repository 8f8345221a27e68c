package com.norsazo.entity;

import com.norsazo.entity.colors.Color;

import java.util.List;

/**
 * One row of a multi-row colour collection: the colours sharing a display page and row.
 */
public class MultiColorCollectionRow {
    private List<Color> colorList;

    public MultiColorCollectionRow(List<Color> colorList) {
        // The list is stored as given, not copied, so the caller's later changes show in this row.
        this.colorList = colorList;
    }

    public List<Color> getColorList() {
        return colorList;
    }

    public void setColorList(List<Color> colorList) {
        this.colorList = colorList;
    }
}
