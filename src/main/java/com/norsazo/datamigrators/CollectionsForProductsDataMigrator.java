/*
 * Loads product-to-colour data from JSON into four linked tables: collections for products, their
 * colour collections, the families inside those, and one row per colour uid in each family.
 * processData reads the files through getColorsForProductForExpert, which keeps the parsed tree in
 * a field. The later getters walk that same tree, number rows with running counters and link each
 * level to its parent. The family getter also rebuilds the shared coloursUidForArList that
 * getColourUidForArList hands back, so the getters must run in the order processData uses. The
 * Visualizer methods build the same kinds of lists from their own parsed tree.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.productstocolor.CollectionsForProducts;
import com.norsazo.entity.productstocolor.ColoursUidForAr;
import com.norsazo.entity.productstocolor.ProductsToColorCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.entity.productstocolor.ProductsToColorMasterClass;
import com.norsazo.persistance.repository.BaseRepository;

import java.util.ArrayList;
import java.util.List;

public class CollectionsForProductsDataMigrator extends DataMigrator {

    /**
     * Created lazily; the Context of the first getInstance call is the one kept.
     */
    private static CollectionsForProductsDataMigrator collectionsForProductsDataMigrator;
    private Context ctx;

    /**
     * Parsed trees reused by the list builders; each stays null until its loader method has run,
     * and the builders dereference it.
     */
    private ProductsToColorMasterClass productsToColorMasterClassExpert;
    private ProductsToColorMasterClass productsToColorMasterClassVisualizer;

    private BaseRepository baseRepository;

    /**
     * Replaced by each family-list builder and read back through getColourUidForArList, so it
     * holds the colours of the last family list built.
     */
    private List<ColoursUidForAr> coloursUidForArList;

    private CollectionsForProductsDataMigrator(Context ctx) {
        super(ctx);
        this.ctx = ctx;
        fileNamePrefix = "collectionsForProducts";
        baseRepository = BaseRepository.getInstance(ctx);
    }

    /**
     * Reads and parses the files, stores the tree for the later builders, and returns a new
     * ArrayList holding the same element objects. A null collections list makes the ArrayList
     * constructor throw NullPointerException.
     */
    private List<CollectionsForProducts> getColorsForProductForExpert(String... fileNames) {
        String jsonData = getJsonString(fileNamePrefix, fileNames);
        productsToColorMasterClassExpert = convertJsonData(ProductsToColorMasterClass.class, jsonData);
        return new ArrayList<>(productsToColorMasterClassExpert.getCollectionsForProducts());
    }

    private List<CollectionsForProducts> getColorsForProductForVisualizer(String... fileNames) {
        String jsonData = getJsonString(fileNamePrefix, fileNames);
        productsToColorMasterClassVisualizer = convertJsonData(ProductsToColorMasterClass.class,
                jsonData);
        return new ArrayList<>(productsToColorMasterClassVisualizer.getCollectionsForProducts());
    }

    /**
     * Returns the field itself, so the caller gets whatever the most recent family-list builder
     * left there, or null if none has run.
     */
    private List<ColoursUidForAr> getColourUidForArList() {
        return coloursUidForArList;
    }

    public static CollectionsForProductsDataMigrator getInstance(Context ctx) {
        if (collectionsForProductsDataMigrator == null) {
            collectionsForProductsDataMigrator = new CollectionsForProductsDataMigrator(ctx);
        }
        return collectionsForProductsDataMigrator;
    }

    /**
     * Collects every colour collection across all entries and stamps each with the 1-based index
     * of the entry holding it. With entries holding 2 and 3 collections, the first two get 1 and
     * the last three get 2.
     */
    private List<ProductsToColorCollection> getProductsForColorCollectionListForExpert() {


        List<ProductsToColorCollection> productsToColorCollectionList = new ArrayList<>();

        for (int collectionsForProductId = 0; collectionsForProductId <
                productsToColorMasterClassExpert.getCollectionsForProducts().size();
             collectionsForProductId++) {
            for (int colorCollectionId = 0; colorCollectionId < productsToColorMasterClassExpert
                    .getCollectionsForProducts().get(collectionsForProductId).getProductsToColorCollections().size(); colorCollectionId++) {

                // The collection objects come straight from the parsed tree, so the id set below
                // is written into the tree as well.
                ProductsToColorCollection productsToColorCollection = productsToColorMasterClassExpert.getCollectionsForProducts().get(collectionsForProductId)
                        .getProductsToColorCollections().get(colorCollectionId);

                productsToColorCollection.setCollectionsForProductsId(collectionsForProductId + 1);

                productsToColorCollectionList.add(productsToColorCollection);
            }
        }
        return productsToColorCollectionList;
    }

    private List<ProductsToColorCollection> getProductsForColorCollectionListForVisualizer() {


        List<ProductsToColorCollection> productsToColorCollectionList = new ArrayList<>();

        for (int collectionsForProductId = 0; collectionsForProductId <
                productsToColorMasterClassVisualizer.getCollectionsForProducts().size();
             collectionsForProductId++) {
            for (int colorCollectionId = 0; colorCollectionId < productsToColorMasterClassVisualizer
                    .getCollectionsForProducts().get(collectionsForProductId).getProductsToColorCollections().size(); colorCollectionId++) {

                ProductsToColorCollection productsToColorCollection = productsToColorMasterClassVisualizer.getCollectionsForProducts().get(collectionsForProductId)
                        .getProductsToColorCollections().get(colorCollectionId);

                productsToColorCollection.setCollectionsForProductsId(collectionsForProductId + 1);

                productsToColorCollectionList.add(productsToColorCollection);
            }
        }
        return productsToColorCollectionList;
    }

    /**
     * Walks entries, collections and families in order. Each family gets its collectionId from a
     * counter that advances once per colour collection across all entries, which is the same order
     * getProductsForColorCollectionListForExpert lists collections in. Each colour uid gets a row
     * pointing to its family through a second counter that advances once per family.
     */
    private List<ProductsToColorFamily> getProductsToColorFamilyListForExpert() {
        List<ProductsToColorFamily> productsToColorFamilyList = new ArrayList<>();
        // Colours Uid List Global Variable Used
        coloursUidForArList = new ArrayList<>();

        int productToColourFamilyId = 0;
        int productToColourCollectionId = 0;

        for (int collectionsForProductId = 0; collectionsForProductId <
                productsToColorMasterClassExpert.getCollectionsForProducts().size();
             collectionsForProductId++) {
            for (int colorCollectionId = 0; colorCollectionId < productsToColorMasterClassExpert
                    .getCollectionsForProducts().get(collectionsForProductId)
                    .getProductsToColorCollections().size(); colorCollectionId++) {
                for (int productsToColorFamilyId = 0; productsToColorFamilyId <
                        productsToColorMasterClassExpert.getCollectionsForProducts()
                                .get(collectionsForProductId).getProductsToColorCollections()
                                .get(colorCollectionId).getFamilies().size();
                     productsToColorFamilyId++) {

                    ProductsToColorFamily productsToColorFamily = productsToColorMasterClassExpert
                            .getCollectionsForProducts().get(collectionsForProductId)
                            .getProductsToColorCollections().get(colorCollectionId).getFamilies().get(productsToColorFamilyId);

                    // If entry 1 has collections with 2 and 1 families and entry 2 has one
                    // collection with 3 families, the families get collectionIds 1, 1, 2, 3, 3, 3,
                    // and the colours of the fourth family get productsToColorFamilyId 4.
                    productsToColorFamily.setCollectionId(productToColourCollectionId + 1);
                    productsToColorFamilyList.add(productsToColorFamily);

                    for (int coloursListId = 0; coloursListId < productsToColorMasterClassExpert
                            .getCollectionsForProducts().get(collectionsForProductId)
                            .getProductsToColorCollections().get(colorCollectionId).getFamilies()
                            .get(productsToColorFamilyId).getColours().size(); coloursListId++) {
                        ColoursUidForAr coloursUidForAr = new ColoursUidForAr();
                        coloursUidForAr.setUid(productsToColorMasterClassExpert
                                .getCollectionsForProducts().get(collectionsForProductId)
                                .getProductsToColorCollections().get(colorCollectionId)
                                .getFamilies().get(productsToColorFamilyId).getColours()
                                .get(coloursListId));
                        // The counter starts at 0 and advances only after the family's colours are
                        // added, so adding one gives the family's 1-based id.
                        coloursUidForAr.setProductsToColorFamilyId(productToColourFamilyId + 1);
                        coloursUidForArList.add(coloursUidForAr);
                    }
                    productToColourFamilyId++; // one extra 0 for arraylist
                }
                productToColourCollectionId++; // one extra 0 for arraylist
            }
        }
        return productsToColorFamilyList;
    }

    /**
     * Walks the visualizer tree the same way, but the collection counter here advances once per
     * outer entry, after that entry's inner loop. Each family's collectionId is therefore the
     * 1-based index of the entry holding it; for example, every family under the second entry gets
     * 2.
     */
    private List<ProductsToColorFamily> getProductsToColorFamilyListForVisualizer() {
        List<ProductsToColorFamily> productsToColorFamilyList = new ArrayList<>();

        // Colours Uid List Global Variable Used
        coloursUidForArList = new ArrayList<>();

        int productToColourFamilyId = 0;
        int productToColourCollectionId = 0;

        for (int collectionsForProductId =
             0; collectionsForProductId < productsToColorMasterClassVisualizer
                .getCollectionsForProducts().size(); collectionsForProductId++) {
            for (int colorCollectionId = 0; colorCollectionId < productsToColorMasterClassVisualizer
                    .getCollectionsForProducts().get(collectionsForProductId)
                    .getProductsToColorCollections().size(); colorCollectionId++) {
                for (int productsToColorFamilyId = 0;
                     productsToColorFamilyId < productsToColorMasterClassVisualizer
                             .getCollectionsForProducts().get(collectionsForProductId)
                             .getProductsToColorCollections()
                             .get(colorCollectionId).getFamilies().size();
                     productsToColorFamilyId++) {

                    ProductsToColorFamily productsToColorFamily =
                            productsToColorMasterClassVisualizer.getCollectionsForProducts()
                                    .get(collectionsForProductId).getProductsToColorCollections()
                                    .get(colorCollectionId).getFamilies().get(productsToColorFamilyId);

                    productsToColorFamily.setCollectionId(productToColourCollectionId + 1);
                    productsToColorFamilyList.add(productsToColorFamily);

                    for (int coloursListId = 0; coloursListId < productsToColorMasterClassVisualizer
                            .getCollectionsForProducts().get(collectionsForProductId)
                            .getProductsToColorCollections().get(colorCollectionId).getFamilies()
                            .get(productsToColorFamilyId).getColours().size(); coloursListId++) {
                        ColoursUidForAr coloursUidForAr = new ColoursUidForAr();
                        coloursUidForAr.setUid(productsToColorMasterClassVisualizer
                                .getCollectionsForProducts().get(collectionsForProductId)
                                .getProductsToColorCollections().get(colorCollectionId)
                                .getFamilies().get(productsToColorFamilyId).getColours()
                                .get(coloursListId));
                        // Family ids count across the whole tree, one per family, with the same
                        // plus-one offset as the expert builder.
                        coloursUidForAr.setProductsToColorFamilyId(productToColourFamilyId + 1);
                        coloursUidForArList.add(coloursUidForAr);
                    }
                    productToColourFamilyId++; // one extra 0 for arraylist
                }
            }
            productToColourCollectionId++;
        }
        return productsToColorFamilyList;
    }


    /**
     * The JSON is parsed before clearing, so nothing is deleted when reading or converting throws.
     * The inserts put parents before the rows that point at them.
     */
    private Boolean processData(String[] fileNames, boolean clearData) {

        List<CollectionsForProducts> collectionsForProductsList =
                getColorsForProductForExpert(fileNames);

        // Empties all four expert tables, so each load replaces the whole set.
        if (clearData) {
            clearData();
        }

        // Insert all data to database

        baseRepository.insertcollectionsForProductsExpertData(collectionsForProductsList);

        // Insert 2nd List
        List<ProductsToColorCollection> productsToColorCollectionsList =
                getProductsForColorCollectionListForExpert();
        // The builder called just above reads the tree stored by getColorsForProductForExpert, so
        // these calls cannot move ahead of it.
        baseRepository.insertProductsToColorCollectionExpertData(productsToColorCollectionsList);

        // Insert 3rd List

        List<ProductsToColorFamily> productsToColorFamilyList = getProductsToColorFamilyListForExpert();
        baseRepository.insertProductsToColorFamilyExpertData(productsToColorFamilyList);

        // Insert 4th List

        List<ColoursUidForAr> coloursUidForArList = getColourUidForArList();
        // getColourUidForArList returns the list the family builder just filled, so this insert
        // must stay after that builder call.
        baseRepository.insertProductsToColorFamilyColoursExpertData(coloursUidForArList);

        // Returns true whenever no exception occurs; empty lists still go through the insert
        // calls.
        return true;
    }

    /**
     * Empties the four expert tables in parent-to-child order.
     */
    public void clearData() {
        baseRepository.clearCollectionsForProductsExpertData();
        baseRepository.clearProductsToColorCollectionExpertData();
        baseRepository.clearProductsToColorFamilyExpertData();
        baseRepository.clearProductsToColorFamilyColoursExpertData();
    }

    /**
     * Deferred: processData runs on the subscribing thread only when subscribed, and an exception
     * inside it becomes an onError.
     */
    @Override
    public io.reactivex.Observable<Boolean> processDataTask(boolean isDataChanged, String... fileNames) {
        return new io.reactivex.internal.operators.observable.ObservableFromCallable<>(() -> processData(fileNames, isDataChanged));
    }

    public io.reactivex.Observable<Boolean> processUpdateDataTask(List<String> updatedFiles,
            boolean updateExistingFiles) {
        StringBuilder fileNameBuilder = new StringBuilder();
        fileNameBuilder.append(fileNamePrefix)
                .append(".")
                .append("enlexp")
                .append("-")
                .append(getLanguage())
                .append(".json");
        // With getLanguage() returning "nl", this is "collectionsForProducts.enlexp-nl.json".
        String fileName = fileNameBuilder.toString();

        // A match reloads that single file with clearing. Without a match, updateExistingFiles
        // false loads with no file names and no clearing, and true emits TRUE without reading or
        // writing anything.
        if (updatedFiles.contains(fileName)) {
            return processDataTask(true, fileName);
        } else if (!updateExistingFiles) {
            return processDataTask(false);
        } else {
            return io.reactivex.Observable.just(Boolean.TRUE);
        }
    }
}
