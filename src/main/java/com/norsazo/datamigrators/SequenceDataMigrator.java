/*
 * Loads the sequence JSON file into SequenceRepository, optionally clearing the stored sequences
 * first. processDataTask defers processData until subscription. processUpdateDataTask picks a
 * language-specific reload, a load with no file name when no database exists, or an immediate
 * TRUE.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.sku.Sequence;
import com.norsazo.entity.sku.SequenceMaster;
import com.norsazo.persistance.repository.SequenceRepository;
import com.norsazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class SequenceDataMigrator extends DataMigrator{
    private static SequenceDataMigrator sequenceDataMigrator;

    private SequenceRepository sequenceRepository;

    private SequenceDataMigrator(Context context) {
        super(context);
        this.fileNamePrefix = "sequence";
        sequenceRepository = SequenceRepository.getInstance(context);
    }

    /**
     * Only the first call's Context builds the instance; later arguments are ignored.
     */
    public static SequenceDataMigrator getInstance(Context context) {
        if(sequenceDataMigrator == null){
            sequenceDataMigrator = new SequenceDataMigrator(context);
        }
        return sequenceDataMigrator;
    }

    private Boolean processData(String[] parameters, boolean shouldClearData) {
        SequenceMaster sequenceMaster = convertJsonData(SequenceMaster.class, getJsonString(fileNamePrefix, parameters));
        List<Sequence> sequence = new ArrayList<>();
        // A null master leaves the list empty instead of failing.
        if(sequenceMaster!=null) {
            sequence = sequenceMaster.getSequence();
        }

        // Clearing runs even when parsing produced nothing, so with shouldClearData true an empty
        // result leaves the sequence table empty.
        if(shouldClearData) {
            clearData();
        }
        // Insertion runs only when AppUtils.isCollectionEmpty returns false for the parsed list.
        if(!AppUtils.isCollectionEmpty(sequence)) {
            sequenceRepository.insertSequenceData(sequence);
        }
        return true;
    }

    public void clearData() {
        sequenceRepository.clearSequenceData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean shouldClearData, String ...fileName){
        Callable<Boolean> mainPaletteCollectionsProcessTask = () -> runProcessDataTask(this, fileName, shouldClearData);
        return new ObservableFromCallable<>(mainPaletteCollectionsProcessTask);
    }

    /**
     * The name is built as prefix + ".enlexp-" + language + ".json", for example
     * "sequence.enlexp-en.json" when getLanguage() returns "en". Only that exact entry in fileList
     * triggers the clearing reload.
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

    public static Boolean runProcessDataTask(SequenceDataMigrator sequenceDataMigrator, String [] fileName, boolean shouldClearData){
        return sequenceDataMigrator.processData(fileName, shouldClearData);
    }
}
