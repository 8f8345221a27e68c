/*
 * Adds one int-returning delete by image id to the BaseDao operations for
 * MyIdeaVisualizationImage.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.myidea.MyIdeaVisualizationImage;

public interface MyIdeaVisualizationImageDao extends BaseDao<MyIdeaVisualizationImage> {


    int deleteIdeaVisualizationImage(int vizImageId);


}
