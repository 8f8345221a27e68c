/*
 * Declares data access for visualization version rows, adding a lookup by visualization id to the
 * operations inherited from BaseDao.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;

import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaVisualizationVersionDao extends BaseDao<MyIdeaVisualizationVersion> {

    Observable<List<MyIdeaVisualizationVersion>> getVisualizationVersionByVizId(int myIdeaVisualizationId);

}
