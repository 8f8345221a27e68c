package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaPhoto;

/**
 * Data access for my_idea_photo_table: the photos kept in ideas.
 */
public interface MyIdeaPhotoDao extends BaseDao<MyIdeaPhoto> {
    /**
     * The int result is the count of rows removed, so 0 means no photo matched.
     */
    int deleteIdeaPhoto(int myPhotoId);

    int deleteIdeaPhotosForIdea(int ideaNameId);
}
