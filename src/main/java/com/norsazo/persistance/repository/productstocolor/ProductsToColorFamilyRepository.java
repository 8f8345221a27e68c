/*
 * Reads product-to-colour-family rows through one lazily created shared instance and turns some of
 * them into flat colour lists. Family lists can be merged so each key appears once. The colour-set
 * queries share one path: collect the product rows' colour uids in first-seen order without
 * duplicates, then fetch the Color rows in chunks of at most 999 uids. Each emits those colours
 * paired with the position of the selected colour, or (-1, null) when the query found no rows. The
 * static entry points give the function objects used in the chains access to the private builders.
 */
package com.norsazo.persistance.repository.productstocolor;

import android.content.Context;
import android.util.Pair;

import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.model.ProductToColourModel;
import com.norsazo.persistance.BrandsDatabase;
import com.norsazo.persistance.repository.DispatchFunction;
import com.norsazo.persistance.repository.dao.ProductsToColorFamilyDao;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.ObservableSource;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductsToColorFamilyRepository {

    private ProductsToColorFamilyDao productsToColorFamilyDao;

    private static ProductsToColorFamilyRepository productsToColorFamilyRepository;

    private ProductsToColorFamilyRepository(Context context) {
        BrandsDatabase brandsDatabase = BrandsDatabase.getInstance(context);
        productsToColorFamilyDao = brandsDatabase.getProductsToColorFamilyDao();
    }

    public static ProductsToColorFamilyRepository getInstance(Context context) {
        // The context is used only on the first call; later calls get the existing instance.
        if (null == productsToColorFamilyRepository) {
            productsToColorFamilyRepository = new ProductsToColorFamilyRepository(context);
        }
        return productsToColorFamilyRepository;
    }

    public Observable<List<ProductsToColorFamily>> getAllColorsFOrProductForAllCollections(String productUid) {
        return productsToColorFamilyDao.getAllColorsFOrProductForAllCollections(productUid);
    }


    public Observable<List<ProductsToColorFamily>> getAllColorFamilies(String productUid) {
        Observable<List<ProductsToColorFamily>> results = productsToColorFamilyDao.getAllColorsFOrProductForAllCollections(productUid);
        // Each list the DAO emits goes through ColorFamilyFunctionAdapter, whose apply calls
        // mergeFamiliesByKey, so subscribers get one entry per family key.
        return new ObservableMap<>(results, new ColorFamilyFunctionAdapter(0));
    }


    public Observable<Pair<Integer, List<Color>>> getAllColorsForProductWithNoFamily(String selectedColorUid, String productId, String collectionId) {
        return productsToColorFamilyDao.getAllColoursForProductWithNoFamily(selectedColorUid, productId, collectionId).flatMap(products -> {
            // An empty result short-circuits to (-1, null) without querying the Color table, so
            // callers must check the index before reading the list.
            if (products.size() == 0) {
                return Observable.just(new Pair<>(-1, null));
            }
            // LinkedHashSet drops repeated uids but keeps first-seen order, e.g. rows with colours
            // [a, b] and [b, c] give [a, b, c].
            Set<String> uniqueOutputList = new LinkedHashSet<>();
            for (int i = 0; i < products.size(); i++) {
                List<String> colorUids = products.get(i).getColours();
                for (String s : colorUids) {
                    uniqueOutputList.add(s);
                }
            }
            List<String> inputUid = new ArrayList<>(uniqueOutputList);
            return getColorsForUids(inputUid, selectedColorUid);
        });
    }

    public Observable<Pair<Integer, List<Color>>> getAllProductToColorModelForArSet(String selectedColorUid, String collectionId) {
        return productsToColorFamilyDao.getAllProductToClourModelForArSet(selectedColorUid, collectionId)
                .flatMap(new DispatchFunction(1, this, selectedColorUid));

    }

    public Observable<Pair<Integer, List<Color>>> getAllProductToColorModelForArSetExpert(String selectedColorUid, String productUid, String collectionId) {
        return productsToColorFamilyDao.getAllProductToClourModelForArSetExpert(selectedColorUid, productUid, collectionId)
                .flatMap(products -> arSetExpertColors(this, selectedColorUid, products));

    }

    public Observable<List<ProductsToColorFamily>> getAllColorFamilyOfProduct(String productUid, String collectionId) {
        return productsToColorFamilyDao.getAllColorFamilyListOfProduct(productUid, collectionId);
    }

    public Observable<ProductsToColorFamily> getFamilyNameOfParticularColor(String selectedColour) {
        // The parameter is reassigned with a percent sign on each side, e.g. "ab12" becomes
        // "%ab12%", and that value is what reaches the DAO.
        selectedColour = "%" + selectedColour + "%";
        return productsToColorFamilyDao.getFamilyDetailsOfColour(selectedColour);
    }

    public Observable<List<ProductToColourModel>> getDetailsWhenProductHasColor(String collectionNumber, String colorAkzoCode) {
        return productsToColorFamilyDao.getFamilyDetailsWhenProductHasColor(collectionNumber, colorAkzoCode);
    }

    public Observable<List<ProductToColourModel>> getDetailsWhenProductHasColorInExpert(String exceptBase, String akzoColorCode, String collectionUid) {
        return productsToColorFamilyDao.getDetailsWhenProductHasColorInExpert(exceptBase, akzoColorCode, collectionUid);
    }

    public Observable<List<ColorFamilyInfo>> getColorFamilyInfo() {
        return productsToColorFamilyDao.getColorFamilyInfo();
    }

    /**
     * Queries the Color rows chunk by chunk on whatever thread runs the flatMap and appends them
     * in chunk order. It then finds the first colour whose uid equals selectedUid, e.g. [A, B, C]
     * with B selected gives (1, list). If nothing matches, the index stays 0, the same as when the
     * first colour is selected, and an empty uid list gives (0, []).
     */
    private ObservableSource<Pair<Integer, List<Color>>> getColorsForUids(List<String> inputUidList, String selectedUid) {
        List<List<String>> chunkedUidList = splitList(inputUidList);
        List<Color> colorsList = new ArrayList<>();
        for (List<String> elements : chunkedUidList) {
            List<Color> chunksOfColorLists = productsToColorFamilyDao.getSetOfColorsById(elements);
            colorsList.addAll(chunksOfColorLists);
        }

        int selectedIndex = 0;
        for (int colorIndex = 0; colorIndex < colorsList.size(); colorIndex++) {
            Color color = colorsList.get(colorIndex);
            // selectedUid is dereferenced here, so it must be non-null whenever any colour was
            // found.
            if (selectedUid.equals(color.getUid())) {
                selectedIndex = colorIndex;
                break;
            }
        }
        return Observable.just(new Pair<>(selectedIndex, colorsList));
    }

    private ObservableSource<Pair<Integer, List<Color>>> buildArSetExpertColors(String selectedColorUid, List<ProductToColourModel> products) {
        // Same empty-result rule as the no-family query: (-1, null) with no Color lookup.
        if (products.size() == 0) {
            return Observable.just(new Pair<>(-1, null));
        }

        List<String> uidList = new ArrayList<>();
        Set<String> colorsSet = new LinkedHashSet<>();

        for (int i = 0; i < products.size(); i++) {
            List<String> colorsList = products.get(i).getColours();
            for (String str : colorsList) {
                colorsSet.add(str);
            }
        }
        uidList.addAll(colorsSet);
        return getColorsForUids(uidList, selectedColorUid);
    }

    /**
     * Builds the same ordered, duplicate-free uid list as the set-based builders, but by checking
     * the list itself before each add.
     */
    private ObservableSource buildArSetColors(String uid, List<ProductToColourModel> products) {
        if (products.size() == 0) {
            return Observable.just(new Pair<>(-1, null));
        }

        List<String> uidList = new ArrayList<>();

        for (int i = 0; i < products.size(); i++) {
            List<String> colorsList = products.get(i).getColours();
            for (String str : colorsList) {
                if (!uidList.contains(str)) {
                    uidList.add(str);
                }
            }
        }

        return getColorsForUids(uidList, uid);
    }

    /**
     * Cuts the list into consecutive subList views of at most 999 elements, e.g. 2500 uids become
     * 999, 999 and 502. The views read through to inputList, so it must not change while they are
     * in use; an empty list gives no pieces.
     */
    private <T> List<List<T>> splitList(List<T> inputList) {
        int partitionSize = 999;
        List<List<T>> lists = new ArrayList<>((inputList.size() / partitionSize));
        for (int i = 0; i < inputList.size(); i += partitionSize) {
            lists.add(inputList.subList(i, Math.min(i + partitionSize, inputList.size())));
        }
        return lists;
    }

    /**
     * Groups rows by getKey in first-seen key order. The first row for a key is kept, and later
     * rows append their colours to its list, mutating that object and keeping repeats. For
     * example, (K1,[a]), (K2,[b]), (K1,[a,c]) give (K1,[a,a,c]), (K2,[b]). A null list on the kept
     * row becomes empty before appending, and null lists on later rows add nothing.
     */
    private static List<ProductsToColorFamily> mergeColorFamilies(List<ProductsToColorFamily> products) {
        Map<String, ProductsToColorFamily> productsToColorFamilyMap = new LinkedHashMap<>();
        for (ProductsToColorFamily family : products) {
            ProductsToColorFamily tempFamily = productsToColorFamilyMap.get(family.getKey());
            if (tempFamily == null) {
                productsToColorFamilyMap.put(family.getKey(), family);
            }
            else {
                if (tempFamily.getColours() == null) {
                    tempFamily.setColours(new ArrayList<>());
                }
                if (family.getColours() != null) {
                    tempFamily.getColours().addAll(family.getColours());
                }
            }
        }

        return new ArrayList<>(productsToColorFamilyMap.values());
    }

    // Entry points for the function objects handed to the reactive chains above
    public static ObservableSource<Pair<Integer, List<Color>>> arSetExpertColors(ProductsToColorFamilyRepository repository, String selectedColorUid, List products) {
        return repository.buildArSetExpertColors(selectedColorUid, products);
    }

    public static ObservableSource arSetColors(ProductsToColorFamilyRepository repository, String selectedColorUid, List products) {
        return repository.buildArSetColors(selectedColorUid, products);
    }

    /**
     * The raw List lets the adapter pass its list through; elements that are not
     * ProductsToColorFamily fail with ClassCastException in the merge.
     */
    public static List mergeFamiliesByKey(List families) {
        return mergeColorFamilies(families);
    }

}
