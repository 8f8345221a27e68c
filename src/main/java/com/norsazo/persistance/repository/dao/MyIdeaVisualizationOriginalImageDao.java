/*
 * Declares the shared write operations for original-image rows and a read that emits them by
 * visualization id.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;

import io.reactivex.Observable;

import java.util.List;

public interface MyIdeaVisualizationOriginalImageDao extends BaseDao<MyIdeaVisualizationOriginalImage> {
   Observable<List<MyIdeaVisualizationOriginalImage>> getVisualizationOriginalImageByVizId(int vizId);
}
