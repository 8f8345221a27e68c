/*
 * Loads colour trend collections and their sub-collections from JSON and stores both lists through
 * one repository. Before storing, each item gets a generated integer id. The callable in
 * processDataTask parses the file, optionally clears, and numbers the parsed objects in place
 * before inserting them. processUpdateDataTask chooses a language-specific reload, a load with no
 * file name, or an immediate TRUE.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colors.TrendCollectionMaster;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.persistance.repository.TrendsCollectionRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class TrendsCollectionDataMigrator extends DataMigrator {

    private static TrendsCollectionDataMigrator trendsCollectionDataMigrator;
    private TrendsCollectionRepository trendsCollectionRepository;

    private TrendsCollectionDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "colourCollectionsV2";
        trendsCollectionRepository = TrendsCollectionRepository.getInstance(context);
    }

    public static TrendsCollectionDataMigrator getInstance(Context context) {
        if (trendsCollectionDataMigrator == null) {
            trendsCollectionDataMigrator = new TrendsCollectionDataMigrator(context);
        }
        return trendsCollectionDataMigrator;
    }

    public void clearData() {
        trendsCollectionRepository.clearTrendsCollectionData();
    }

    @Override
    public Observable<Boolean> processDataTask(final boolean clearData, final String ...fileName) {
        return new ObservableFromCallable<>(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TrendCollectionMaster colorCollectionMaster = convertJsonData(TrendCollectionMaster.class, getJsonString(fileNamePrefix, fileName));
                List<TrendsCollection> trendsCollectionList = colorCollectionMaster.getCollections();
                // Clearing comes after parsing, so an exception while reading the file or its
                // collection list leaves the stored collections in place.
                if (clearData) {
                    clearData();
                }
                List<TrendsSubCollection> trendSubCollectionsList = new ArrayList<>();
                // Both counters restart at 1 on every run. Collection ids count collections, while
                // sub-collection ids run across all collections. Example: collections with 2 and 1
                // sub-collections get ids 1 and 2, and their sub-collections get ids 1 and 2
                // (collection 1) and 3 (collection 2).
                int trendCollectionId = 1;
                int subCollectionId = 1;
                for (TrendsCollection trendsCollection : trendsCollectionList) {
                    trendsCollection.setTrendCollectionId(trendCollectionId);

                    List<TrendsSubCollection> subCollectionList = trendsCollection.getTrendsSubCollectionList();
                    for (TrendsSubCollection trendsSubCollection : subCollectionList) {
                        trendsSubCollection.setId(subCollectionId);
                        trendsSubCollection.setTrendsCollectionId(trendCollectionId);
                        trendSubCollectionsList.add(trendsSubCollection);
                        subCollectionId++;
                    }

                    trendCollectionId++;
                }
                // Collections go in first, then the flattened sub-collection list that points to
                // them through trendsCollectionId.
                trendsCollectionRepository.insertTrendsCollectionData(trendsCollectionList);
                trendsCollectionRepository.insertTrendsSubCollectionData(trendSubCollectionsList);
                return true;
            }
        });
    }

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
