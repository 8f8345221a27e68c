package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaWallType;

/**
 * Data access for my_idea_wall_type_table: the wall types kept in ideas.
 */
public interface MyIdeaWallTypeDao extends BaseDao<MyIdeaWallType> {
    int deleteIdeaWallType(int id);

    /**
     * Both deletes take a bare int named id, so check which key each one matches before calling.
     */
    int deleteIdeaWallTypeForIdea(int id);
}
