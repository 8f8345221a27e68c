package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;

import io.reactivex.Observable;

import java.util.List;

/**
 * DAO for masking tape end points of a visualization.
 */
public interface MyIdeaVisualizationMaskingTapeEndPointDao extends BaseDao<MyIdeaVisualizationMaskingTapeEndPoint> {

    /**
     * Returns a reactive Observable stream of the points. Despite its name, the parameter is used as a
     * visualization id.
     */
    Observable<List<MyIdeaVisualizationMaskingTapeEndPoint>> getVisualizationMaskingTapePointsByVizId(int pointId);
}
