/*
 * Declares the shared write operations for seed-point rows and a read emitting them by
 * visualization id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;

import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaVisualizationSeedPointDao extends BaseDao<MyIdeaVisualizationSeedPoint> {
   Observable<List<MyIdeaVisualizationSeedPoint>> getVisualizationSeedPointsByVizId(int vizId);
}
