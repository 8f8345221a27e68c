/*
 * Loads the video list from JSON into VideoRepository. processDataTask wraps processData in a
 * deferred observable through the static runProcessDataTask bridge. processData replaces the
 * stored videos only when the parsed list is non-null and always returns true.
 * processUpdateDataTask picks a language-specific reload, a load with no file name, or an
 * immediate TRUE.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.videos.Video;
import com.norsazo.entity.videos.VideoMaster;
import com.norsazo.persistance.repository.VideoRepository;

import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class VideosDataMigrator extends DataMigrator {

    private static VideosDataMigrator videosDataMigrator;
    private VideoRepository videoRepository;

    private VideosDataMigrator(Context context) {
        super(context);
        this.fileNamePrefix = "videos";
        videoRepository = VideoRepository.getInstance(context);
    }

    /**
     * Only the first call's Context builds the shared instance.
     */
    public static VideosDataMigrator getInstance(Context context) {
        if (videosDataMigrator == null) {
            videosDataMigrator = new VideosDataMigrator(context);
        }
        return videosDataMigrator;
    }

    private Boolean processData(String[] parameters, boolean shouldClearData) {
        VideoMaster videoMaster = convertJsonData(VideoMaster.class, getJsonString(fileNamePrefix, parameters));
        List<Video> videoList = videoMaster.getVideos();
        // Clearing is nested under this check, so a file without a videos list leaves existing
        // rows in place even when shouldClearData is true.
        if (videoList != null) {
            if (shouldClearData) {
                clearData();
            }

            videoRepository.insert(videoList);
        }
        return true;
    }

    public void clearData() {
        videoRepository.clearData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shouldClearData, String ...fileName){
        Callable<Boolean> videosDataTask = () -> runProcessDataTask(this, fileName, shouldClearData);
        return new ObservableFromCallable<>(videosDataTask);
    }

    /**
     * The file name is "videos.enlexp-<language>.json", and its presence in fileList means a
     * clearing reload. Otherwise a load with no file name happens only when databaseExistStatus is
     * false.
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

    public static Boolean runProcessDataTask(VideosDataMigrator videosDataMigrator, String [] fileName, boolean shouldClearData){
        return videosDataMigrator.processData(fileName, shouldClearData);
    }
}
