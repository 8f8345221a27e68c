/*
 * Loads the main palette JSON into three repositories: collections, their families, and the
 * families' groups. processData parses the file, flattens the nested families and groups into
 * lists that carry numeric parent links, optionally clears all three stores, then inserts
 * collections, families and groups in that order. The group-to-family links use one running count
 * across all collections, in the same order getFamilyList emits families. processDataTask defers
 * the work until subscription, and processUpdateDataTask chooses between an update file, a
 * fallback load and no work.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.CollectionsMaster;
import com.norsazo.entity.colors.Family;
import com.norsazo.entity.colors.Group;
import com.norsazo.persistance.repository.CollectionRepository;
import com.norsazo.persistance.repository.FamilyRepository;
import com.norsazo.persistance.repository.GroupRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class MainPaletteCollectionsDataMigrator extends DataMigrator {
    private static MainPaletteCollectionsDataMigrator mainPaletteCollectionsDataMigrator;
    private CollectionRepository collectionRepository;
    private FamilyRepository familyRepository;
    private GroupRepository groupRepository;

    private MainPaletteCollectionsDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "mainPaletteCollections";
        this.collectionRepository = CollectionRepository.getInstance(context);
        this.familyRepository = FamilyRepository.getInstance(context);
        this.groupRepository = GroupRepository.getInstance(context);
    }

    /**
     * Each parsed Family is changed in place so that its collection id is the 1-based position of
     * its collection; for example, every family of the third collection gets 3. When there is no
     * collection list this returns null rather than an empty list, and processData then skips the
     * family insert.
     */
    private List<Family> getFamilyList(CollectionsMaster collectionsMaster) {
        ArrayList<Family> familyArrayList = null;
        if (collectionsMaster.getCollectionList() != null) {
            familyArrayList = new ArrayList<>();
            for (int i = 0; i < collectionsMaster.getCollectionList().size(); i++) {
                for (int j = 0; j < collectionsMaster.getCollectionList().get(i).getFamilyList().size(); j++) {
                    Family family = collectionsMaster.getCollectionList().get(i).getFamilyList().get(j);
                    family.setColorCollectionId(i + 1);
                    familyArrayList.add(family);
                }
            }
        }
        return familyArrayList;
    }

    /**
     * Families are numbered with one counter that keeps rising across collections. With two
     * families in collection 1 and three in collection 2, the groups of the second family of
     * collection 2 get family id 4. Each group is a new copy that holds only the chips, rank,
     * name, recommended flag and that id.
     */
    private List<Group> getGroupList(CollectionsMaster collectionsMaster) {
        ArrayList<Group> groupArrayList = new ArrayList<>();
        int familyId = 0;
        for (int i = 0; i < collectionsMaster.getCollectionList().size(); i++) {
            for (int j = 0; j < collectionsMaster.getCollectionList().get(i).getFamilyList().size(); j++) {
                familyId = familyId + 1;
                for (int k = 0; k < collectionsMaster.getCollectionList().get(i).getFamilyList().get(j).getGroupList().size(); k++) {
                    Group group = new Group();
                    Group group1 = collectionsMaster.getCollectionList().get(i).getFamilyList().get(j).getGroupList().get(k);
                    group.setColourChips(group1.getColourChips());
                    group.setFamilyId(familyId);
                    group.setRank(group1.getRank());
                    group.setName(group1.getName());
                    group.setRecommended(group1.getRecommended());
                    groupArrayList.add(group);
                }
            }
        }

        return groupArrayList;
    }

    public static MainPaletteCollectionsDataMigrator getInstance(Context context) {
        if (mainPaletteCollectionsDataMigrator == null) {
            mainPaletteCollectionsDataMigrator = new MainPaletteCollectionsDataMigrator(context);
        }
        return mainPaletteCollectionsDataMigrator;
    }

    /**
     * Both flattened lists are built before clearData runs, so an exception while building them
     * leaves the stored data untouched. Because this runs inside the callable, such an exception
     * reaches the subscriber as an error rather than as a false value.
     */
    private Boolean processData(String[] assetFileNames, boolean ifDeleteDBBeforeWriting) {
        String jsonString = getJsonString(fileNamePrefix, assetFileNames);

        CollectionsMaster collectionsMaster = convertJsonData(CollectionsMaster.class, jsonString);

        List<Collection> collectionList = collectionsMaster.getCollectionList();
        List<Family> familyList = getFamilyList(collectionsMaster);
        List<Group> groupList = getGroupList(collectionsMaster);

        if (ifDeleteDBBeforeWriting) {
            clearData();
        }
        if (collectionList != null) {
            collectionRepository.insertMainPaletteCollectionsData(collectionList);
        }
        if (familyList != null) {
            familyRepository.insertFamilyListData(familyList);
        }
        if (groupList != null) {
            groupRepository.insertGroupListData(groupList);
        }
        return true;
    }

    /**
     * All three stores are emptied together; clearing only some of them would leave old families
     * or groups carrying ids that were numbered under the previous dataset.
     */
    public void clearData() {
        collectionRepository.clearMainPaletteCollectionsData();
        familyRepository.clearFamilyListData();
        groupRepository.clearGroupListData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean ifDeleteDBBeforeWriting, String... assetFiles) {
        return new ObservableFromCallable<>(() -> processData(assetFiles, ifDeleteDBBeforeWriting));
    }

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
