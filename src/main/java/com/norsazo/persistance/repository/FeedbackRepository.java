/*
 * Keeps feedback forms and active campaigns in the local database behind one shared instance. Both
 * list getters check a preference first: when feedback is disabled, they return a one-shot empty
 * list instead of the database stream. Inserts number the non-null entries by their position in
 * the given list, and clearData empties both tables.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.entity.feedback.ActiveCampaign;
import com.norsazo.entity.feedback.Feedback;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.ActiveCampaignDao;
import com.norsazo.persistance.repository.dao.FeedbackDao;
import com.norsazo.utils.ConfigPreferences;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

/**
 * this class deals with storing feedback data to data base
 */

public class FeedbackRepository {
    /**
     * Shared instance built by the first getInstance call; the Context passed to any later call is
     * ignored.
     */
    private static FeedbackRepository feedbackRepository;
    private ConfigPreferences switchUtils;
    private BrandsDatabase database;
    private FeedbackDao feedbackDao;
    private ActiveCampaignDao activeCampaignDao;

    public FeedbackRepository(Context context) {
        switchUtils = new ConfigPreferences(context);
        database = BrandsDatabase.getInstance(context);
        feedbackDao = database.getFeedbackDao();
        activeCampaignDao = database.getActiveCampaignDao();
        this.switchUtils = new ConfigPreferences(context);
    }

    public static FeedbackRepository getInstance(Context context) {
        if (feedbackRepository == null) {
            feedbackRepository = new FeedbackRepository(context);
        }
        return feedbackRepository;
    }

    /**
     * Empties the feedback table first, then the active campaign table.
     */
    public void clearData() {
        feedbackDao.deleteAll();
        activeCampaignDao.deleteAll();
    }

    public Observable<List<ActiveCampaign>> getAllActiveCampaignList() {
        // The preference is read only when this method is called, so a stream already handed out
        // keeps its source even if the switch changes later.
        if (switchUtils.isFeedbackEnabled()) {
            return activeCampaignDao.getActiveCampaignList();
        }
        // Observable.just emits this empty list once and then completes, so a subscriber sees a
        // finished stream rather than one that waits for updates.
        return Observable.just(new ArrayList<>());
    }

    public Observable<List<Feedback>> getAllFeedbackFormList() {
        if (switchUtils.isFeedbackEnabled()) {
            return feedbackDao.getFeedBackList();

        }
        return Observable.just(new ArrayList<>());

    }

    /**
     * Ids come from the position in the incoming list, not from a counter, so nulls leave gaps:
     * [a, null, b] stores a with id 1 and b with id 3. Numbering restarts at 1 on every call.
     */
    public void insertActiveCampaignList(List<ActiveCampaign> activeCampaignList) {
        ArrayList<ActiveCampaign> activeCampaignArrayList = new ArrayList<>();
        for (int i = 0; i < activeCampaignList.size(); i++) {
            ActiveCampaign activeCampaign = activeCampaignList.get(i);
            if (activeCampaign != null) {
                activeCampaign.setId(i + 1);
                activeCampaignArrayList.add(activeCampaign);
            }
        }
        activeCampaignDao.insert(activeCampaignArrayList);
    }

    public void insertFeedbackList(List<Feedback> feedbackList) {
        ArrayList<Feedback> feedbackArrayList = new ArrayList<>();
        for (int i = 0; i < feedbackList.size(); i++) {
            Feedback feedback = feedbackList.get(i);
            if (feedback != null) {
                feedback.setId(i + 1);
                feedbackArrayList.add(feedback);
            }
        }
        feedbackDao.insert(feedbackArrayList);
    }
}
