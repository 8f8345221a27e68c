/*
 * Gives colour screens one access point to colours, colour-wall rows, tester colour UIDs and
 * pillar image names. It draws on three DAOs from BrandsDatabase and a private shared-preferences
 * file. Most methods pass their arguments to ColorDao and return its Observable, Maybe or LiveData
 * unchanged. The methods that add work build search patterns, filter results by collection id,
 * convert id lists to arrays, page the colour wall in threes, defer favourite updates until
 * subscription, or map wall membership to a pillar number. getInstance keeps one lazily created
 * repository.
 */
package com.norsazo.persistance.repository;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colorwall.ColorWall;
import com.norsazo.model.CieLab;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.dao.ColorDao;
import com.norsazo.persistance.repository.dao.ColorWallDao;
import com.norsazo.persistance.repository.dao.ProductsColoursFromMainPaletteDao;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class ColorRepository {

    private BrandsDatabase database;

    private ColorDao colorDao;

    private ColorWallDao colorWallDao;
    private ProductsColoursFromMainPaletteDao productsColoursFromMainPaletteDao;
    private SharedPreferenceManager sharedPrefManager;
    private static ColorRepository colorRepository;

    private LiveData<List<Color>> coloursData;

    /**
     * ColorRepository
     *
     * @param context Context
     */
    private ColorRepository(Context context) {
        database = BrandsDatabase.getInstance(context);
        colorDao = database.getColorDao();
        colorWallDao = database.getColorWallDao();
        productsColoursFromMainPaletteDao = database.getProductsColoursFromMainPaletteDao();
        // getPillarImageName reads from this private preferences file. Its keys are the file name
        // followed by a pillar number.
        sharedPrefManager = new SharedPreferenceManager(context,
                "ColourPillarImages", Context.MODE_PRIVATE);
    }

    @NonNull
    public static ColorRepository getInstance(Context context) {

        if (colorRepository == null) {
            colorRepository = new ColorRepository(context);
        }
        return colorRepository;
    }

    public Observable<List<Color>> getColors() {
        return colorDao.getColors();
    }

    public Observable<List<Color>> getColorListUsingColorID(String id) {
        return colorDao.getColorListUsingColorId(id);
    }

    public Observable<List<Color>> getColorsById(List<String> colorIds) {
        return colorDao.getSetOfColorsById(colorIds);
    }

    public Observable<List<Color>> getColorsOrderData(List<String> colors, String colorSystemCode) {
        return colorDao.getColorsData(colors, colorSystemCode);
    }

    public Observable<Integer> getPageCount(List<String> colorSystemCode, String colorUID) {
        return colorDao.getPageCount(colorSystemCode, colorUID);
    }

    public Observable<List<Color>> getAllSearchedColours(String colourName, Set<String> collectionIds) {
        // Wrapping the name in % wildcards makes it a contains-pattern in SQL LIKE syntax; for
        // example, "blue" becomes "%blue%".
        colourName = "%" + colourName + "%";
        // Each list the search emits is filtered to colours whose collection id is in
        // collectionIds. An empty set therefore yields empty lists.
        return new io.reactivex.internal.operators.observable.ObservableMap<>(colorDao.searchColorList(colourName), searchedColours -> getSearchedColoursWithCollectionIds(collectionIds, searchedColours));
    }

    public Observable<List<Color>> getAllSearchedColoursForTester(String colourName, Set<String> collectionIds) {
        colourName = "%" + colourName + "%";
        // Same pattern and filtering as getAllSearchedColours, but over the DAO's tester search
        // query.
        return new io.reactivex.internal.operators.observable.ObservableMap<>(colorDao.searchColorListForTester(colourName), searchedColours -> getSearchedColoursForTesterWithCollectionIds(collectionIds, searchedColours));
    }

    /**
     * Package-private and untyped. It delegates with its arguments swapped into the order that
     * getColorsWithCollectionIds expects.
     */
    List getSearchedColoursWithCollectionIds(Set collectionIds, List searchedColours) {
        return getColorsWithCollectionIds(searchedColours, collectionIds);
    }

    private List getSearchedColoursForTesterWithCollectionIds(Set collectionIds, List searchedColours) {
        return getColorsWithCollectionIds(searchedColours, collectionIds);
    }

    /**
     * Builds a new list in the DAO's order and leaves the input list untouched.
     */
    private List<Color> getColorsWithCollectionIds(List<Color> items, Set<String> collectionIds) {
        return items.stream()
                .filter(color -> containsCollectionId(collectionIds, color))
                .collect(Collectors.toList());
    }

    static boolean containsCollectionId(Set<String> collectionIds, Color color) {
        return collectionIds.contains(color.getCollectionId());
    }

    public Maybe<List<CieLab>> getBatchCieLabValues(List<String> colorSystemCodes) {
        return colorDao.getBatchCieLabValues(colorSystemCodes);
    }

    public Observable<List<CieLab>> getCieLabValues(List<String> colorSystemCodes) {
        return colorDao.getCieLabValues(colorSystemCodes);
    }

    /**
     * Gives the wall rows ids 1..n in list order before inserting. getColourWall pages over these
     * positions three at a time.
     */
    public void insertColourWallData(List<ColorWall> colorWalls) {
        int i = 0;
        while (i < colorWalls.size()) {
            ColorWall colorWall = colorWalls.get(i);
            colorWall.setId(++i);

        }
        colorWallDao.insert(colorWalls);
    }


    public void clearColorWallData() {
        colorWallDao.deleteAll();
    }


    public Observable<List<Color>> getColorsByCollectionId(String colorCollectionId) {
        return colorDao.getColorsByCollectionId(colorCollectionId);
    }

    /**
     * Converts a zero-based page index into a block of three positions: index 0 gives 1 and 3,
     * index 2 gives 7 and 9. Consecutive indexes never overlap.
     */
    public Observable<List<Color>> getColourWall(int index) {
        int start = (index * 3) + 1;
        int end = (index + 1) * 3;
        return colorDao.getColorWalls(start, end);
    }


    public Completable updateFavoritesForColor(String colorCode, String favourite, int givenuid) {
        // The DAO update runs only when the Completable is subscribed, on the subscribing thread,
        // and it runs again on each subscription.
        return new io.reactivex.internal.operators.completable.CompletableFromAction(() -> colorDao.updateFavoritesForColor(colorCode, favourite, givenuid));
    }


    public Observable<Integer> updateFavouriteColors() {
        // Deferred until subscription like updateFavoritesForColor. It emits the integer that the
        // DAO call returns.
        return new io.reactivex.internal.operators.observable.ObservableFromCallable<>(() -> colorDao.updateFavouriteColors());
    }

    public Maybe<List<Color>> getSetOfCombinationColors(List<String> colorUids) {
        return colorDao.getSetOfCombinationColors(colorUids);
    }

    public LiveData<List<Color>> getSetOfColors(List<String> colorIds) {
        // Copies the ids into an array in the same order, because this DAO query takes a String
        // array.
        String[] idsArr = new String[colorIds.size()];
        for (int i = 0; i < colorIds.size(); i++) {
            idsArr[i] = colorIds.get(i);
        }
        return colorDao.getSetOfColors(idsArr);
    }

    public LiveData<List<Color>> getSetOfColorsfromIdea(List<String> colorIds) {
        return colorDao.getSetOfColorsnew(colorIds);
    }

    public LiveData<Color> getColorDetails(String colorSystemCode, String colorUID) {
        // Without a colour UID, the lookup falls back to matching the system code alone.
        if (colorUID != null) {
            return colorDao.getColorDetails(colorSystemCode, colorUID);
        } else {
            return colorDao.getColorDetails(colorSystemCode);
        }
    }

    public LiveData<Color> getColorDetails(String colorSystemCode) {
        return colorDao.getColorDetails(colorSystemCode);
    }

    public LiveData<List<Color>> getColorDetails(String[] colorSystemCodes, String colorUID) {
        return colorDao.getColorsDetails(colorSystemCodes, colorUID);
    }

    public LiveData<List<Color>> getColorCollectionsByIDs(Set<String> userSpecificCollections) {
        return colorDao.getColorCollectionsByIDs(userSpecificCollections);
    }

    public LiveData<Color> getColorCollectionByID(String colorID) {
        return colorDao.getColorCollectionByID(colorID);
    }

    public Maybe<List<Color>> getAllColorWithSameName(String name) {
        return colorDao.searchAllColourWithSameName(name);
    }

    public Maybe<List<Color>> getColorPalletteData(String[] colorSystemCodes, String colorUID) {
        return colorDao.getColorPalleteData(colorSystemCodes, colorUID);
    }
    public Maybe<List<Color>> getColorPalletteCustomDataForProduct(String[] colorSystemCodes) {
        return colorDao.getColorsDetailsForProduct(colorSystemCodes);
    }

    public Maybe<List<Color>> getColorPalletteCustomData(String[] colorSystemCodes, String colorUID) {
        return colorDao.getColorPalletteCustomData(colorSystemCodes, colorUID);
    }

    public Maybe<List<Color>> getColorsByIdMayBe(List<String> colorCode) {
        return colorDao.getSetOfColorsMayBe(colorCode);
    }

    public Maybe<List<Color>> getColorsByIdMayBeAsIs(List<String> colorCode) {
        return colorDao.getSetOfColorsMayBeAsIs(colorCode);
    }

    public Maybe<List<Color>> getColorsByIdMayBeForExpert(List<String> colorCode) {
        return colorDao.getSetOfColorsMayBeForExpert(colorCode);
    }



    public Maybe<Color> getColor(String colorSystemCode) {
        try {
            return colorDao.getColor(colorSystemCode);
        }catch(Exception exc)
        {
            exc.printStackTrace();
        }
        return null;
    }

    public Maybe<List<Color>> getAllColorsForIdea(String ideasUIDs) {
        return colorDao.getAllColorsForIdea(ideasUIDs);
    }

    public Maybe<Color> getColorDetail(String colorSystemCode) {
        return colorDao.getColorDetail(colorSystemCode);
    }

    public Observable<List<Color>> getAllColorsForCollectionIds(Set<String> collectionIds) {
        return colorDao.getAllColorsForCollectionIds(collectionIds);
    }

    @SuppressLint("CheckResult")
    public Maybe<Integer> getColourPillarNumber(String colorId) {
        // First checks wall membership, then flattens into the pillar lookup. A positive count
        // runs the pillar-number query, any other count emits -1, and an empty membership result
        // completes without a value.
        return new io.reactivex.internal.operators.maybe.MaybeFlatten<>(colorDao.isColorExistsInWalls(colorId), item -> getColourPillarNumberForCount(colorId, item));
    }

    /**
     * Package-private and returns a raw MaybeSource. For example, count 2 queries the DAO for the
     * colour's pillar, while count 0 produces a Maybe of -1.
     */
    MaybeSource getColourPillarNumberForCount(String colorId, Integer count) {

        MaybeSource tmpNumber = null;

        if(count > 0) {
            tmpNumber = colorDao.getColourPillarNumber(colorId);

        }else {
            Integer number = -1;
            if (number == null) {
                throw new NullPointerException("item is null");
            }
            tmpNumber = new io.reactivex.internal.operators.maybe.MaybeJust<>(number);
        }
        return tmpNumber;
    }

    public String getPillarImageName(int number) {
        // For example, pillar 4 reads the key "ColourPillarImages4". A missing key yields the
        // empty string.
        return sharedPrefManager.getString("ColourPillarImages" + number, "");
    }

    public Observable<Color> getColorDetailsByColorId(String id) {
        return colorDao.getColorDetailsByColorId(id);
    }

    /**
     * Returns list of unique color UID from tester
     *
     * @return Observable<List<String>> of colour UIDs
     */
    public Observable<List<String>> getColorUIDFromTester() {
        return productsColoursFromMainPaletteDao.getColorUIDFromTester();
    }

    public Observable<ColorDao.ColorWallCount> getColorWallCount(){
        return colorDao.getColorWallCount();
    }
}
