/*
 * Stores and queries store rows. Inserts number each store and precompute the sine and cosine of
 * its latitude and longitude. Most reads return deferred Observables that run the DAO query only
 * when subscribed. A true isRequestFrom selects the DAO's limited query capped at STORE_COUNT, and
 * false selects the unlimited one.
 */
package com.norsazo.persistance.repository.stores;

import android.content.Context;

import com.norsazo.entity.stores.Store;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.dao.stores.StoreDao;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

import java.util.List;
import java.util.concurrent.Callable;

public class StoreRepository {

    private StoreDao storeDao;
    private BrandsDatabase database;
    /**
     * Row cap passed to every limited query.
     */
    private static final int STORE_COUNT = 20;

    private static StoreRepository storeRepository;

    public StoreRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        // If no database instance comes back, storeDao stays null. Methods that call it outside a
        // try, such as clearStores, getStores and insertStoreData, then throw
        // NullPointerException, while the callable-based reads swallow it.
        if (null != database) {
            storeDao = database.getStoreDao();
        }
    }

    public static StoreRepository getInstance(Context context) {
        if (null == storeRepository) {
            storeRepository = new StoreRepository(context);
        }
        return storeRepository;
    }

    public void clearStores() {
        storeDao.deleteAll();
    }


    public Observable<List<Store>> getAllStores(boolean isRequestFrom) {
        // Runs on the subscribing thread at subscription. Any exception is swallowed and null is
        // returned, which RxJava 2's from-callable source reports to the subscriber as a
        // NullPointerException error rather than as a list.
        Callable<List<Store>> callable = () -> {
            List<Store> beans = null;
            try {
                beans = isRequestFrom ? storeDao.getLimitedStoresData(STORE_COUNT) : storeDao.getStoresData();
            } catch (Exception ignore) {
            }
            return beans;
        };
        ObservableFromCallable<List<Store>> legacyList = new ObservableFromCallable<>(callable);
        return legacyList;
    }

    public Observable<List<Store>> getAllStoresByLocation(Double latitudeMin, Double latitudeMax, Double longitudeMin, Double longitudeMax, boolean isRequestFrom) {
        Callable<List<Store>> callable = () -> {
            List<Store> beans = null;
            try {
                // The condition is negated here, but the mapping matches the other reads: true
                // still selects the limited query.
                beans = !isRequestFrom ? storeDao.getAllStoresByLocation(latitudeMin, latitudeMax, longitudeMin, longitudeMax) : storeDao.getLimitedStoresByLocation(latitudeMin, latitudeMax, longitudeMin, longitudeMax, STORE_COUNT);
            } catch (Exception ignore) {
            }
            return beans;
        };
        ObservableFromCallable<List<Store>> legacyList = new ObservableFromCallable<>(callable);

        return legacyList;
    }


    /**
     * Runs the full query at once on the calling thread, with no Observable and no exception
     * handling.
     */
    public List<Store> getStores() {
        List<Store> beans = storeDao.getStoresData();
        return beans;
    }

    public Observable<List<Store>> getStoresByAttribute(List<String> args, String attributeType, boolean isRequestFrom) {
        Callable<List<Store>> callable = () -> {

            List<Store> beans = null;
            try {
                // With attributeType "match-all" the flag is one less than the attribute count,
                // e.g. 3 attributes give 2; any other type gives 0. A null attributeType throws
                // inside the try and ends like a failed query.
                int flag = attributeType.equals("match-all") ? args.size() - 1 : 0;
                beans = isRequestFrom ? storeDao.getLimitedStoresByAttribute(args, flag, STORE_COUNT) : storeDao.getStoresByAttribute(args, flag);
            } catch (Exception ignore) {
            }
            return beans;
        };
        ObservableFromCallable<List<Store>> legacyList = new ObservableFromCallable<>(callable);

        return legacyList;

    }

    public Observable<List<Store>> getStoresByAttributeByLocation(List<String> args, Double latitudeMin, Double latitudeMax, Double longitudeMin, Double longitudeMax, String attributeType, boolean isRequestFrom) {
        Callable<List<Store>> callable = () -> {
            List<Store> beans = null;
            try {
                int flag = attributeType.equals("match-all") ? args.size() - 1 : 0;
                beans = isRequestFrom ? storeDao.getLimitedStoresByAttributeByLocation(args, flag, latitudeMin, latitudeMax, longitudeMin, longitudeMax, STORE_COUNT) : storeDao.getStoresByAttributeByLocation(args, flag, latitudeMin, latitudeMax, longitudeMin, longitudeMax);
            } catch (Exception ignore) {
            }
            return beans;
        };
        ObservableFromCallable<List<Store>> legacyList = new ObservableFromCallable<>(callable);

        return legacyList;

    }

    /**
     * Takes the query point in the same cos/sin form that insertStoreData stores, plus a distance,
     * and has no limited variant.
     */
    public Observable<List<Store>> getStoresDataBasedOnDistance(Double cosLatitude, Double sinLatitude, Double cosLongitude, Double siLongitude, Double distance) {
        Callable<List<Store>> callable = () -> {
            List<Store> beans = null;
            try {
                beans = storeDao.getStoresDataBasedOnDistance(cosLatitude, sinLatitude, cosLongitude, siLongitude, distance);
            } catch (Exception ignore) {
            }
            return beans;
        };
        ObservableFromCallable<List<Store>> legacyList = new ObservableFromCallable<>(callable);

        return legacyList;

    }

    public void insertStoreData(List<Store> storesData) {

        // Keys run 1..n by list position, overwriting existing ones. Degrees are converted to
        // radians before taking cos and sin, e.g. latitude 60 stores cosLatitude 0.5 and
        // sinLatitude about 0.866.
        for (int i = 0; i < storesData.size(); i++) {
            Store storeObj = storesData.get(i);
            storeObj.setStoresPrimaryKeyId(i + 1);
            storesData.get(i).setCosLatitude(Math.cos((storesData.get(i).getLatitude() * Math.PI) / 180));
            storesData.get(i).setSinLatitude(Math.sin((storesData.get(i).getLatitude() * Math.PI) / 180));
            storesData.get(i).setCosLongitude(Math.cos((storesData.get(i).getLongitude() * Math.PI) / 180));
            storesData.get(i).setSinLongitude(Math.sin((storesData.get(i).getLongitude() * Math.PI) / 180));

        }

        storeDao.insert(storesData);
    }



}
