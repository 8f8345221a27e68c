package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;

import io.reactivex.Flowable;

import java.util.List;

/**
 * DAO for visualization seed points; writes come from BaseDao.
 */
public interface MyIdeaVisualizationSeedPointDao extends BaseDao<MyIdeaVisualizationSeedPoint> {
   /**
    * Returns seed points for one visualization id as a stream that can emit again when the data
    * changes.
    */
   Flowable<List<MyIdeaVisualizationSeedPoint>> getVisualizationSeedPointsByVizId(int vizId);
}
