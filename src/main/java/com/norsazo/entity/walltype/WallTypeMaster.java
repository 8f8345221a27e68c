/*
 * Root of the wall-types file: its wallTypes key fills the list, which stays null if the key is
 * missing.
 */
package com.norsazo.entity.walltype;

import java.util.List;

/**
 * Root of the wall-types market-data file.
 */
public class WallTypeMaster {
    private List<WallType> wallTypes;

    public List<WallType> getWallTypes() {
        return wallTypes;
    }

    public void setWallTypes(List<WallType> wallTypes) {
        this.wallTypes = wallTypes;
    }
}
