/*
 * Loads news articles from asset JSON into NewsArticleRepository. processDataTask defers
 * processData until subscription, and processUpdateDataTask chooses between the language update
 * file, a fallback load and no work.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.sku.NewsArticle;
import com.norsazo.entity.sku.NewsArticleMaster;
import com.norsazo.persistance.repository.NewsArticleRepository;
import com.norsazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class NewsArticlesDataMigrator extends DataMigrator {

    private static NewsArticlesDataMigrator newsArticlesDataMigrator;
    private NewsArticleRepository newsArticleRepository;

    private NewsArticlesDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "newsArticle";
        newsArticleRepository = NewsArticleRepository.getInstance(context);
    }

    public static NewsArticlesDataMigrator getInstance(Context context) {
        if (newsArticlesDataMigrator == null) {
            newsArticlesDataMigrator = new NewsArticlesDataMigrator(context);
        }
        return newsArticlesDataMigrator;
    }

    /**
     * When parsing yields no master object the list stays empty, but clearing still happens if it
     * was requested, so the stored articles are removed and nothing is inserted. Insertion is
     * skipped for an empty list, and every normal path returns true.
     */
    private Boolean processData(String[] assetFileNames, boolean ifDeleteDBBeforeWriting) {
        String jsonString = getJsonString(fileNamePrefix, assetFileNames);

        NewsArticleMaster newsArticleMaster = convertJsonData(NewsArticleMaster.class, jsonString);

        List<NewsArticle> newsArticles = new ArrayList<NewsArticle>();

        if (newsArticleMaster != null) {
            newsArticles = newsArticleMaster.getNewsArticle();
        }

        if (ifDeleteDBBeforeWriting) {
            clearData();
        }

        if (!AppUtils.isCollectionEmpty(newsArticles)) {
            newsArticleRepository.insertNewsArticleData(newsArticles);
        }
        return true;
    }

    public void clearData() {
        newsArticleRepository.clearNewsArticlesData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean ifDeleteDBBeforeWriting, String... assetFiles) {
        return new ObservableFromCallable<>(() -> processData(assetFiles, ifDeleteDBBeforeWriting));
    }

    /**
     * With a language of "en" the matched name is "newsArticle.enlexp-en.json". A match clears the
     * store and then reloads from that file. A missing default file triggers a load with no file
     * names and no clearing. Otherwise true is emitted without any storage access.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> updatedFileList, boolean isDefaultFileExist) {
        StringBuilder stringBuilder = new StringBuilder();
        String updatedFileName = stringBuilder.append(fileNamePrefix)
                .append(".")
                .append("enlexp")
                .append("-")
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
