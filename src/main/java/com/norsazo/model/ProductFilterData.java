package com.norsazo.model;

import com.norsazo.entity.brands.ProductFilter;
import com.norsazo.entity.brands.Products;
import com.norsazo.entity.brands.SurfaceUsage;
import com.norsazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds filter state for a product list: the filter names allowed, every option per filter, the
 * options still possible for the current filtered products, and the one option selected per
 * filter.
 */
public class ProductFilterData {

    // filterable parameters and their keys
    public static final String BRAND_NAME = "brandName";
    public static final String SUB_CATEGORY = "subcategory";
    public static final String PRODUCT_TYPE = "productType";
    public static final String ROOM_TYPES = "roomTypes";
    public static final String LOCATION = "location";
    public static final String SHEEN = "sheen";
    public static final String SURFACES = "surfaces";
    public static final String POSITIONS = "positions";

    /**
     * LinkedHashMap keeps insertion order, so filters are listed in the order they were added.
     */
    private Map<String, List<String>> allFilterParams = new LinkedHashMap<>();
    private Map<String, String> selectedFilterParams = new LinkedHashMap<>();
    private Map<String, List<String>> activeFilterParams = new LinkedHashMap<>();
    private List<Products> filteredProducts = new ArrayList<>();
    private List<String> allFilterNames = new ArrayList<>();

    /**
     * Removes every selected filter whose value matches the given value (ignoring case).
     *
     * @param selectedFilters - Filters selected so far by user.
     * @param filterValue     - Filter to be removed from selected list.
     * @return selectedFilters - Filters selected after removal.
     */
    public static Map<String, String> findAndRemoveFromSelected(Map<String, String> selectedFilters, String filterValue) {
        // Keys are copied first so entries can be removed while looping without a
        // ConcurrentModificationException on the map's own key set.
        List<String> keysToRemove = new ArrayList<>(selectedFilters.keySet());
        for (String key : keysToRemove) {
            if (selectedFilters.get(key) != null && selectedFilters.get(key)
                    .equalsIgnoreCase(filterValue))
                selectedFilters.remove(key);
        }

        return selectedFilters;
    }

    /**
     * Sets the option selected by user to the filter.
     *
     * @param nameOfFilter - Name of the filter.
     * @param filterOption - Option selected for the filter.
     */
    private void setSelectedFilterParam(String nameOfFilter, String filterOption) {
        // A selection is kept only for a known filter name and a non-empty option; anything else
        // is silently ignored.
        if (!allFilterNames.contains(nameOfFilter)
                || filterOption == null
                || filterOption.isEmpty()) {
            return;
        }
        selectedFilterParams.put(nameOfFilter, filterOption);
    }

    /**
     * Sets the Actively possible filter options based on the filtered  products.
     */
    private void updateActiveFilterParams() {
        // Update list of all possible filter parameters based on filtered products

        // preserve the sort order based on insertion into the Set, i.e use: LinkedHashSet
        // instead of HashSet below if you need to preserve the ordering
        Set<String> roomTypes = new HashSet<>();
        Set<String> surfaces = new HashSet<>();
        Set<String> sheen = new HashSet<>();
        Set<String> subcategory = new HashSet<>();
        Set<String> location = new HashSet<>();
        Set<String> productTypeSet = new HashSet<>();


        // Each product's room types and surface usages are iterated directly, so a null list there
        // throws a NullPointerException; single values such as sheen may add a null entry to the
        // set.
        for (Products product : filteredProducts) {
            // get a all possible values for parameter: room type
            roomTypes.addAll(product.getRoomTypes());

            // get a all possible values for parameter: surface
            for (SurfaceUsage surfaceUsage : product.getSurfaceUsageList()) {
                surfaces.add(surfaceUsage.getType());
            }

            // get a all possible values for parameter: sheen
            sheen.add(product.getSheen());

            // get a all possible values for parameter: subcategory
            subcategory.add(product.getSubcategory());

            // get a all possible values for parameter: location
            location.add(product.getInteriorOrExterior());

            // get all possible values for product Type
            productTypeSet.add(product.getDisplayProductType());
        }

        // Update all filters with active filter params that you want to display
        updateActiveFiltersIfFilterNameExists(ROOM_TYPES, new ArrayList<>(roomTypes));
        updateActiveFiltersIfFilterNameExists(SURFACES, new ArrayList<>(surfaces));
        updateActiveFiltersIfFilterNameExists(SHEEN, new ArrayList<>(sheen));
        updateActiveFiltersIfFilterNameExists(SUB_CATEGORY, new ArrayList<>(subcategory));
        updateActiveFiltersIfFilterNameExists(LOCATION, new ArrayList<>(location));
        updateActiveFiltersIfFilterNameExists(PRODUCT_TYPE, new ArrayList<>(productTypeSet));
    }

    private void updateActiveFiltersIfFilterNameExists(String nameOfFilter, List<String> activeParams) {
        // Only filters registered by initialize receive active options; any other key is left out,
        // so getActiveFilterParams returns null for it.
        if (allFilterNames.contains(nameOfFilter)) {
            activeFilterParams.put(nameOfFilter, activeParams);
        }
    }

