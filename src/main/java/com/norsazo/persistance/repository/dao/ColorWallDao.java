package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.colorwall.ColorWall;

/**
 * Data access for color_wall_table: where each colour sits on the colour wall.
 */
public interface ColorWallDao extends BaseDao<ColorWall> {
    /**
     * Returns nothing, so callers cannot tell how many rows were removed.
     */
    void deleteAll();
}
