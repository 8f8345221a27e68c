package com.norsazo.persistance.repository.dao;

import com.norsazo.entity.feedback.Feedback;

import io.reactivex.h_2;

import java.util.List;

public interface FeedbackDao extends BaseDao<Feedback>{
    /**
     * Emits the feedback rows ordered by id.
     */
    h_2<List<Feedback>> getFeedBackList();


    public void deleteAll();
}
