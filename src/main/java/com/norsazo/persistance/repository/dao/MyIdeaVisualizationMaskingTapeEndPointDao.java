package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;

import io.reactivex.h_2;

import java.util.List;

/**
 * DAO for masking tape end points of a visualization.
 */
public interface MyIdeaVisualizationMaskingTapeEndPointDao extends BaseDao<MyIdeaVisualizationMaskingTapeEndPoint> {

    /**
     * Returns a reactive h_2 stream of the points. Despite its name, the parameter is used as a
     * visualization id.
     */
    h_2<List<MyIdeaVisualizationMaskingTapeEndPoint>> getVisualizationMaskingTapePointsByVizId(int pointId);
}
