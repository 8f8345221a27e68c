/*
 * Stores and reads a saved idea record together with its notes, photos, colours, products, wall
 * types and visualizations, through DAOs taken once from a shared database instance. The read
 * paths turn idea rows into composite objects: getAllIdeas and getIdeaDetailsById join six
 * per-idea streams, and one of those streams, from getAllIdeaVisualizationsByIdeaId, fans out into
 * eight streams per visualization id. Both then build their results through assembleIdeaSummary
 * and assembleVisualizationDetails. Many write and delete methods run their DAO call as soon as
 * they are called and wrap the outcome in Observable.just. Others wrap the call in fromCallable,
 * so nothing happens until a subscription.
 */
package com.norsazo.persistance.repository;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.LiveData;

import app.ui.util.UiUtils;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.myidea.MyIdeaColors;
import com.norsazo.entity.myidea.MyIdeaColourDetails;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.entity.myidea.MyIdeaNote;
import com.norsazo.entity.myidea.MyIdeaPhoto;
import com.norsazo.entity.myidea.MyIdeaProduct;
import com.norsazo.entity.myidea.MyIdeaProductDetails;
import com.norsazo.entity.myidea.MyIdeaVisualization;
import com.norsazo.entity.myidea.MyIdeaVisualizationColorDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationColour;
import com.norsazo.entity.myidea.MyIdeaVisualizationData;
import com.norsazo.entity.myidea.MyIdeaVisualizationDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationImageDetails;
import com.norsazo.entity.myidea.MyIdeaVisualizationMaskingTapeEndPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationOriginalImage;
import com.norsazo.entity.myidea.MyIdeaVisualizationSeedPoint;
import com.norsazo.entity.myidea.MyIdeaVisualizationVersion;
import com.norsazo.entity.myidea.MyIdeaVisualizationWallType;
import com.norsazo.entity.myidea.MyIdeaWallType;
import com.norsazo.model.spacemodel.Assets;
import com.norsazo.model.spacemodel.Association;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.MyIdeaColorsDao;
import com.norsazo.persistance.repository.dao.MyIdeaNameDao;
import com.norsazo.persistance.repository.dao.MyIdeaNoteDao;
import com.norsazo.persistance.repository.dao.MyIdeaPhotoDao;
import com.norsazo.persistance.repository.dao.MyIdeaProductDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationColoursDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationMaskingTapeEndPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationOriginalImageDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationSeedPointDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationVersionDao;
import com.norsazo.persistance.repository.dao.MyIdeaVisualizationWallTypeDao;
import com.norsazo.persistance.repository.dao.MyIdeaWallTypeDao;
import com.norsazo.utils.AppUtils;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;
import io.reactivex.functions.Function6;
import io.reactivex.functions.Function8;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Holds one DAO per table for the idea data. getInstance hands out a shared instance, but the
 * public constructor can still create separate ones, and they share the same database object.
 */
public class MyIdeaNameRepository {
    /**
     * Created on the first getInstance call and returned unchanged on later calls.
     */
    private static MyIdeaNameRepository myIdeaNameRepository;
    private MyIdeaNameDao myIdeaNameDao;
    private MyIdeaProductDao myIdeaProductDao;
    private MyIdeaColorsDao myIdeaColorsDao;
    private MyIdeaNoteDao myIdeaNoteDao;
    private MyIdeaPhotoDao myIdeaPhotoDao;
    private MyIdeaWallTypeDao myIdeaWallTypeDao;
    private MyIdeaVisualizationDao myIdeaVisualizationDao;
    private MyIdeaVisualizationColoursDao myIdeaVisualizationColoursDao;
    private MyIdeaVisualizationImageDao myIdeaVisualizationImageDao;
    private MyIdeaVisualizationOriginalImageDao myIdeaVisualizationOriginalImageDao;
    private MyIdeaVisualizationVersionDao myIdeaVisualizationVersionDao;
    private MyIdeaVisualizationSeedPointDao myIdeaVisualizationSeedPointDao;
    private MyIdeaVisualizationMaskingTapeEndPointDao myIdeaVisualizationMaskingTapeEndPointDao;
    private MyIdeaVisualizationWallTypeDao myIdeaVisualizationWallTypeDao;
    /**
     * Kept for the repository's lifetime; the constructor draws all DAO fields from it, and no
     * method queries it again.
     */
    private BrandsDatabase database;

    private static final String TAG = MyIdeaNameRepository.class.getName();


