/*
 * Takes a feedback list and finds the first entry whose screen name matches this loader's screen
 * name, ignoring case. It asks the Lorrovia client held by utils to load that entry's passive form
 * with the stored theme, passing utils as the last argument. A null or empty list, or a list with
 * no match, loads nothing.
 */
package com.norsazo.utils;

import com.norsazo.entity.feedback.Feedback;
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class FeedbackFormLoader implements Consumer {
    public final LorroviaUtils utils;

    public final String screenName;

    public final LorroviaTheme theme;

    public FeedbackFormLoader(LorroviaUtils utils, String screenName, LorroviaTheme theme) {
        this.utils = utils;
        this.screenName = screenName;
        this.theme = theme;
    }

    @Override
    public final void accept(Object t) {
        final LorroviaUtils utils = this.utils;
        final String screenName = this.screenName;
        final LorroviaTheme theme = this.theme;
        final List<Feedback> feedbackList = (List<Feedback>)t;

        if (feedbackList != null && feedbackList.size() > 0) {
            for (int i = 0; i < feedbackList.size(); i++) {
                final Feedback feedback = feedbackList.get(i);
                // Null entries are skipped instead of ending the search.
                if (feedback != null && feedback.getScreenName().equalsIgnoreCase(screenName)) {
                    utils.lorrovia.loadFeedbackForm(feedback.getPassiveFormId(), null, theme, utils);
                    // Returning here means later entries for the same screen are never loaded.
                    return;
                }
            }
        }
    }

}
