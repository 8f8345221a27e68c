/*
 * Loads video guide entries from JSON into VideoGuideRepository. The deferred callable replaces
 * the stored guides only when the parsed list is non-null. Any Exception from reading, parsing or
 * storing is swallowed, so the observable emits true instead of an error for those cases.
 * processUpdateDataTask chooses a language-specific reload, a load with no file name, or an
 * immediate TRUE.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.videoguide.VideoGuide;
import com.norsazo.entity.videoguide.VideoGuideMaster;
import com.norsazo.persistance.repository.VideoGuideRepository;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class VideoGuideDataMigrator extends DataMigrator {

    private static VideoGuideDataMigrator videoGuideDataMigrator;

    private VideoGuideRepository videoGuideRepository;

    private VideoGuideDataMigrator(Context context) {
        super(context);
        this.fileNamePrefix = "video-guide";
        videoGuideRepository = VideoGuideRepository.getInstance(context);
    }

    public static VideoGuideDataMigrator getInstance(Context context) {
        if(videoGuideDataMigrator == null){
            videoGuideDataMigrator = new VideoGuideDataMigrator(context);
        }
        return videoGuideDataMigrator;
    }

    public void clearData() {
        videoGuideRepository.clearData();
    }

    @Override
    public Observable<Boolean> processDataTask(final boolean clearData, final String ...fileName) {
        return new ObservableFromCallable<>(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                try {
                    VideoGuideMaster videoGuideMaster = convertJsonData(VideoGuideMaster.class, getJsonString(fileNamePrefix, fileName));
                    List<VideoGuide> videoGuideList = videoGuideMaster.getVideoGuides();
                    // Clearing sits inside this check, so a file without a guide list keeps the
                    // existing guides even when clearData is true.
                    if (videoGuideList != null) {
                        if (clearData) {
                            clearData();
                        }
                        videoGuideRepository.insertGuide(videoGuideList);
                    }
                } catch (Exception ignore) {
                    //missing or malformed video guide data is skipped
                }
                return true;
            }
        });
    }

    /**
     * Only "video-guide.enlexp-<language>.json" in fileList triggers the clearing reload.
     * Otherwise a load with no file name runs only when databaseExistStatus is false.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> fileList, boolean databaseExistStatus) {
        String fileName = new StringBuilder().append(fileNamePrefix)
                .append(".").append("enlexp").append("-").append(getLanguage()).append(".json").toString();
        if (fileList.contains(fileName)) {
            return processDataTask(true, fileName);
        } else if(!databaseExistStatus) {
            return processDataTask(false);
        } else {
            return Observable.just(Boolean.TRUE);
        }
    }
}
