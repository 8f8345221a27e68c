package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationColour;

/**
 * Data access for my_idea_visualization_colour_table: the colours used in saved visualisations.
 */
public interface MyIdeaVisualizationColoursDao extends BaseDao<MyIdeaVisualizationColour> {
    /**
     * The int result is the count of rows removed, so 0 means no colour matched.
     */
    int deleteIdeaVisualizationColor(int colourId);
}
