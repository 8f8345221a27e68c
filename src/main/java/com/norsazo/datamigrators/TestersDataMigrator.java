/*
 * Loads a JSON list of tester product IDs into TestersRepository. The deferred callable parses the
 * file, optionally clears the table, turns each ID string into a Testers row through getTesters,
 * and inserts the result, always emitting true. processUpdateDataTask picks a language-specific
 * reload, a load with no file name, or an immediate TRUE.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.testers.Testers;
import com.norsazo.entity.testers.TestersMaster;
import com.norsazo.persistance.repository.TestersRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class TestersDataMigrator extends DataMigrator {

    private static TestersDataMigrator testersDataMigrator;
    private TestersRepository testersRepository;


    private TestersDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "testers";
        testersRepository = TestersRepository.getInstance(context);
    }

    public static TestersDataMigrator getInstance(Context context) {
        if (testersDataMigrator == null) {
            testersDataMigrator = new TestersDataMigrator(context);
        }
        return testersDataMigrator;
    }

    /**
     * Returns an empty list when the master or its list is null, so the insert always receives a
     * non-null list. Each string becomes one row, in list order, with only its product ID set;
     * duplicate IDs are kept.
     */
    private List<Testers> getTesters(TestersMaster testersMaster) {
        List<Testers> testersList = new ArrayList<>();
        if ((testersMaster != null) && (testersMaster.getTesters() != null)) {
            List<String> testers = testersMaster.getTesters();
            for (int i = 0; i < testers.size(); i++) {
                Testers testers1 = new Testers();
                testers1.setProductId(testers.get(i));
                testersList.add(testers1);
            }
        }
        return testersList;
    }

    public void clearData() {
        testersRepository.clearData();
    }

    @Override
    public Observable<Boolean> processDataTask(final boolean clearData, final String ...fileName) {
        return new ObservableFromCallable<>(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TestersMaster testersMaster = convertJsonData(TestersMaster.class, getJsonString(fileNamePrefix, fileName));

                // Clearing happens even when parsing yields nothing; an empty list is then
                // inserted and the table ends up empty.
                if(clearData) {
                    clearData();
                }
                testersRepository.insert(getTesters(testersMaster));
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
