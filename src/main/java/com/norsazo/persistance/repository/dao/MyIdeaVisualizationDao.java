/*
 * Adds two int-returning deletes, one by visualization id and one by idea id, to the BaseDao
 * operations.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualization;

public interface MyIdeaVisualizationDao extends BaseDao<MyIdeaVisualization> {

    int deleteIdeaVisualization(int vizId);


    int deleteIdeaVisualizationByIdeaId(int ideaId);

}
