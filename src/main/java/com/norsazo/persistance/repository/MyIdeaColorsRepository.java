/*
 * Builds the user's saved ideas together with their colours. Both combined getters start from the
 * DAO's stream of idea names and map each emitted list. One gathers each idea's colours from three
 * sources with duplicates removed; the other picks the colours whose uids were listed against that
 * idea's name. The map step runs synchronous DAO queries for each idea on whatever thread the name
 * stream emits on. Single colour rows are checked and inserted through the colours DAO.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColorsCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.MyIdeaWIthColorUid;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class MyIdeaColorsRepository {
    private static MyIdeaColorsRepository repository;
    private MyIdeaNameDao myIdeaNameDao;
    private MyIdeaColorsDao myIdeaColorsDao;

    private BrandsDatabase database;

    public MyIdeaColorsRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        myIdeaNameDao = database.getMyIdeaNameDao();
        myIdeaColorsDao = database.getMyIdeaColorsDao();
    }

    /**
     * Collects the uids of entries whose idea name matches ideaName ignoring case, so "Kitchen"
     * and "kitchen" both match. Input order and duplicate uids are kept, and empty input gives an
     * empty list.
     */
    private List<String> filterColourUidsForIdeaName(final List<MyIdeaWIthColorUid> myIdeaWIthColorUidApisList,
                                                     final String ideaName) {

        final List<String> filteredList = new ArrayList<>();
        for (MyIdeaWIthColorUid myIdeaWIthColorUid : myIdeaWIthColorUidApisList) {
            if (myIdeaWIthColorUid.getIdeaName().equalsIgnoreCase(ideaName)) {
                filteredList.add(myIdeaWIthColorUid.getUid());
            }
        }

        return filteredList;
    }

    public static MyIdeaColorsRepository getInstance(Context context) {
        if (repository == null) {
            repository = new MyIdeaColorsRepository(context);
        }
        return repository;

    }

    private MyIdeaColorsCustomClass getMyIdeaColorsCustomClass(final MyIdeaName ideaName,
                                                               final List<Color> colorList) {
        MyIdeaColorsCustomClass myIdeaColorsCustomClass = new MyIdeaColorsCustomClass();
        myIdeaColorsCustomClass.setMyIdeaName(ideaName);
        myIdeaColorsCustomClass.setMyIdeaColors(colorList);

        return myIdeaColorsCustomClass;

    }

    /**
     * Because the list is raw, each element is cast to MyIdeaName, and any other element type
     * fails with ClassCastException. An empty input returns a fresh empty list without querying
     * the DAO.
     */
    private List buildIdeaColorsList(final List ideaNameList) {

        if (ideaNameList.isEmpty()) {
            return new ArrayList<>();
        } else {
            final List<MyIdeaColorsCustomClass> myIdeaColorsCustomClassArrayList = new ArrayList<>();

            for (Iterator iterator = ideaNameList.iterator(); iterator.hasNext(); ) {
                final MyIdeaName myIdeaName = (MyIdeaName) iterator.next();
                MyIdeaColorsCustomClass myIdeaColorsCustomClass = new MyIdeaColorsCustomClass();
                // The LinkedHashSet drops colours that are equal by Color's equals and hashCode
                // and keeps first-seen order: main idea colours, then product colours, then
                // visualizer colours. A colour found in both the main and visualizer lists stays
                // once, at its main-list position.
                Set<Color> hashSet = new LinkedHashSet<>();
                List colors = new ArrayList();
                // Three queries run for each idea, so n ideas cost 3n queries for every emitted
                // list.
                List mainColorList = myIdeaNameDao.getColorsFromMyIdeaColorsByIdeaId(myIdeaName.getIdeaId());
                List productColorsList = myIdeaNameDao.getColorsFromMyIdeaProductsByIdeaId(myIdeaName.getIdeaId());
                List visualizerColorsList = myIdeaNameDao.getColorsFromMyIdeaVisualzerByIdeaId(myIdeaName.getIdeaId());

                hashSet.addAll(mainColorList);
                hashSet.addAll(productColorsList);
                hashSet.addAll(visualizerColorsList);

                colors.addAll(hashSet);
                myIdeaColorsCustomClass.setMyIdeaName(myIdeaName);
                myIdeaColorsCustomClass.setMyIdeaColors(colors);
                myIdeaColorsCustomClassArrayList.add(myIdeaColorsCustomClass);

            }

            return myIdeaColorsCustomClassArrayList;
        }
    }

    /**
     * Visible within the package. Colours here come only from the uids listed against each idea's
     * name, not from the idea's stored colours.
     */
    List buildIdeaColorsForProduct(final List<MyIdeaWIthColorUid> myIdeaWIthColorUidApisList,
                                           final List ideaNameList) {

        if (ideaNameList.isEmpty()) {
            return new ArrayList<>();
        } else {
            final List<MyIdeaColorsCustomClass> myIdeaColorsCustomClassArrayList = new ArrayList<>();

            for (Iterator iterator = ideaNameList.iterator(); iterator.hasNext(); ) {
                final MyIdeaName myIdeaName = (MyIdeaName) iterator.next();

                // Get colour Uids of above myIdeaName
                final List<String> colourUidsForIdea = filterColourUidsForIdeaName(myIdeaWIthColorUidApisList, myIdeaName.getIdeaName());

                // Each idea gets its own holder even when no uid matches its name; in that case
                // the DAO receives an empty uid list.
                myIdeaColorsCustomClassArrayList.add(
                        getMyIdeaColorsCustomClass(myIdeaName, myIdeaNameDao.getAllColorForGivenUids(colourUidsForIdea)));
            }
            return myIdeaColorsCustomClassArrayList;

        }

    }

    private Object insertIdeaColors(final MyIdeaColors myIdeaColors) {
        return myIdeaColorsDao.insert(myIdeaColors);
    }

    /**
     * A null colorUid switches to the two-argument query on idea id and name alone; otherwise the
     * uid is passed as a third argument.
     */
    public Maybe<MyIdeaColors> checkColorAvailability(final int ideaId, final String ideaName,
                                                      final String colorUid) {
        if (colorUid != null)
            return myIdeaColorsDao.checkColorAvailability(ideaId, ideaName, colorUid);
        else
            return myIdeaColorsDao.checkColorAvailability(ideaId, ideaName);
    }

    /**
     * Each list of names that the DAO emits becomes a list of holders in the same order, one
     * holder per idea.
     */
    public Observable<List<MyIdeaColorsCustomClass>> getAllIdeaColors() {
        Observable<List<MyIdeaName>> ideaNames = myIdeaNameDao.getAllIdeaNames();
        // Maps each emitted list of idea names to their colours
        return new io.reactivex.internal.operators.observable.ObservableMap<>(ideaNames,
                it -> buildIdeaColorsList(it));
    }

    /**
     * Same mapping as getAllIdeaColors, but colours are chosen from the given name-to-uid pairs,
     * which are captured once and reused for every later emission.
     */
    public Observable<List<MyIdeaColorsCustomClass>>
    getAllIdeaColorsForProduct(final List<MyIdeaWIthColorUid> myIdeaWIthColorUidApisList) {
        Observable<List<MyIdeaName>> ideaNames = myIdeaNameDao.getAllIdeaNames();
        return new io.reactivex.internal.operators.observable.ObservableMap<>(ideaNames,
                myIdeaNames -> buildIdeaColorsForProduct(myIdeaWIthColorUidApisList, myIdeaNames));
    }

    public LiveData<List<MyIdeaColors>> getColoursFromMyIdea(final String ideaName) {

        return myIdeaColorsDao.getColoursFromMyIdea(ideaName);
    }

    public LiveData<List<MyIdeaColors>> getListOfMyColor() {
        return myIdeaColorsDao.getAllColors();
    }

    public Maybe<List<MyIdeaWIthColorUid>> getListOfMyIdeaWithColorUids(final List<String> uids) {
        return myIdeaColorsDao.getMyIdeaWithColorUids(uids);

    }

    /**
     * Nothing is written until the Completable is subscribed. Each subscription runs the insert
     * again, the DAO's return value is discarded, and an exception from the insert reaches the
     * subscriber as an error.
     */
    public Completable insert(MyIdeaColors myIdeaColors) {
        return new io.reactivex.internal.operators.completable.CompletableFromAction(() -> insertIdeaColors(myIdeaColors));
    }
}