    /**
     * This will change the status of selected filters
     * and the changed status is set to selected params.
     *
     * @param nameOfFilter - Name of the filter to check the status.
     * @param filterOption - Option in the filter to be verified.
     */
    public void changeSelectedStatus(String nameOfFilter, String filterOption) {
        // Acts as a toggle: selecting the option that is already selected for a filter clears that
        // filter, and any other option replaces the current one.
        if (isFilterParamSelected(nameOfFilter, filterOption)) removeFromSelected(nameOfFilter);
        else setSelectedFilterParam(nameOfFilter, filterOption);
    }

    /**
     * Clears all the allFilterNames and filterParams data.
     */
    public void clear() {
        // Selected filters and filtered products are kept; use clearAllSelected and clearProducts
        // for those.
        allFilterParams.clear();
        activeFilterParams.clear();
        allFilterNames.clear();
    }

    /**
     * To Clear all  selected flag for entire filter.
     */
    public void clearAllSelected() {
        selectedFilterParams.clear();
    }

    /**
     * To Clear and earlier filterProducts
     */
    public void clearProducts() {
        filteredProducts.clear();
    }

    /**
     * Returns the active filter options for the given filter type.
     *
     * @param nameOfFilter - Name of the filter.
     * @return - Active filter options for the given filter type.
     */
    public List<String> getActiveFilterParams(String nameOfFilter) {
        return activeFilterParams.get(nameOfFilter);
    }

    /**
     * @return -Available filters from allFilter Names.
     */
    public Map<String, List<String>> getAllFilterParams() {
        // Returns a new map in the order of allFilterNames, leaving out names with no stored
        // options, so callers changing it do not affect the stored map.
        Map<String, List<String>> AllFilterParams = new LinkedHashMap<>();

        for (String name : allFilterNames) {

            if (allFilterParams.get(name) != null) {
                AllFilterParams.put(name, allFilterParams.get(name));
            }
        }
        return AllFilterParams;
    }

    public List<Products> getFilteredProducts() {
        return filteredProducts;
    }

    /**
     * @return selectedFilters - Filters selected by the user.
     */
    public Map<String, String> getSelectedFilterParams() {
        return selectedFilterParams;
    }

    /**
     * Clears all attributes and adds the filter names from the passed filter list,
     * skipping positions and brand name.
     *
     * @param filters filters whose names are added.
     */
    public void initialize(List<ProductFilter> filters) {
        // Starts from an empty state so names from a previous call do not remain; positions and
        // brand name are never added as filters, in any letter case.
        clear();
        for (ProductFilter filter : filters) {
            String nameOfFilter = filter.getFilterName();

            if (nameOfFilter != null && !nameOfFilter.isEmpty() && !nameOfFilter.equalsIgnoreCase(POSITIONS) && !nameOfFilter.equalsIgnoreCase(BRAND_NAME))
                allFilterNames.add(nameOfFilter);
        }
    }

    /**
     * Returns if the filter options is possible under selected category type.
     *
     * @param nameOfFilter - Name of the filter.
     * @param filterOption - Option present in the filter.
     * @return - Returns if the filter options is possible under selected category type.
     */
    public boolean isFilterParamActive(String nameOfFilter, String filterOption) {
        // Throws NullPointerException when the filter has no active list, for example before
        // setFilteredProducts is called or for a name not registered by initialize.
        return getActiveFilterParams(nameOfFilter).contains(filterOption);
    }

    /**
     * Returns returns if the filter option present in the filterName is selected or not based on user selection.
     *
     * @param nameOfFilter - Name of the filter.
     * @param filterOption - Option present in the filter.
     * @return returns if the filter selected based on user.
     */
    public boolean isFilterParamSelected(String nameOfFilter, String filterOption) {
        String selectedFilter = selectedFilterParams.get(nameOfFilter);
        // Comparison ignores case, so "Matt" and "matt" count as the same selection.
        return selectedFilter != null && selectedFilter.equalsIgnoreCase(filterOption);
    }

    /**
     * Removes data from selected filters data based on the passed filter.
     *
     * @param filterType - Filter whose data to be removed.
     */
    public void removeFromSelected(String filterType) {
        selectedFilterParams.remove(filterType);
    }

    /**
     * sets and updates the new/ existing data into allFilterParams map.
     *
     * @param nameOfFilter  -Name of the filter to be found.
     * @param filterOptions -Filter options to be added to the filter.
     */
    public void setAllFilterParams(String nameOfFilter, List<String> filterOptions) {
        // Unknown filter names and null or empty option lists are ignored, so an existing entry is
        // never replaced by an empty one.
        if (!allFilterNames.contains(nameOfFilter)
                || AppUtils.isCollectionEmpty(filterOptions)) {
            return;
        }
        allFilterParams.put(nameOfFilter, filterOptions);
    }

    /**
     * Sets selectedFilters data to selected filters map.
     *
     * @param selectedFilters - Filters selected by the user.
     */
    public void setAllSelectedFilters(Map<String, String> selectedFilters) {
        if (selectedFilters == null) {
            return;
        }

        // Copies the given map so later changes to the caller's map do not change the selection; a
        // null map leaves the current selection unchanged.
        selectedFilterParams = new LinkedHashMap<>(selectedFilters);
    }

    /**
     * Sets the filtered products and updates the active filters.
     */
    public void setFilteredProducts(List<Products> filteredProducts) {
        // The given list is stored as is, not copied, so clearProducts empties the caller's list
        // too; the active options are then rebuilt from it.
        this.filteredProducts = filteredProducts;
        updateActiveFilterParams();
    }
}
