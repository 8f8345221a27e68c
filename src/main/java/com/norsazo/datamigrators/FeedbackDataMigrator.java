/*
 * Loads feedback JSON from asset files into FeedbackRepository, storing passive feedback forms and
 * active campaigns. processDataTask wraps processData in a callable observable, so the parsing and
 * the database writes happen only when something subscribes, on whatever scheduler the caller
 * chooses. processUpdateDataTask decides between reloading one language-specific update file,
 * loading with no file names, or doing nothing. getInstance hands out one shared instance held in
 * a static field.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.feedback.ActiveCampaign;
import com.norsazo.entity.feedback.Feedback;
import com.norsazo.entity.feedback.FeedbackMaster;
import com.norsazo.persistance.repository.FeedbackRepository;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class FeedbackDataMigrator extends DataMigrator {

    /**
     * Created lazily by getInstance; the Context from the first call is the one used, and later
     * contexts are ignored.
     */
    private static FeedbackDataMigrator feedbackDataMigrator;

    private final String fileName = "feedback";
    private final String localeseparator = "-";
    private final String marketseparator = ".";

    private FeedbackRepository feedbackRepository;

    public FeedbackDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "feedback";
        feedbackRepository = FeedbackRepository.getInstance(context);
    }

    public static FeedbackDataMigrator getInstance(Context context) {
        if (feedbackDataMigrator == null) {
            feedbackDataMigrator = new FeedbackDataMigrator(context);
        }
        return feedbackDataMigrator;
    }

    /**
     * Parsing comes before clearing, so when convertJsonData yields null nothing is cleared or
     * written. Each list is inserted only when it is non-null and non-empty, and every normal
     * return is true.
     */
    private Boolean processData(String[] assetFileNames, boolean ifDeleteDBBeforeWriting) {
        String jsonString = getJsonString(fileNamePrefix, assetFileNames);

        FeedbackMaster feedbackMaster = convertJsonData(FeedbackMaster.class, jsonString);

        if (feedbackMaster != null) {
            if (ifDeleteDBBeforeWriting) {
                clearData();
            }
            List<Feedback> feedbackList = feedbackMaster.getPassiveFeedbackForms();
            List<ActiveCampaign> activeCampaignList = feedbackMaster.getActiveCampaigns();

            if (feedbackList != null && feedbackList.size() > 0) {
                feedbackRepository.insertFeedbackList(feedbackList);
                feedbackList.toString();
            }

            if (activeCampaignList != null && activeCampaignList.size() > 0) {
                feedbackRepository.insertActiveCampaignList(activeCampaignList);
                activeCampaignList.toString();
            }
        }
        return true;
    }

    public void clearData() {
        feedbackRepository.clearData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean ifDeleteDBBeforeWriting, String... assetFiles) {
        return new ObservableFromCallable<>(() -> processData(assetFiles, ifDeleteDBBeforeWriting));
    }

    /**
     * The update name is built from the prefix and the two separators; for example, a language of
     * "en" gives "feedback.enlexp-en.json". An exact match in the list triggers a reload from that
     * file after clearing. Otherwise, a missing default file triggers a load with no file names
     * and no clearing, and in all other cases true is emitted without touching storage.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> updatedFileList, boolean isDefaultFileExist) {
        StringBuilder stringBuilder = new StringBuilder();
        String updatedFileName = stringBuilder.append(fileNamePrefix)
                .append(marketseparator)
                .append("enlexp")
                .append(localeseparator)
                .append(getLanguage())
                .append(".json")
                .toString();

        if (updatedFileList.contains(updatedFileName)) {
            //process updated file name
            return processDataTask(true, updatedFileName);

        } else if (!isDefaultFileExist) {
            return processDataTask(false);
        } else {
            return Observable.just(true);
        }
    }
}
