/*
 * Adds to the shared base operations an RxJava Observable feedback-list query and deleteAll.
 */
package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.feedback.Feedback;

import io.reactivex.Observable;

import java.util.List;

public interface FeedbackDao extends BaseDao<Feedback>{
    Observable<List<Feedback>> getFeedBackList();


    public void deleteAll();
}
