package com.norsazo.ar.models;

import com.norsazo.entity.walltype.WallType;

/**
 * A row of the wall type list: the header (type 0) or one wall type (type 1).
 */
public class WallTypeModel {
    private Header header;
    private WallType wallType;
    private final int type;

    /**
     * A header row leaves wallType null, and a wall type row leaves header null. Check getType
     * before reading either.
     */
    public WallTypeModel(Header header, int type) {
        this.header = header;
        this.type = type;
    }

    public WallTypeModel(WallType wallType, int type) {
        this.wallType = wallType;
        this.type = type;
    }

    public Header getHeader() {
        return header;
    }

    public WallType getWallType() {
        return wallType;
    }

    public int getType() {
        return type;
    }
}
