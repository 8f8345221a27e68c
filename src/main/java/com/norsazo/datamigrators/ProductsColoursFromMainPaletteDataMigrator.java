/*
 * Loads which colours belong to which products from asset JSON into
 * ProductsColoursFromMainPaletteRepository. processData stores the parsed master in a field, and
 * getProductsColoursForTestersList reads that field, so the master must be assigned before the
 * list is built. The per-product colour lists are flattened into one row per product and colour;
 * then the table is optionally cleared and the rows are inserted. processDataTask defers this
 * until subscription.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.testers.ProductsColoursForTesters;
import com.norsazo.entity.testers.ProductsColoursForTestersModel;
import com.norsazo.entity.testers.ProductsColoursFromMainPaletteMaster;
import com.norsazo.persistance.repository.ProductsColoursFromMainPaletteRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class ProductsColoursFromMainPaletteDataMigrator extends DataMigrator {

    private static ProductsColoursFromMainPaletteDataMigrator migrator;
    private ProductsColoursFromMainPaletteRepository productsColoursFromMainPaletteRepository;
    /**
     * Holds the master parsed by the latest processData call; it stays set after that call and is
     * overwritten by the next one.
     */
    private ProductsColoursFromMainPaletteMaster master;

    public ProductsColoursFromMainPaletteDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "productsColoursFromMainPalette";
        productsColoursFromMainPaletteRepository = ProductsColoursFromMainPaletteRepository.getInstance(context);

    }

    public static ProductsColoursFromMainPaletteDataMigrator getInstance(Context context) {
        if (migrator == null) {
            migrator = new ProductsColoursFromMainPaletteDataMigrator(context);
        }
        return migrator;
    }


    /**
     * Produces one row per colour uid, paired with the id of its product, in source order. For
     * example, a product with uids a and b plus a second product with uid c gives three rows: (a,
     * first product), (b, first product) and (c, second product).
     */
    private List<ProductsColoursForTesters> getProductsColoursForTestersList() {
        ArrayList<ProductsColoursForTesters> testersArrayList = new ArrayList<>();
        for (int i = 0; i < master.getProductsColoursForTestersModelList().size(); i++) {
            List<String> colourUidsList = master.getProductsColoursForTestersModelList().get(i).getColoursUidList();
            for (int j = 0; j < colourUidsList.size(); j++) {
                ProductsColoursForTesters testers = new ProductsColoursForTesters();
                testers.setColourUid(colourUidsList.get(j));
                testers.setProductId(master.getProductsColoursForTestersModelList().get(i).getProductId());
                testersArrayList.add(testers);
            }
        }
        return testersArrayList;
    }


    /**
     * The rows are built before clearing, so a failure while flattening leaves the stored rows in
     * place and reaches the subscriber as an error.
     */
    private Boolean processData(String[] assetFileNames, boolean ifDeleteDBBeforeWriting) {

        String jsonString = getJsonString(fileNamePrefix, assetFileNames);

        master = convertJsonData(ProductsColoursFromMainPaletteMaster.class, jsonString);

        List<ProductsColoursForTesters> productsColoursForTestersList = getProductsColoursForTestersList();
        if (ifDeleteDBBeforeWriting) {
            clearData();
        }
        productsColoursFromMainPaletteRepository.insertProductsColoursForTesters(productsColoursForTestersList);

        return true;

    }

    public void clearData() {
        productsColoursFromMainPaletteRepository.clearProductsColoursForTesters();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean ifDeleteDBBeforeWriting, String... assetFiles) {
        return new ObservableFromCallable<>(() -> processData(assetFiles, ifDeleteDBBeforeWriting));
    }

    /**
     * With a language of "en" the name is "productsColoursFromMainPalette.enlexp-en.json", and a
     * match clears the table and reloads from that file.
     */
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
