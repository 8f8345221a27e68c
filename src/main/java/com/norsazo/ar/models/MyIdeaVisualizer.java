package com.norsazo.ar.models;

import com.norsazo.ar.segmentor2API.LineEndPoints;

import java.util.List;

/**
 * What a visualisation being saved to an idea holds: its version, colours, wall type, seed points
 * and masking tape lines.
 */
public class MyIdeaVisualizer {
    /**
     * Setters store the given lists without copying. A later change to one of those lists shows up
     * in what this object holds.
     */
    private String version;
    private List<RecColor> colorList;
    private String wallType;
    private List<SeedPointWithColor> seedPointList;
    private List<LineEndPoints> maskingTapeLineList;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setColorList(List<RecColor> colorList) {
        this.colorList = colorList;
    }

    public void setWallType(String wallType) {
        this.wallType = wallType;
    }

    public void setSeedPointList(List<SeedPointWithColor> seedPointList) {
        this.seedPointList = seedPointList;
    }

    public void setMaskingTapeLineList(List<LineEndPoints> maskingTapeLineList) {
        this.maskingTapeLineList = maskingTapeLineList;
    }
}
