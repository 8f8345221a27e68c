/*
 * Loads product filter definitions from asset JSON into ProductFiltersRepository. processData
 * parses the file, optionally clears the stored filters, rebuilds the filter list and inserts it.
 * processDataTask runs that only on subscription, and processUpdateDataTask chooses between the
 * language update file, a fallback load and no work.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.entity.brands.ProductFilterMaster;
import com.norsazo.persistance.repository.ProductFiltersRepository;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

public class ProductFilterDataMigrator extends DataMigrator {

    /**
     * Shared instance for getInstance. The constructor is public, so callers that construct the
     * class directly get separate instances instead of this one.
     */
    private static ProductFilterDataMigrator migrator;
    private ProductFiltersRepository productFiltersRepository;

    public ProductFilterDataMigrator(Context context) {
        super(context);
        fileNamePrefix = "productFilters";
        productFiltersRepository = ProductFiltersRepository.getInstance(context);
    }

    public static ProductFilterDataMigrator getInstance(Context context) {
        if (migrator == null) {
            migrator = new ProductFilterDataMigrator(context);
        }
        return migrator;
    }


    /**
     * Only the active flag, filter name and order are copied into fresh ProductFilter objects,
     * kept in source order; any other parsed fields are left out of what gets inserted.
     */
    private List<ProductFilter> getProductFiltersList(ProductFilterMaster productFilterMaster) {
        ArrayList<ProductFilter> filterArrayList = new ArrayList<>();
        for (int i = 0; i < productFilterMaster.getProductFilters().size(); i++) {
            ProductFilter productFilter = new ProductFilter();
            productFilter.setActive(productFilterMaster.getProductFilters().get(i).isActive());
            productFilter.setFilterName(productFilterMaster.getProductFilters().get(i).getFilterName());
            productFilter.setOrder(productFilterMaster.getProductFilters().get(i).getOrder());
            filterArrayList.add(productFilter);
        }
        return filterArrayList;
    }

    /**
     * Here clearing comes before the list is built, so if building the list throws, the old
     * filters have already been removed and the error goes to the subscriber. The list is inserted
     * even when it is empty.
     */
    private Boolean processData(String[] assetFileNames, boolean ifDeleteDBBeforeWriting) {

        String jsonString = getJsonString(fileNamePrefix, assetFileNames);

        ProductFilterMaster productFilterMaster = convertJsonData(ProductFilterMaster.class, jsonString);

        if (ifDeleteDBBeforeWriting) {
            clearData();
        }
        List<ProductFilter> productFilters = getProductFiltersList(productFilterMaster);
        productFiltersRepository.insertProductFilterData(productFilters);

        return true;

    }

    public void clearData() {
        productFiltersRepository.clearProductFilterData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean ifDeleteDBBeforeWriting, String... assetFiles) {
        return new ObservableFromCallable<>(() -> processData(assetFiles, ifDeleteDBBeforeWriting));
    }

    /**
     * For a language of "en" this gives "productFilters.enlexp-en.json"; only an exact match in
     * the list triggers the reload that clears first.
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
