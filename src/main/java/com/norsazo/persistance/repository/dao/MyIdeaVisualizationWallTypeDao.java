/*
 * Declares data access for visualization wall type rows, adding a lookup by visualization id to
 * the operations inherited from BaseDao.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;

import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaVisualizationWallTypeDao extends BaseDao<MyIdeaVisualizationWallType> {

    Observable<List<MyIdeaVisualizationWallType>> getVisualizationWallTypeByVizId(int myIdeaVisualizationId);

}