    /**
     * Looks up all fourteen DAOs once, so later methods only use these fields and never go back to
     * the database for a DAO.
     */
    public MyIdeaNameRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        myIdeaNameDao = database.getMyIdeaNameDao();
        myIdeaProductDao = database.getMyIdeaProductDao();
        myIdeaColorsDao = database.getMyIdeaColorsDao();
        myIdeaNoteDao = database.getMyIdeaNoteDao();
        myIdeaPhotoDao = database.getMyIdeaPhotoDao();
        myIdeaWallTypeDao = database.getMyIdeaWallTypeDao();
        myIdeaVisualizationDao = database.getMyIdeaVisualizationDao();
        myIdeaVisualizationColoursDao = database.getMyIdeaVisualizationColoursDao();
        myIdeaVisualizationImageDao = database.getmyIdeaVisualizationImageDao();
        myIdeaVisualizationOriginalImageDao = database.getMyIdeaVisualizationOriginalImageDao();
        myIdeaVisualizationVersionDao = database.getMyIdeaVisualizationVersionDao();
        myIdeaVisualizationSeedPointDao = database.getMyIdeaVisualizationSeedPointDao();
        myIdeaVisualizationMaskingTapeEndPointDao = database.getMyIdeaVisualizationMaskingTapeEndPointDao();
        myIdeaVisualizationWallTypeDao = database.getMyIdeaVisualizationWallTypeDao();
    }


    /**
     * The delete runs on the caller's thread at call time, even if nobody subscribes; the returned
     * Observable only replays the already computed outcome.
     */
    public Observable<Boolean> deleteAllProductsFromIdea(int myIdeaNameId) {
        int rows = myIdeaProductDao.deleteIdeaProductsForIdea(myIdeaNameId);
        if (rows == 0) {
            return Observable.just(true);
        } else {
            return Observable.just(false);
        }
    }


    /**
     * Like deleteAllProductsFromIdea, the colour rows are removed at call time and the Observable
     * merely carries the outcome.
     */
    public Observable<Boolean> deleteIdeaAllColor(int myIdeaNameId) {
        int rows = myIdeaColorsDao.deleteIdeaColorsForIdea(myIdeaNameId);
        if (rows == 0) {
            return Observable.just(true);
        } else {
            return Observable.just(false);
        }
    }

    /**
     * Unlike the eager deletes, fromCallable postpones the delete until subscription, and every
     * new subscription runs it again; it emits true when at least one note row was removed.
     */
    public Observable<Boolean> deleteIdeaNote(int myIdeaId) {
        return Observable.fromCallable(() -> {
            int rows = myIdeaNoteDao.deleteIdeaNote(myIdeaId);
            return rows > 0;
        });
    }

    /**
     * Runs the delete immediately; emits true when at least one photo row was removed and false
     * when the id matched nothing.
     */
    public Observable<Boolean> deleteIdeaPhoto(int myIdeaPhotoId) {
        int rows = myIdeaPhotoDao.deleteIdeaPhoto(myIdeaPhotoId);
        if (rows == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Removes one product row at call time; true when a row was removed, false when the id matched
     * nothing.
     */
    public Observable<Boolean> deleteIdeaProductById(int productId) {
        int rows = myIdeaProductDao.deleteIdeaProduct(productId);
        if (rows == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Streams the full list of ideas, each expanded into a composite with its notes, photos,
     * colours, products, wall types and visualizations, sorted by idea date.
     */
    public Observable<List<MyIdeaCustomClass>> getAllIdeas() {
        // switchMap disposes the previous per-idea combination whenever the idea list emits again,
        // so only the streams for the latest list stay subscribed.
        return myIdeaNameDao.getAllIdeaNames()
                .switchMap(new Function<List<MyIdeaName>, Observable<? extends List<MyIdeaCustomClass>>>() {
                    @Override
                    public Observable<? extends List<MyIdeaCustomClass>> apply(@NonNull List<MyIdeaName> myIdeaNameList) throws Exception {

                        // RxJava's combineLatest over an empty source list completes without
                        // emitting anything, so an empty idea list is turned into a single empty
                        // result instead, letting subscribers see that there are no ideas.
                        if (myIdeaNameList.isEmpty()) {
                            return Observable.just(new ArrayList<>());

                        }
                        ArrayList<Observable<MyIdeaCustomClass>> ideaObservables = new ArrayList<>();

                        for (MyIdeaName myIdeaName : myIdeaNameList) {
                            // Colour details are read by idea id, like the other five sources
                            // combined below.
                            Observable<List<MyIdeaColourDetails>> colourDetails = myIdeaNameDao.getAllIdeaColorsByIdeaId(myIdeaName.getIdeaId());

                            // combineLatest emits for this idea only after all six sources have
                            // emitted at least once; after that, a new value from any one of them
                            // rebuilds the composite using the latest values of the other five.
                            ideaObservables.add(Observable.combineLatest(
                                    myIdeaNameDao.getAllIdeaNotesByIdeaId(myIdeaName.getIdeaId()),
                                    myIdeaNameDao.getAllIdeaPhotosByIdeaId(myIdeaName.getIdeaId()),
                                    colourDetails, getAllIdeaProductsByIdeaId(myIdeaName.getIdeaId()),
                                    myIdeaNameDao.getAllIdeaWallTypeByIdeaId(myIdeaName.getIdeaId()),
                                    getAllIdeaVisualizationsByIdeaId(myIdeaName),
                                    new Function6<List<MyIdeaNote>, List<MyIdeaPhoto>, List<MyIdeaColourDetails>,
                                            List<MyIdeaProductDetails>, List<MyIdeaWallType>, List<MyIdeaVisualizationDetails>, MyIdeaCustomClass>() {
                                        @Override
                                        public MyIdeaCustomClass apply(@NonNull List<MyIdeaNote> myIdeaNotesList,
                                                                       @NonNull List<MyIdeaPhoto> myIdeaPhotoList,
                                                                       @NonNull List<MyIdeaColourDetails> myIdeaColourDetailsList,
                                                                       @NonNull List<MyIdeaProductDetails> myIdeaProductDetailsList,
                                                                       @NonNull List<MyIdeaWallType> myIdeaWallTypeList,
                                                                       @NonNull List<MyIdeaVisualizationDetails> myIdeaVisualizationDetailsList) throws Exception {

                                            return assembleIdeaSummary(myIdeaName, myIdeaNotesList, myIdeaPhotoList,
                                                    myIdeaColourDetailsList, myIdeaProductDetailsList,
                                                    myIdeaWallTypeList, myIdeaVisualizationDetailsList);
                                        }
                                    }));
                        }
                        // The outer combineLatest yields a list only after every idea composite
                        // has emitted once; the objects array follows the order of
                        // ideaObservables, which is the DAO's order, before the sort below.
                        return Observable.combineLatest(ideaObservables, objects -> {
                            List<MyIdeaCustomClass> list = new ArrayList<>();
                            for (Object object : objects) {
                                list.add((MyIdeaCustomClass) object);
                            }
                            // Newest ideas first
                            Collections.sort(list, MyIdeaNameRepository::compareIdeaDates);
                            return list;
                        });
                    }
                });
    }

    /**
     * Orders ideas by descending getIdeaDate. For dates 100 and 200, compare(100, 200) returns 1,
     * so 200 sorts first. Equal dates return 0, and Collections.sort is stable, so ties keep their
     * incoming order. Comparing the values directly instead of subtracting them avoids overflowing
     * an int when the long values are far apart.
     */
    static int compareIdeaDates(MyIdeaCustomClass o1, MyIdeaCustomClass o2) {
        long dateTime1 = o1.getIdeaDate();
        long dateTime2 = o2.getIdeaDate();
        if (dateTime1 == dateTime2) return 0;
        return dateTime1 < dateTime2 ? 1 : -1;
    }

    /**
     * Passes the DAO stream through unchanged; no composite is built here.
     */
    public Observable<MyIdeaName> getIdeaById(String ideaId) {
        return myIdeaNameDao.getIdeaById(ideaId);

    }

    /**
     * Builds the same six-part composite as getAllIdeas, but for one idea id. flatMap keeps
     * earlier inner streams subscribed when the idea row emits again, whereas getAllIdeas uses
     * switchMap.
     */
    public Observable<MyIdeaCustomClass> getIdeaDetailsById(String ideaId) {
        return myIdeaNameDao.getIdeaById(ideaId).flatMap(new Function<MyIdeaName, Observable<? extends MyIdeaCustomClass>>() {
            @Override
            public Observable<? extends MyIdeaCustomClass> apply(@NonNull MyIdeaName myIdeaName) throws Exception {
                // A null idea is mapped to an empty inner stream, so no composite is emitted for
                // that item.
                if (myIdeaName == null) {
                    return (Observable) io.reactivex.internal.operators.observable.ObservableEmpty.INSTANCE;
                }

                Observable<List<MyIdeaColourDetails>> colourDetails =
                        myIdeaNameDao.getAllIdeaColorsByIdeaId(myIdeaName.getIdeaId());

                // zip pairs the nth emissions of all six sources, so a new composite appears only
                // once every source has produced another value; a change in just one source does
                // not yield a new result.
                return Observable.zip(
                        myIdeaNameDao.getAllIdeaNotesByIdeaId(myIdeaName.getIdeaId()),
                        myIdeaNameDao.getAllIdeaPhotosByIdeaId(myIdeaName.getIdeaId()),
                        colourDetails,
                        getAllIdeaProductsByIdeaId(myIdeaName.getIdeaId()),
                        myIdeaNameDao.getAllIdeaWallTypeByIdeaId(myIdeaName.getIdeaId()),
                        getAllIdeaVisualizationsByIdeaId(myIdeaName),
                        (notes, photos, colours, products, wallTypes, visualizations) ->
                                assembleIdeaSummary(myIdeaName, notes, photos, colours, products, wallTypes,
                                        visualizations));
            }
        });
    }

    /**
     * Returns the DAO's LiveData lookup by name unchanged.
     */
    public LiveData<MyIdeaName> getMyIdea(String ideaName) {
        return myIdeaNameDao.getIdeaName(ideaName);
    }

    /**
     * The plain idea rows, without the notes, photos and other parts that getAllIdeas adds.
     */
    public Observable<List<MyIdeaName>> getListOfMyIdeas() {
        return myIdeaNameDao.getAllIdeaNames();
    }

    /**
     * Maybe variant of getListOfMyIdeas: emits at most one list and then finishes.
     */
    public Maybe<List<MyIdeaName>> getListOfMyIdeasMaybe() {
        return myIdeaNameDao.getAllIdeaNamesMaybe();
    }

    /**
     * Passes through the DAO's LiveData list unchanged.
     */
    public LiveData<List<MyIdeaName>> getListOfMyColorIdeas() {
        return myIdeaNameDao.getAllColorIdeas1();
    }

    /**
     * Merges the products stored with a colour and those stored without one into a single list,
     * oldest timestamp first.
     */
    private Observable<List<MyIdeaProductDetails>> getAllIdeaProductsByIdeaId(int ideaId) {

        Observable<List<MyIdeaProductDetails>> ideaWithColourObservable = myIdeaNameDao.getAllIdeaProductsWithColoursByIdeaId(ideaId);

        //allIdeaProductsWithoutColorAlso
        Observable<List<MyIdeaProductDetails>> ideaWithoutColourObservable = myIdeaNameDao.getAllIdeaProductsWithoutColorByIdeaId(ideaId);

        // zip pairs the nth result of both queries. The without-colour list is added first, and
        // because Collections.sort is stable, entries with equal timestamps keep that ordering.
        return Observable.zip(ideaWithoutColourObservable, ideaWithColourObservable, new BiFunction<List<MyIdeaProductDetails>, List<MyIdeaProductDetails>, List<MyIdeaProductDetails>>() {
            @Override
            public List<MyIdeaProductDetails> apply(@NonNull List<MyIdeaProductDetails> myIdeaProductDetailsList, @NonNull List<MyIdeaProductDetails> myIdeaProductDetailsList2) throws Exception {
                List<MyIdeaProductDetails> list = new ArrayList<>();
                list.addAll(myIdeaProductDetailsList);
                list.addAll(myIdeaProductDetailsList2);
                // Ascending order, the reverse of the idea ordering. For example, without-colour
                // [300] plus with-colour [100, 200] gives [100, 200, 300].
                Collections.sort(list, (product, t1) -> {
                    long dateTime1 = product.getTimeStamp();
                    long dateTime2 = t1.getTimeStamp();
                    return Long.compare(dateTime1, dateTime2);
                });
                return list;
            }
        });
    }

    /**
     * Streams the detailed visualizations of one idea by fetching its visualization ids and
     * assembling eight parts for each id.
     */
    private Observable<List<MyIdeaVisualizationDetails>> getAllIdeaVisualizationsByIdeaId(MyIdeaName myIdeaName) {

        // The id list can emit again; flatMap then starts a new per-id combination for the new
        // list.
        Observable<List<Integer>> vizIdsObservable = myIdeaNameDao.getAllVisualizationIdsByIdeaId(myIdeaName.getIdeaId());

        return vizIdsObservable.flatMap(new Function<List<Integer>, Observable<? extends List<MyIdeaVisualizationDetails>>>() {
            @Override
            public Observable<? extends List<MyIdeaVisualizationDetails>> apply(@NonNull List<Integer> integers) throws Exception {

                ArrayList<Observable<MyIdeaVisualizationDetails>> myIdeaVisualizationDetailsObservableList = new ArrayList<>();
                // zip over an empty source list completes without emitting. That would stop the
                // six-way combination in getAllIdeas or getIdeaDetailsById from ever emitting, so
                // an idea with no visualizations gets a single empty list instead.
                if (AppUtils.isCollectionEmpty(integers)) {
                    return Observable.just(new ArrayList<MyIdeaVisualizationDetails>());
                }

                // Eight sources per id: data and image details are single objects, and the other
                // six are lists.
                for (Integer vizId : integers) {
                    Observable<List<MyIdeaVisualizationColorDetails>> myIdeaVisualizationColorDetailsObservable =
                            myIdeaNameDao.getAllVisualizationColorsByVizId(vizId);

                    Observable<MyIdeaVisualizationData> myIdeaVisualizationDataObservable =
                            myIdeaNameDao.getVisualizationDataByVizId(vizId);

                    Observable<MyIdeaVisualizationImageDetails> myIdeaVisualizationImageDetailsObservable
                            = myIdeaNameDao.getVisualizationImageByVizId(vizId);

                    Observable<List<MyIdeaVisualizationOriginalImage>> myIdeaVisualizationOriginalImageObservable
                            = myIdeaVisualizationOriginalImageDao.getVisualizationOriginalImageByVizId(vizId);

                    Observable<List<MyIdeaVisualizationVersion>> myIdeaVisualizationVersionObservable
                            = myIdeaVisualizationVersionDao.getVisualizationVersionByVizId(vizId);

                    Observable<List<MyIdeaVisualizationSeedPoint>> myIdeaVisualizationSeedPointObservable
                            = myIdeaVisualizationSeedPointDao.getVisualizationSeedPointsByVizId(vizId);

                    Observable<List<MyIdeaVisualizationMaskingTapeEndPoint>> myIdeaVisualizationMaskingTapeEndPointObservable
                            = myIdeaVisualizationMaskingTapeEndPointDao.getVisualizationMaskingTapePointsByVizId(vizId);

                    Observable<List<MyIdeaVisualizationWallType>> myIdeaVisualizationWallTypeObservable
                            = myIdeaVisualizationWallTypeDao.getVisualizationWallTypeByVizId(vizId);

                    // combineLatest waits until all eight sources have emitted once. If a
                    // visualization's data or image query never emits, that visualization never
                    // appears, and the zip below never produces a list.
                    myIdeaVisualizationDetailsObservableList.add(Observable.combineLatest(
                            myIdeaVisualizationDataObservable, myIdeaVisualizationImageDetailsObservable,
                            myIdeaVisualizationColorDetailsObservable, myIdeaVisualizationOriginalImageObservable,
                            myIdeaVisualizationVersionObservable, myIdeaVisualizationSeedPointObservable,
                            myIdeaVisualizationMaskingTapeEndPointObservable, myIdeaVisualizationWallTypeObservable,
                            new Function8<MyIdeaVisualizationData, MyIdeaVisualizationImageDetails,
                                    List<MyIdeaVisualizationColorDetails>, List<MyIdeaVisualizationOriginalImage>,
                                    List<MyIdeaVisualizationVersion>, List<MyIdeaVisualizationSeedPoint>,
                                    List<MyIdeaVisualizationMaskingTapeEndPoint>, List<MyIdeaVisualizationWallType>,
                                    MyIdeaVisualizationDetails>() {
                                @Override
                                public MyIdeaVisualizationDetails apply(@NonNull MyIdeaVisualizationData myIdeaVisualizationData,
                                                                        @NonNull MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails,
                                                                        @NonNull List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList,
                                                                        @NonNull List<MyIdeaVisualizationOriginalImage> myIdeaVisualizationOriginalImages,
                                                                        @NonNull List<MyIdeaVisualizationVersion> myIdeaVisualizationVersions,
                                                                        @NonNull List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPoints,
                                                                        @NonNull List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapeEndPoints,
                                                                        @NonNull List<MyIdeaVisualizationWallType> myIdeaVisualizationWallTypes) throws Exception {
                                    // The idea row is passed along so each details object carries
                                    // a reference to its parent idea.
                                    return assembleVisualizationDetails(myIdeaName, myIdeaVisualizationData,
                                            myIdeaVisualizationImageDetails, myIdeaVisualizationColorDetailsList, myIdeaVisualizationOriginalImages,
                                            myIdeaVisualizationVersions, myIdeaVisualizationSeedPoints, myIdeaVisualizationMaskingTapeEndPoints,
                                            myIdeaVisualizationWallTypes);
                                }
                            }));

                }

                // zip keeps the id order and emits the nth list only once every visualization has
                // emitted n times, so an update to one visualization alone does not produce a new
                // list.
                return Observable.zip(myIdeaVisualizationDetailsObservableList, objects -> {
                    ArrayList<MyIdeaVisualizationDetails> list = new ArrayList<>();
                    for (Object object : objects) {
                        MyIdeaVisualizationDetails visualizationSummaryData = (MyIdeaVisualizationDetails) object;
                        list.add(visualizationSummaryData);
                    }
                    return list;
                });

            }
        }).doOnError(Throwable::printStackTrace);

    }

    /**
     * The first call builds the instance from the given context; later calls return that same
     * instance and ignore their context argument.
     */
    public static MyIdeaNameRepository getInstance(Context context) {
        if (myIdeaNameRepository == null) {
            myIdeaNameRepository = new MyIdeaNameRepository(context);
        }
        return myIdeaNameRepository;
    }

    /**
     * Maybe lookup by space id: emits at most one idea, or completes empty.
     */
    public Maybe<MyIdeaName> getMyIdeaNameBySpaceId(String spaceId) {
        return myIdeaNameDao.getMyIdeaNameBySpaceId(spaceId);
    }

    /**
     * Observable lookup by the same space id as getMyIdeaNameBySpaceId, passed through from the
     * DAO.
     */
    public Observable<MyIdeaName> getMyLoggedInIdeaBySpace(String spaceId) {
        return myIdeaNameDao.getMyIdeaBySpaceId(spaceId);
    }

    /**
     * Looks up a product by both the owning idea's id and the product id, so the same product id
     * under another idea does not match.
     */
    public Observable<MyIdeaProduct> getMyProductByID(int ideaNameId, String productId) {
        return myIdeaProductDao.getIdeaProductByID(ideaNameId, productId);
    }

    /**
     * Passes the DAO lookup of a colour row by its int id through unchanged.
     */
    public Observable<MyIdeaColors> getMyColorByID(int productId) {
        return myIdeaColorsDao.getIdeaColorByID(productId);
    }

    /**
     * Updates synchronously and returns a plain Boolean: true when at least one row changed, false
     * when none matched.
     */
    public Boolean updateProducts(List<MyIdeaProduct> myIdeaProductList) {
        int rows = myIdeaProductDao.update(myIdeaProductList);
        if (rows == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * The update happens at call time; the Observable only carries whether any row changed.
     */
    public Observable<Boolean> updateNote(MyIdeaNote note) {
        int rows = myIdeaNoteDao.update(note);
        if (rows == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Synchronous update; true when at least one colour row changed.
     */
    public Boolean updateColors(List<MyIdeaColors> myIdeaColors) {
        int rows = myIdeaColorsDao.update(myIdeaColors);
        if (rows == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Synchronous update of the idea row; false when no row matched the entity.
     */
    public Boolean updateIdea(MyIdeaName ideaName) {
        int rows = myIdeaNameDao.update(ideaName);
        if (rows == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * Inserts at call time and reports nothing back to the caller.
     */
    public void createIdea(MyIdeaName ideaName) {
        myIdeaNameDao.insert(ideaName);
    }

    /**
     * Inserts the given rows as they are; this method sets no timestamp or idea id, so the caller
     * must fill those in.
     */
    public void saveProductWithDate(List<MyIdeaProduct> myIdeaProducts) {
        myIdeaProductDao.insert(myIdeaProducts);
    }

    /**
     * Inserts colour rows as supplied, with no fields filled in here.
     */
    public void saveColourWithDate(List<MyIdeaColors> myIdeaColors) {
        myIdeaColorsDao.insert(myIdeaColors);
    }

    /**
     * Inserts note rows as supplied, with no fields filled in here.
     */
    public void saveNoteWithDate(List<MyIdeaNote> myIdeaNote) {
        myIdeaNoteDao.insert(myIdeaNote);
    }

    /**
     * Inserts photo rows as supplied, with no fields filled in here.
     */
    public void savePhotoWithDate(List<MyIdeaPhoto> photoPaths) {
        myIdeaPhotoDao.insert(photoPaths);
    }

    /**
     * Saves a colour for an idea, reusing the caller's object when one is given.
     */
    public void saveColour(int myideaId, String hblConcentrationId, String hblProductId, MyIdeaColors myIdeaColor) {
        if (myIdeaColor == null) {
            // Only a newly created colour gets the current time and hblProductId as its collection
            // id; a supplied colour keeps its own timestamp and collection id.
            myIdeaColor = new MyIdeaColors();
            myIdeaColor.setTimeStamp(new Date().getTime());
            myIdeaColor.setCollectionId(hblProductId);
        }
        // In both cases the uid and idea id are overwritten, so a colour object passed in is
        // mutated before the insert.
        myIdeaColor.setUid(hblConcentrationId);
        myIdeaColor.setMyIdeaNameId(myideaId);
        myIdeaColorsDao.insert(myIdeaColor);
    }

    /**
     * Builds the note at call time, stamped with the current time, and inserts it straight away.
     */
    public void saveNote(int myideaId, String noteTitle, String noteDescription) {
        MyIdeaNote note = new MyIdeaNote();
        note.setMyIdeaNameId(myideaId);
        note.setNoteName(noteTitle);
        note.setNoteDesc(noteDescription);
        note.setTimeStamp(new Date().getTime());
        myIdeaNoteDao.insert(note);

    }

    /**
     * Builds and inserts a photo row immediately, stamped with the current time.
     */
    public void savePhoto(int myideaId, String photoPath) {
        MyIdeaPhoto photo = new MyIdeaPhoto();
        photo.setMyIdeaNameId(myideaId);
        photo.setPhotoPath(photoPath);
        photo.setTimeStamp(new Date().getTime());
        myIdeaPhotoDao.insert(photo);
    }

    /**
     * The product and its timestamp are fixed when the method is called, but the duplicate check
     * and insert wait for a subscription. A second subscription checks again and emits false once
     * the first subscription has inserted the row.
     */
    public Observable<Boolean> saveProductToIdea(int ideaId, String productId, int categoryId,
                                                 String ucpId, String colorId) {
        final MyIdeaProduct product = new MyIdeaProduct();
        product.setTimeStamp(new Date().getTime());
        product.setColorUid(ucpId);
        product.setColorCollectionId(colorId);
        product.setProductId(productId);
        product.setProductCategoryId(categoryId);
        product.setMyIdeaNameId(ideaId);

        return Observable.fromCallable(() -> {
            // A matching row already exists, so nothing is inserted and false is emitted.
            if (isProductPresentInIdea(ideaId, productId, categoryId, ucpId, colorId)) {
                return false;
            } else {
                // A returned value above zero counts as a successful insert.
                long result = myIdeaProductDao.insert(product);
                return result > 0L;
            }
        });
    }

    /**
     * Same as the shorter overload, but also stores the space id and, when assets are given, asset
     * and association fields.
     */
    public Observable<Boolean> saveProductToIdea(int ideaId, String spaceId, List<Assets> assets, String productId,
                                                 int categoryId, String ucpId, String colorId) {
        final MyIdeaProduct product = new MyIdeaProduct();
        product.setTimeStamp(new Date().getTime());
        product.setColorUid(ucpId);
        product.setColorCollectionId(colorId);
        product.setProductId(productId);
        product.setProductCategoryId(categoryId);
        product.setMyIdeaNameId(ideaId);
        product.setSpaceId(spaceId);
        // Only the first asset, and below only its first association, are copied; later entries
        // are ignored. With null or empty assets, these fields stay unset.
        if (assets != null && !assets.isEmpty()) {
            product.setType(assets.get(0).getType());
            product.setName(assets.get(0).getName());
            product.setRef_pid(assets.get(0).getRef());
            product.setAssetId(assets.get(0).getAssetId());
            product.setCreatedAssetDate(assets.get(0).getCreatedAssetDate());
            product.setModifiedAssetDate(assets.get(0).getModifiedAssetDate());
            List<Association> associations = assets.get(0).getAssociations();
            // The tracking calls here run at call time, before the deferred duplicate check, so
            // they fire even when the later subscription finds a duplicate or nobody subscribes.
            UiUtils.trackProjectAssetAdd(assets.get(0).getAssetId(), assets.get(0).getRef(), true);
            if (associations != null && !associations.isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("associate_id", associations.get(0).getAssociationId());
                bundle.putString("color_uid", associations.get(0).getRef());
                AnalyticsTracker.getInstance().trackEvent(bundle, "new_project_asset_product_pid");
                product.setAssociation_id(associations.get(0).getAssociationId());
                product.setAssociation_ref(associations.get(0).getRef());
                product.setAssociation_type(associations.get(0).getType());
            }
        }

        return Observable.fromCallable(() -> {
            if (isProductPresentInIdea(ideaId, productId, categoryId, ucpId, colorId)) {
                return false;
            }
            // This counter is recorded only after the duplicate check passes and before the insert
            // result is known.
            UiUtils.trackCountEvent("new_project_product_saved_local_db");
            long result = myIdeaProductDao.insert(product);
            return result > 0L;
        });
    }

    /**
     * Deferred wrapper around isProductPresentInIdea; the query runs on subscription and emits
     * true when a match exists.
     */
    public Observable<Boolean> checkDuplicateProductInIdea(int ideaId, String productId, int productCategoryId,
                                                           String productColorId, String colorCollectionId) {
        return Observable.fromCallable(() ->
                isProductPresentInIdea(ideaId, productId, productCategoryId, productColorId, colorCollectionId));
    }


    /**
     * Bulk insert deferred to subscription; emits true once the insert returns, and an exception
     * from the DAO reaches subscribers as an error through fromCallable.
     */
    public Observable<Boolean> saveProductToIdeaWithDate(List<MyIdeaProduct> products) {
        return Observable.fromCallable(() -> {
            myIdeaProductDao.insert(products);
            return true;
        });
    }


    /**
     * Chooses one of three count queries depending on which colour identifiers are present. For
     * example, (5, "p1", 2, null, "c9") uses the without-colour query and ignores "c9". (5, "p1",
     * 2, "u1", null) uses the ForViz query, and (5, "p1", 2, "u1", "c9") matches on both colour
     * fields.
     */
    private boolean isProductPresentInIdea(int ideaId, String productId,
                                           int productCategoryId, String productColorId,
                                           String colorCollectionId) {
        int count = 0;
        if (productColorId == null) {
            count = myIdeaProductDao.getCountOfProductWithoutColor(ideaId, productId, productCategoryId);

        } else {
            if (colorCollectionId == null) {
                count = myIdeaProductDao.getCountOfProductWithColorForViz(ideaId, productId, productCategoryId, productColorId);
            } else {
                count = myIdeaProductDao.getCountOfProductWithColor(ideaId, productId, productCategoryId, productColorId,
                        colorCollectionId);
            }
        }
        // Any count above zero means the product counts as already present.
        return count > 0;
    }

    /**
     * Deletes one colour row at call time; true when a row was removed.
     */
    public Observable<Boolean> deleteIdeaColorById(int ideaColorId) {
        int rows = myIdeaColorsDao.deleteIdeaColor(ideaColorId);
        if (rows == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Maybe lookup by name: emits at most one idea.
     */
    public Maybe<MyIdeaName> getMaybeIdeaByName(String ideasName) {
        return myIdeaNameDao.getMaybeIdeaByName(ideasName);
    }

    /**
     * Observable lookup by the same name as getMaybeIdeaByName, passed through from the DAO.
     */
    public Observable<MyIdeaName> getIdeaByName(String ideasName) {
        return myIdeaNameDao.getIdeaByName(ideasName);
    }

    /**
     * The insert waits for a subscription. Maybe.fromCallable completes empty instead of emitting
     * when the callable returns null.
     */
    public Maybe<Long> saveVisualizationSeedPoints(MyIdeaVisualizationSeedPoint seedPoint) {
        return Maybe.fromCallable(() -> insertSeedPoint(seedPoint));
    }

    /**
     * Package-private; runs the insert synchronously on the calling thread and returns the DAO's
     * value.
     */
    Long insertSeedPoint(MyIdeaVisualizationSeedPoint seedPoint) {
        return myIdeaVisualizationSeedPointDao.insert(seedPoint);
    }

    /**
     * Deferred like saveVisualizationSeedPoints; the insert happens only on subscription.
     */
    public Maybe<Long> saveVisualizationMaskingTapeEndPoints(MyIdeaVisualizationMaskingTapeEndPoint maskingTapeEndPoint) {
        return Maybe.fromCallable(() -> insertMaskingTapeEndPoint(maskingTapeEndPoint));
    }

    Long insertMaskingTapeEndPoint(MyIdeaVisualizationMaskingTapeEndPoint maskingTapeEndPoint) {
        return myIdeaVisualizationMaskingTapeEndPointDao.insert(maskingTapeEndPoint);
    }

    /**
     * Nothing is written until the returned Maybe is subscribed; each subscription inserts again.
     */
    public Maybe<Long> saveVisualizationColor(MyIdeaVisualizationColour visualizationColour) {
        final Maybe<Long> insert = Maybe.fromCallable(() -> insertVisualizationColour(visualizationColour));
        return insert;
    }

    Long insertVisualizationColour(MyIdeaVisualizationColour visualizationColour) {
        return myIdeaVisualizationColoursDao.insert(visualizationColour);
    }

    /**
     * Deferred insert of the visualization row; the emitted Long is whatever the DAO insert
     * returns.
     */
    public Maybe<Long> saveVisualization(MyIdeaVisualization visualization) {
        return Maybe.fromCallable(() -> insertVisualization(visualization));
    }

    /**
     * Synchronous insert used by the deferred saveVisualization.
     */
    Long insertVisualization(MyIdeaVisualization visualization) {
        return myIdeaVisualizationDao.insert(visualization);
    }


    /**
     * Unlike the visualization saves above, this insert runs immediately on the caller's thread.
     */
    public long saveVisualizationImagePath(MyIdeaVisualizationImage visualizationImage) {
        return myIdeaVisualizationImageDao.insert(visualizationImage);
    }

    /**
     * Synchronous insert; returns the DAO's value directly.
     */
    public Long saveVisualizationOriginalImagePath(MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImage) {
        return myIdeaVisualizationOriginalImageDao.insert(myIdeaVisualizationOriginalImage);
    }

    /**
     * Synchronous insert of a version row.
     */
    public Long saveVisualizationVersion(MyIdeaVisualizationVersion myIdeaVisualizationVersions) {
        return myIdeaVisualizationVersionDao.insert(myIdeaVisualizationVersions);
    }

    /**
     * Synchronous insert of a visualization wall type row.
     */
    public Long saveVisualizationWallType(MyIdeaVisualizationWallType myIdeaVisualizationWallType) {
        return myIdeaVisualizationWallTypeDao.insert(myIdeaVisualizationWallType);

    }

    /**
     * Returns true whenever the insert call returns normally, whatever the number of rows;
     * failures surface only as exceptions.
     */
    public Boolean createColors(List<MyIdeaColors> myIdeaColors) {
        myIdeaColorsDao.insert(myIdeaColors);
        return true;
    }

    /**
     * Same contract as createColors, for product rows.
     */
    public Boolean createProducts(List<MyIdeaProduct> myIdeaProducts) {
        myIdeaProductDao.insert(myIdeaProducts);
        return true;
    }

    // Assemble current idea summary with other idea components
    private MyIdeaCustomClass assembleIdeaSummary(MyIdeaName myIdeaName,
                                                  List<MyIdeaNote> myIdeaNoteList,
                                                  List<MyIdeaPhoto> myIdeaPhotoList,
                                                  List<MyIdeaColourDetails> myIdeaColours,
                                                  List<MyIdeaProductDetails> myIdeaProducts,
                                                  List<MyIdeaWallType> myIdeaWallTypes,
                                                  List<MyIdeaVisualizationDetails> myIdeaVisualizationList) {

        // Delegates to getMyIdeaCustomClass with the arguments unchanged.
        return getMyIdeaCustomClass(myIdeaName, myIdeaNoteList, myIdeaPhotoList, myIdeaColours,
                myIdeaProducts, myIdeaWallTypes, myIdeaVisualizationList);
    }

    // Assemble visualization details with its components
    private MyIdeaVisualizationDetails assembleVisualizationDetails(MyIdeaName myIdeaName,
                                                                    MyIdeaVisualizationData myIdeaVisualizationData,

                                                                    MyIdeaVisualizationImageDetails
                                                                            myIdeaVisualizationImageDetails,
                                                                    List<MyIdeaVisualizationColorDetails>
                                                                            myIdeaVisualizationColorDetails,
                                                                    List<MyIdeaVisualizationOriginalImage>
                                                                            myIdeaVisualizationOriginalImages,
                                                                    List<MyIdeaVisualizationVersion>
                                                                            myIdeaVisualizationVersions,

                                                                    List<MyIdeaVisualizationSeedPoint>
                                                                            myIdeaVisualizationSeedPoints,
                                                                    List<MyIdeaVisualizationMaskingTapeEndPoint>
                                                                            myIdeaVisualizationMaskingTapeEndPoints,
                                                                    List<MyIdeaVisualizationWallType>
                                                                            myIdeaVisualizationWallTypes) {


        // Delegates unchanged to getMyIdeaVisualizationDetails, which keeps only the first
        // original image, version and wall type.
        return getMyIdeaVisualizationDetails(myIdeaName, myIdeaVisualizationData,
                myIdeaVisualizationImageDetails, myIdeaVisualizationColorDetails, myIdeaVisualizationOriginalImages,
                myIdeaVisualizationVersions, myIdeaVisualizationSeedPoints, myIdeaVisualizationMaskingTapeEndPoints,
                myIdeaVisualizationWallTypes);

    }

    /**
     * Deletes the idea row through the entity, then its colours, products, notes, photos,
     * visualizations and wall types by its id, all at call time.
     */
    public Observable<Boolean> deleteIdea(MyIdeaName myIdeaName) {
        int rows = myIdeaNameDao.delete(myIdeaName);

        // Each child delete runs even when an earlier one removed nothing, and the row counts are
        // summed.
        rows = rows + myIdeaColorsDao.deleteIdeaColorsForIdea(myIdeaName.getIdeaId());
        rows = rows + myIdeaProductDao.deleteIdeaProductsForIdea(myIdeaName.getIdeaId());
        rows = rows + myIdeaNoteDao.deleteIdeaNotesForIdea(myIdeaName.getIdeaId());
        rows = rows + myIdeaPhotoDao.deleteIdeaPhotosForIdea(myIdeaName.getIdeaId());
        rows = rows + myIdeaVisualizationDao.deleteIdeaVisualizationByIdeaId(myIdeaName.getIdeaId());
        rows = rows + myIdeaWallTypeDao.deleteIdeaWallTypeForIdea(myIdeaName.getIdeaId());


        // Any removed row anywhere gives true. For example, idea 1 + colours 3 + others 0 = 4
        // gives true, while all zeros give false.
        if (rows != 0) {
            return Observable.just(true);
        }

        return Observable.just(false);

    }

    /**
     * Deletes by id the idea row and its colours, products, notes, photos and wall types, summing
     * the removed row counts in the same way as the entity overload.
     */
    public Observable<Boolean> deleteIdea(int ideaId) {
        int rows = myIdeaNameDao.deleteIdea(ideaId);

        rows = rows + myIdeaColorsDao.deleteIdeaColorsForIdea(ideaId);
        rows = rows + myIdeaProductDao.deleteIdeaProductsForIdea(ideaId);
        rows = rows + myIdeaNoteDao.deleteIdeaNotesForIdea(ideaId);
        rows = rows + myIdeaPhotoDao.deleteIdeaPhotosForIdea(ideaId);
        rows = rows + myIdeaWallTypeDao.deleteIdeaWallTypeForIdea(ideaId);

        // True when the summed count is non-zero, for example 0 idea rows plus 2 notes.
        if (rows != 0) {
            return Observable.just(true);
        }

        return Observable.just(false);
    }

    /**
     * Deletes one visualization colour at call time; true when a row was removed.
     */
    public Observable<Boolean> deleteIdeaVisualizationColorById(int myIdeaVisualizationColorId) {
        int rows = myIdeaVisualizationColoursDao.deleteIdeaVisualizationColor(myIdeaVisualizationColorId);
        if (rows == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Passes through the DAO's integer result for the given name.
     */
    public Observable<Integer> isIdeaExists(String ideaName) {
        return myIdeaNameDao.isIdeaExists(ideaName);
    }

    /**
     * Deferred bulk insert; emits true once the insert returns without throwing.
     */
    public Observable<Boolean> saveWallType(List<MyIdeaWallType> myIdeaWallTypes) {
        return Observable.fromCallable(() -> {
            myIdeaWallTypeDao.insert(myIdeaWallTypes);
            return true;
        });
    }

    /**
     * Builds one wall type row stamped with the current time and inserts it immediately.
     */
    public void saveWallType(int myIdeaNameId, String wallType) {
        MyIdeaWallType myIdeaWallType = new MyIdeaWallType();
        myIdeaWallType.setMyIdeaNameId(myIdeaNameId);
        myIdeaWallType.setWall_type(wallType);
        myIdeaWallType.setTimeStamp(new Date().getTime());
        myIdeaWallTypeDao.insert(myIdeaWallType);
    }

    /**
     * Synchronous delete of one visualization image row.
     */
    public Observable<Boolean> deleteIdeaVisualizationImageById(int ideaVisualizationImageId) {
        int rows = myIdeaVisualizationImageDao.deleteIdeaVisualizationImage(ideaVisualizationImageId);
        if (rows == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Synchronous delete of one visualization row by id; true when a row was removed.
     */
    public Observable<Boolean> deleteIdeaVisualizationData(int ideaVisualizationId) {
        int rows = myIdeaVisualizationDao.deleteIdeaVisualization(ideaVisualizationId);
        if (rows == 0) {
            return Observable.just(false);
        } else {
            return Observable.just(true);
        }
    }

    /**
     * Copies the single objects and the colour, seed point and masking tape lists as given. For
     * original images, versions and wall types, only the first element is kept, in the order the
     * DAO returned them, and an empty list leaves that field unset.
     */
    private MyIdeaVisualizationDetails getMyIdeaVisualizationDetails(
            MyIdeaName myIdeaName,
            MyIdeaVisualizationData myIdeaVisualizationData,
            MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails,
            List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetails,
            List<MyIdeaVisualizationOriginalImage> myIdeaVisualizationOriginalImages,
            List<MyIdeaVisualizationVersion> myIdeaVisualizationVersions,
            List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPoints,
            List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapeEndPoints,
            List<MyIdeaVisualizationWallType> myIdeaVisualizationWallTypes) {


        MyIdeaVisualizationDetails myIdeaVisualizationDetails = new MyIdeaVisualizationDetails();

        myIdeaVisualizationDetails.setMyIdeaName(myIdeaName);
        myIdeaVisualizationDetails.setMyIdeaVisualizationData(myIdeaVisualizationData);

        myIdeaVisualizationDetails.setMyIdeaVisualizationImageDetails(myIdeaVisualizationImageDetails);

        myIdeaVisualizationDetails.setMyIdeaVisualizationColorDetailsList(
                myIdeaVisualizationColorDetails);


        // For example, three original images leave only index 0 on the details object.
        if (!AppUtils.isCollectionEmpty(myIdeaVisualizationOriginalImages)) {
            myIdeaVisualizationDetails.setMyIdeaVisualizationOriginalImageDetails(
                    myIdeaVisualizationOriginalImages.get(0));

        }

        if (!AppUtils.isCollectionEmpty(myIdeaVisualizationVersions)) {
            myIdeaVisualizationDetails.setMyIdeaVisualizationVersionDetails(
                    myIdeaVisualizationVersions.get(0));
        }

        myIdeaVisualizationDetails.setMyIdeaVisualizationSeedPointsList(
                myIdeaVisualizationSeedPoints);

        myIdeaVisualizationDetails.setMyIdeaVisualizationMaskingTapePointsList(
                myIdeaVisualizationMaskingTapeEndPoints);


        if (!AppUtils.isCollectionEmpty(myIdeaVisualizationWallTypes)) {
            myIdeaVisualizationDetails.setMyIdeaVisualizationWallType(
                    myIdeaVisualizationWallTypes.get(0));
        }

        return myIdeaVisualizationDetails;
    }


    /**
     * Copies the given lists into the composite without filtering or sorting, so product order is
     * the ascending timestamp order from getAllIdeaProductsByIdeaId.
     */
    private MyIdeaCustomClass getMyIdeaCustomClass(MyIdeaName myIdeaName, List<MyIdeaNote> myIdeaNote,
                                                   List<MyIdeaPhoto> myIdeaPhotos,
                                                   List<MyIdeaColourDetails> myIdeaColourDetails,
                                                   List<MyIdeaProductDetails> myIdeaProductDetails,
                                                   List<MyIdeaWallType> myIdeaWallTypes,
                                                   List<MyIdeaVisualizationDetails> myIdeaVisualizationDetails) {
        MyIdeaCustomClass myIdeaDetailedModel = new MyIdeaCustomClass();
        myIdeaDetailedModel.setMyIdeaName(myIdeaName);
        myIdeaDetailedModel.setMyIdeaColourDetailsList(myIdeaColourDetails);
        myIdeaDetailedModel.setMyIdeaNoteList(myIdeaNote);
        myIdeaDetailedModel.setMyIdeaPhotosList(myIdeaPhotos);
        myIdeaDetailedModel.setMyIdeaProductDetailsList(myIdeaProductDetails);
        myIdeaDetailedModel.setMyIdeaVisualizationDetailsList(myIdeaVisualizationDetails);
        myIdeaDetailedModel.setMyIdeaWallTypeList(myIdeaWallTypes);
        return myIdeaDetailedModel;
    }

}
