package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;

import io.reactivex.Flowable;

import java.util.List;

public interface MyIdeaVisualizationWallTypeDao extends BaseDao<MyIdeaVisualizationWallType> {

    /**
     * Emits the wall type rows for the given visualization id as a reactive stream.
     */
    Flowable<List<MyIdeaVisualizationWallType>> getVisualizationWallTypeByVizId(int myIdeaVisualizationId);

}
