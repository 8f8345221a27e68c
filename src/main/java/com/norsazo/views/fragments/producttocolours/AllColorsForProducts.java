/*
 * Shows a product's colours as a row of hue bars, one per colour family, above a five-column grid
 * of swatches for the chosen family, and returns the tapped swatch to the caller. A stored flag
 * picks the path. Without colour ordering, families and their uids come straight from the fragment
 * arguments. With it, uids are grouped by a family index that is either cached as JSON in shared
 * preferences or computed by the native colour library from Lab values, and the library reorders
 * each family's swatches before display. In the ordering path, onActivityCreated loads family
 * infos, onColorFamilyInfosLoaded fetches Lab values, sortColorsForProduct builds the bars, and
 * every palette load ends in setColorsDataInColorPallet, with index, the uid maps and the sorted
 * list shared as fields between these steps on the main thread.
 */
package com.norsazo.views.fragments.producttocolours;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.norsazo.adapters.ProductColorAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ancolorordering.ANLib;
import com.norsazo.ancolorordering.structs.ColorItem;
import com.norsazo.ancolorordering.structs.OrderedColorItem;
import com.norsazo.databinding.ProgressRecyclerBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.CieLab;
import com.norsazo.model.ColorFamilyInfo;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;
import com.norsazo.persistance.repository.productstocolor.ProductsToColorFamilyRepository;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.views.ColourHolderView;
import com.norsazo.views.fragments.products.ProductDetailsFragment;
import com.norsazo.viewmodels.fragmentviewmodel.BasicViewModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the native library's per-item callback, so apply() receives each ordered colour while
 * calculate_color_libray runs.
 */
public class AllColorsForProducts extends BaseFragment implements ANLib.calculate_color_libray_push_ordered_item_callback {

    public static final String TAG = "AllColoursForProducts";
    private static final String SELECTED_PALLETE_POSITION = "selected_pallete_position";
    private static final String SELECTED_HUE_BAR_INDEX = "selected_hue_bar_index";
    /**
     * Shared-preference key for a JSON map from colour uid to family index, 1 to 11. A missing or
     * zero entry means the family has not been computed yet.
     */
    private final String KEY_UID_COLOR_FAMILY = "UID_COLOR_FAMILY";
    private static final String SELECTED_COLOR_ID = "selected_color_id";
    public static final String SELECTED_COLOR_UID = "selected_color_uid";
    /**
     * Span count of the swatch grid built in onCreateView.
     */
    private final int swatchesPerRow = 5;

    private ProgressRecyclerBinding allColorForProductsBinding;
    private BasicViewModel allColoursForProductsViewModel;
    /**
     * Chips for the hue bars, collected in bar order; each non-null chip becomes one bar view in
     * contentLayout.
     */
    private List<ProductsToColorFamily.Chip> chipDataList;
    private boolean isColorOrderingEnabled;
    /**
     * Families shown as hue bars; a tapped bar's position is used as an index into this list to
     * find its key, name and colours.
     */
    private List<ProductsToColorFamily> productsToColorFamily;
    private ProductColorAdapter colorPalleteForProductsAdapter;
    private ColourHolderView colorsHolderComponent;
    private GridLayoutManager mAllColorGridManager;
    private String selectedColorUid;
    /**
     * Position of the bar opened first; taken from the arguments and reset to 0 in
     * sortColorsForProduct when it falls outside the family list.
     */
    private int index = 0;
    /**
     * Bar currently drawn enlarged; a tap shrinks the view at this position back to default size
     * before enlarging the tapped one.
     */
    private int previouslySelectedHueBarPosition;
    /**
     * Bar on which the saved swatch selection was made; the grid highlights selectedPaletePosition
     * only while this bar is showing.
     */
    private int alreadySelectedHueBarIndex = 0;
    /**
     * Position of the selected swatch within the grid, recomputed by uid whenever a palette loads.
     */
    private int selectedPaletePosition;
    /**
     * Holds the load subscriptions so onStop can cancel them.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    private SharedPreferenceManager sharedPreferenceManager;
    private long reGroupingStart = 0;
    private long reGroupingEnd = 0;

    /**
     * Uid lists shorter than this are fetched in one repository call; longer ones are split into
     * BATCH_COUNT-sized slices.
     */
    private final int MAX_PARAMS_DB = 999;
    private final int BATCH_COUNT = 500;

    private long totalColors = 0;
    private long sortingStart = 0;
    private long sortingEnd = 0;
    /**
     * Filled in library order by apply() during calculate_color_libray and rebuilt for each
     * ordered palette load.
     */
    private ArrayList<Color> sortedList;
    /**
     * Uid-to-Color lookup that apply() uses to turn the library's ordered ids back into Color
     * objects.
     */
    public HashMap<String, Color> colorHashMap;
    /**
     * Family name to the uids in that family, built from the cached map in onActivityCreated and
     * extended in sortColorsForProduct.
     */
    public HashMap<String, ArrayList<String>> colorFamilyMapForProduct;

    /**
     * Family key, name and chip rows from the repository; sortColorsForProduct reads them to
     * create bars for families the arguments do not list.
     */
    public ArrayList<ColorFamilyInfo> colorFamilyInfos;


    /**
     * Matches the key case-insensitively; an unmatched name falls back to the first info, so the
     * list needs at least one entry or get(0) throws.
     */
    private ColorFamilyInfo getColorFamilyInfo(String colorFamily) {
        for (ColorFamilyInfo info : colorFamilyInfos) {
            if (info.getKey().equalsIgnoreCase(colorFamily)) {
                return info;
            }
        }
        return colorFamilyInfos.get(0);
    }

    //get Colors
    private void getColorsMappedForProduct(List<String> cieLabUIds) {
        // Fewer than 999 uids are fetched in one query; 999 or more take the batched branch.
        // Either way the Lab rows end up in sortColorsForProduct on the main thread.
        if (cieLabUIds.size() < MAX_PARAMS_DB) {
            Observable cieLabObservable = ColorRepository.getInstance
                    (allColoursForProductsViewModel.getApplication()).getCieLabValues
                    (cieLabUIds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            Consumer<List<CieLab>> cieLabConsumer = this::sortColorsCallback;
            Observable withCieLabHandler = cieLabObservable.doOnNext(cieLabConsumer);
            Consumer<Throwable> errorConsumer = AllColorsForProducts::onColorsMappedError;
            // The handling runs as a side effect in doOnNext and doOnError. subscribe gets no-op
            // consumers, and giving it one for errors keeps RxJava from raising
            // OnErrorNotImplementedException.
            Disposable mColorSwatchesDisposable = withCieLabHandler.doOnError(errorConsumer)
                    .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());

            compositeDisposable.add(mColorSwatchesDisposable);
        } else {
            ArrayList<CieLab> cieLabArrayList = new ArrayList<>();

            // Integer division counts the full batches, and the loop runs one extra pass for the
            // remainder. For 1200 uids, numBatches is 2 and the slices are 0–500, 500–1000 and
            // 1000–1200; for 1000 uids the last slice is the empty 1000–1000.
            int numBatches = (int) (cieLabUIds.size() / BATCH_COUNT);
            Observable<ArrayList<CieLab>> batchObservable = Observable.fromCallable(() -> {
                for (int i = 0; i <= numBatches; i++) {
                    int numColorsToQuery = (i + 1) * BATCH_COUNT;
                    if (i == numBatches) {
                        numColorsToQuery = cieLabUIds.size();
                    }
                    // blockingGet waits for each batch in turn, so rows are appended in uid-slice
                    // order and the callable returns only after the last slice.
                    cieLabArrayList.addAll(
                            ColorRepository
                                    .getInstance(allColoursForProductsViewModel.getApplication())
                                    .getBatchCieLabValues(
                                            cieLabUIds.subList(i * BATCH_COUNT, numColorsToQuery)
                                    ).subscribeOn(Schedulers.io()).blockingGet()
                    );
                }
                return cieLabArrayList;
            });

            // In the batched path the batches run on the IO scheduler and the sort runs on the main
            // thread, after all batches have returned.
            batchObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::sortColorsForProduct, AllColorsForProducts::onColorsMappedError);
        }
    }

    /**
     * Method-reference target for the single-query path; it forwards to the same sort the batched
     * path calls.
     */
    private void sortColorsCallback(List<CieLab> cieLabList) {
        sortColorsForProduct(cieLabList);
    }

    private static void onColorsMappedError(Throwable error) {
        // Errors are ignored
        error.getMessage();
    }


    // sort the color according to UIDs
    private void sortColorsForProduct(List<CieLab> cieLabList) {
        // Getting UIDs if present from shared preferences
        Boolean hasNewUidEntry = false;
        // Reads the cached uid-to-family map first. A family index is computed with getFamily only
        // for uids whose entry is missing or zero, and new entries are written back at the end so
        // later loads skip the native call.
        HashMap<String, Integer> uIdAnColorFamilyHashMap = getUidAnColorFamilyFromSP();
        String colorFamilyString = sharedPreferenceManager.getString(KEY_UID_COLOR_FAMILY, "");
        if (!colorFamilyString.isEmpty()) {
            uIdAnColorFamilyHashMap = getUIdAnColorFamilyHashMap(colorFamilyString);
        }
        // Group each colour UID by its colour family
        for (CieLab item : cieLabList) {
            String colorFamily;
            try {
                if (uIdAnColorFamilyHashMap != null) {
                    Integer colorFamilyId = uIdAnColorFamilyHashMap.get(item.getUid());
                    // Null and zero both mean not cached. mapFamilyIndexToFamily turns 1–11 into a
                    // name and any other value into "Unknown".
                    if (colorFamilyId == null || colorFamilyId == 0) {
                        colorFamilyId = getFamily(item);
                        colorFamily = mapFamilyIndexToFamily(colorFamilyId);
                        hasNewUidEntry = true;
                        uIdAnColorFamilyHashMap.put(item.getUid(), colorFamilyId);
                    } else {
                        colorFamily = mapFamilyIndexToFamily(colorFamilyId);
                    }
                } else {
                    int colorFamilyId = getFamily(item);
                    colorFamily = mapFamilyIndexToFamily(colorFamilyId);
                    hasNewUidEntry = true;
                    uIdAnColorFamilyHashMap.put(item.getUid(), colorFamilyId);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Fall back to calculating the family from the Lab values
                int colorFamilyId = getFamily(item);
                colorFamily = mapFamilyIndexToFamily(colorFamilyId);
                hasNewUidEntry = true;
                uIdAnColorFamilyHashMap.put(item.getUid(), colorFamilyId);
            }
            // Adding UIDs in sorted Corresponding to their class ID
            if (colorFamilyMapForProduct.containsKey(colorFamily)) {
                ArrayList<String> strings = colorFamilyMapForProduct.get(colorFamily);
                strings.add(item.getUid());
            } else {
                ArrayList<String> strings = new ArrayList<>();
                strings.add(item.getUid());
                colorFamilyMapForProduct.put(colorFamily, strings);
            }
        }

        // The whole map is rewritten to preferences, and a load event logged, only when at least
        // one family was newly computed.
        if (hasNewUidEntry) {
            updateUidAndColorFamilyFromSP(uIdAnColorFamilyHashMap);
            Bundle bundle = new Bundle();
            bundle.putInt("count", 1);
            AnalyticsTracker.getInstance().logEvent(bundle, "colour_it_on_load");
        }

        // The families that hold uids decide which bars exist.
        ArrayList<String> keysList = new ArrayList<>(colorFamilyMapForProduct.keySet());

        // Families found in the data but missing from the argument list get a new entry built from
        // colorFamilyInfos, appended at the end.
        for (int i = 0; i < keysList.size(); i++) {
            if (!isFamilyPresent(keysList.get(i))) {
                ProductsToColorFamily productsToColorFamily1 = new ProductsToColorFamily();
                ColorFamilyInfo info = getColorFamilyInfo(keysList.get(i));
                productsToColorFamily1.setChip(info.getChip());
                productsToColorFamily1.setName(info.getName());
                productsToColorFamily1.setKey(info.getKey());
                productsToColorFamily.add(productsToColorFamily1);
            }
        }

        // Drops families with no uids. Decrementing i revisits the slot the next element shifted
        // into: removing position 2 of five moves the old position 3 to 2, and it is checked next.
        for (int i = 0; i < productsToColorFamily.size(); i++) {
            if (!keysList.contains(productsToColorFamily.get(i).getKey())) {
                productsToColorFamily.remove(i);
                --i;
            }
        }

        // Chips are appended in the final family-list order that the bar views are built from.
        for (int i = 0; i < productsToColorFamily.size(); i++) {
            if (keysList.contains(productsToColorFamily.get(i).getKey()))
                chipDataList.add(productsToColorFamily.get(i).getChip());
        }

        // When a colour was selected earlier, its cached family decides which bar opens.
        if (selectedColorUid != null)
            getUpdatedHueBarIndexWhenColorOrderingEnabled(uIdAnColorFamilyHashMap, keysList);

        // A stale index from the arguments, such as 6 when only four families remain, resets to
        // the first bar. The list must not be empty here, or get(index) throws.
        if (index >= productsToColorFamily.size())
            index = 0;

        allColorForProductsBinding.messageText.setText(productsToColorFamily.get(index).getName());

        // Starts loading the opening bar's palette; the colours arrive later through
        // setColorsDataInColorPallet.
        setColorPalletForAllProducts(colorFamilyMapForProduct.get(productsToColorFamily.get(index).getKey()), index);

        //Displaying Hue bars when color ordering is enable
        showColourHueBarForProducts(chipDataList, index);
    }

    /**
     * Translates the library's family index into the family key; null, 0 and values above 11 all
     * give "Unknown".
     */
    public String mapFamilyIndexToFamily(Integer familyIndex) {
        if (familyIndex == null) {
            return "Unknown";
        }
        switch (familyIndex) {
            case 1:
                return "White";
            case 2:
                return "Warm Neutral";
            case 3:
                return "Cool Neutral";
            case 4:
                return "Orange";
            case 5:
                return "Red";
            case 6:
                return "Yellow";
            case 7:
                return "Lime";
            case 8:
                return "Green";
            case 9:
                return "Teal";
            case 10:
                return "Blue";
            case 11:
                return "Violet";
            default:
                return "Unknown";
        }
    }

    /**
     * Inverse of mapFamilyIndexToFamily for the eleven names, matched with exact case. Any other
     * name gives 0, and a null name throws because a String switch dereferences it.
     */
    public int mapFamilyNameToIndex(String familyName) {
        switch (familyName) {
            case "White":
                return 1;
            case "Warm Neutral":
                return 2;
            case "Cool Neutral":
                return 3;
            case "Orange":
                return 4;
            case "Red":
                return 5;
            case "Yellow":
                return 6;
            case "Lime":
                return 7;
            case "Green":
                return 8;
            case "Teal":
                return 9;
            case "Blue":
                return 10;
            case "Violet":
                return 11;
            default:
                return 0;
        }
    }

    /**
     * Copies the Lab values into the library's by-value struct, asks the native library for the
     * colour's group, and keeps only its family number.
     */
    private int getFamily(CieLab item) {
        com.norsazo.ancolorordering.structs.CieLab.ByValue lab = new com.norsazo.ancolorordering.structs.CieLab.ByValue();
        lab.a = item.getCieA();
        lab.b = item.getCieB();
        lab.l = item.getCieL();
        return ANLib.an_LIB.calculate_color_group(lab).family;
    }

    /**
     * Case-insensitive search of the current family list by key.
     */
    private Boolean isFamilyPresent(String key) {
        for (int i = 0; i < productsToColorFamily.size(); i++)
            if (productsToColorFamily.get(i).getKey().equalsIgnoreCase(key))
                return true;
        return false;
    }

    /**
     * Finds the bar whose key equals the selected uid's family name and makes it both the opening
     * bar and the bar that keeps the highlight. If no key matches, index and
     * alreadySelectedHueBarIndex keep their previous values.
     */
    private void getUpdatedHueBarIndexWhenColorOrderingEnabled(HashMap<String, Integer> uidGroupHashMap, ArrayList<String> keyList) {
        String familyName = mapFamilyIndexToFamily(uidGroupHashMap.get(selectedColorUid));
        for (int i = 0; i < productsToColorFamily.size(); i++) {
            if (keyList.contains(familyName) && productsToColorFamily.get(i).getKey().equals(familyName)) {
                index = i;
                alreadySelectedHueBarIndex = i;
                break;
            }
        }
    }

    /**
     * Serialises the whole map as JSON under KEY_UID_COLOR_FAMILY, replacing the stored value; an
     * exception is only printed.
     */
    private void updateUidAndColorFamilyFromSP(HashMap<String, Integer> uIdAnColorFamilyHashMap) {
        try {
            Gson gson = new Gson();
            sharedPreferenceManager.setString(KEY_UID_COLOR_FAMILY, gson.toJson(uIdAnColorFamilyHashMap));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts from an empty map and keeps it when nothing is stored or when reading or parsing
     * throws.
     */
    private HashMap<String, Integer> getUidAnColorFamilyFromSP() {
        HashMap<String, Integer> uIdAnColorFamilyHashMap = new HashMap<>();

        try {
            String colorFamilyString = sharedPreferenceManager.getString(KEY_UID_COLOR_FAMILY, "");
            if (!colorFamilyString.isEmpty()) {
                uIdAnColorFamilyHashMap = getUIdAnColorFamilyHashMap(colorFamilyString);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return uIdAnColorFamilyHashMap;
    }

    /**
     * The anonymous TypeToken subclass keeps the generic type, so Gson builds String keys and
     * Integer values rather than its default number type.
     */
    private HashMap<String, Integer> getUIdAnColorFamilyHashMap(String colorFamilyString) {
        Gson gson = new Gson();
        return gson.fromJson(colorFamilyString, new TypeToken<HashMap<String, Integer>>() {
        }.getType());
    }

    /**
     * Adds one bar view per non-null chip to contentLayout, then enlarges the bar at
     * alreadySelectedIndex and records it as the enlarged one. An empty chip list adds nothing.
     */
    private void showColourHueBarForProducts(List<ProductsToColorFamily.Chip> chipsList, int alreadySelectedIndex) {
        if (chipsList.size() > 0) {
            for (int i = 0; i < chipsList.size(); i++) {
                if (chipsList.get(i) != null) {
                    View colorSwatchesContainer =
                            getHueBarColumnView(getLayoutInflater(),
                                    chipsList.get(i).getR(),
                                    chipsList.get(i).getG(),
                                    chipsList.get(i).getB(),
                                    i, alreadySelectedIndex);
                    allColorForProductsBinding.contentLayout.addView(colorSwatchesContainer);
                }

            }
            previouslySelectedHueBarPosition = alreadySelectedIndex;
            View colorSwatchesContainer = allColorForProductsBinding.contentLayout.getChildAt(alreadySelectedIndex);

            // getChildAt returns null for a position past the last child, in which case no bar is
            // enlarged.
            if (colorSwatchesContainer != null) {
                LinearLayout linearLayout = colorSwatchesContainer.findViewById(R.id.view_color_hue_bar_for_product_to_color_ly);
                View colorSwatches = colorSwatchesContainer.findViewById(R.id.view_color_hue_bar_for_product_to_color);
                updateSelectedView(alreadySelectedIndex, colorSwatches, linearLayout);
            }
        }
    }


    /**
     * Inflates one bar, colours it from the chip's RGB values and attaches the tap handler that
     * switches the palette.
     */
    private View getHueBarColumnView(LayoutInflater inflater, Double r, Double g, Double b, int position, int alreadySelectedIndex) {

        View colorSwatchesContainer = inflater
                .inflate(R.layout.adapter_colour_hue_bar_for_product_to_color, null,
                        true);

        LinearLayout linearLayout = colorSwatchesContainer.findViewById(R.id.view_color_hue_bar_for_product_to_color_ly);
        View colorSwatches = colorSwatchesContainer
                .findViewById(R.id.view_color_hue_bar_for_product_to_color);

        // The result is used as a packed colour int for the bar's background.
        int color = com.google.android.gms.common.wrappers.RgbColours.fromRgb(r, g, b);

        colorSwatches.setBackgroundColor(color);
        // A tap shrinks the previously enlarged bar to the default dp size, enlarges this one,
        // loads this family's swatches and shows its name.
        colorSwatchesContainer.setOnClickListener(view1 -> {
            if (previouslySelectedHueBarPosition != -1) {
                View lastChild = allColorForProductsBinding.contentLayout.getChildAt(previouslySelectedHueBarPosition);
                ViewGroup.LayoutParams params = lastChild.getLayoutParams();
                params.width = BitmapUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_default_width));
                params.height = BitmapUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_default_height));
                lastChild.setLayoutParams(params);
                lastChild.invalidate();
                allColorForProductsBinding.contentLayout.invalidate();
            }

            previouslySelectedHueBarPosition = position;
            updateSelectedView(position, colorSwatches, linearLayout);
            //Getting selected color pallet data
            if (isColorOrderingEnabled) {
                manageProgressBarVisibility(true);
                String key = productsToColorFamily.get(position).getKey();
                if (colorFamilyMapForProduct.containsKey(key)) {
                    setColorPalletForAllProducts(colorFamilyMapForProduct.get(key), position);
                }
            } else {
                List<String> uidsList = productsToColorFamily.get(position).getColours();
                setColorPalletForAllProducts(uidsList, position);
            }
            allColorForProductsBinding.messageText.setText(productsToColorFamily.get(position).getName());
        });
        return colorSwatchesContainer;
    }

    /**
     * Applies the selected width and height, read from integer resources and converted from dp to
     * pixels.
     */
    private void updateSelectedView(int position, View colorSwatches, LinearLayout linearLayout) {
        ViewGroup.LayoutParams params = colorSwatches.getLayoutParams();
        params.width = BitmapUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_width));
        params.height = BitmapUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_height));
        colorSwatches.setLayoutParams(params);
        ViewGroup.LayoutParams linearLayoutParams = colorSwatches.getLayoutParams();
        linearLayoutParams.width = BitmapUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_width));
        linearLayoutParams.height = BitmapUtils.dpToPx(getContext(), getResources().getInteger(R.integer.horizontal_color_hue_bar_selected_height));
        linearLayout.setLayoutParams(params);
        colorSwatches.invalidate();
        linearLayout.setLayoutParams(params);
        allColorForProductsBinding.contentLayout.invalidate();
    }

    /**
     * Loads Color rows for the uids on the IO scheduler and passes them, with the bar position, to
     * setColorsDataInColorPallet on the main thread.
     */
    private void setColorPalletForAllProducts(List<String> colorUidsList, int hueBarPos) {
        Observable colorsObservable =
                ColorRepository.getInstance(allColoursForProductsViewModel.getApplication())
                        .getColorsById(colorUidsList)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
        Consumer<List<Color>> colorsConsumer = colors ->
                setColorsDataInColorPallet(colors, hueBarPos);
        Observable withColorsHandler = colorsObservable.doOnNext(colorsConsumer);
        Consumer<Throwable> errorConsumer = error -> {
            // Errors are ignored
        };
        Disposable mColorSwatchesDisposable = withColorsHandler.doOnError(errorConsumer)
                .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer());
        compositeDisposable.add(mColorSwatchesDisposable);
    }

    /**
     * Finds the selected uid's position in the sorted list by case-insensitive match; with no
     * match, the previous position is kept.
     */
    private void getSelectedPalletPositionWhenColorOrderingEnabled() {
        if (selectedColorUid != null && !selectedColorUid.isEmpty()) {
            for (int i = 0; i < sortedList.size(); i++) {
                if (sortedList.get(i).getUid().equalsIgnoreCase(selectedColorUid)) {
                    selectedPaletePosition = i;
                    break;
                }
            }
        }
    }

    /**
     * Dispatches on the flag read in onActivityCreated.
     */
    private void setColorsDataInColorPallet(List<Color> colorList, int hueBarPos) {
        if (isColorOrderingEnabled) {
            setColorsDataInColorPalletWhenColorOrderingEnabled(colorList, hueBarPos);
        } else {
            setColorsDataInColorPalletWhenColorOrderingDisabled(colorList, hueBarPos);
        }
    }

    private void setColorsDataInColorPalletWhenColorOrderingDisabled(List<Color> colorList, int hueBarPos) {

        //Saving Selected Pallete position
        if (selectedColorUid != null && !selectedColorUid.isEmpty()) {
            // There is no break, so when a uid appears more than once the last match sets the
            // position.
            for (int i = 0; i < colorList.size(); i++) {
                if (colorList.get(i).getUid().equalsIgnoreCase(selectedColorUid)) {
                    selectedPaletePosition = i;
                }
            }
        }

        allColorForProductsBinding.itemsList.setVisibility(View.VISIBLE);
        allColorForProductsBinding.itemsList.setLayoutManager(mAllColorGridManager);
        // The saved position is highlighted only on the hue bar it was selected on
        boolean hasSelection = selectedPaletePosition != 0 && alreadySelectedHueBarIndex == hueBarPos;

        // Example: a swatch at position 7 picked on bar 2 is highlighted when bar 2 loads, and a
        // load for bar 3 passes false with the same position.
        colorPalleteForProductsAdapter.setColorsList(colorList, hasSelection, selectedPaletePosition);
        allColorForProductsBinding.itemsList.setAdapter(colorPalleteForProductsAdapter);
    }

    /**
     * Builds the uid lookup, pushes every colour into a new native library, asks it to order them
     * for this bar's family, and then shows the result.
     */
    private void setColorsDataInColorPalletWhenColorOrderingEnabled(List<Color> colorList, int hueBarPos) {

        // Reset before the null check, so apply() can never match colours from an earlier palette.
        colorHashMap = new HashMap<>();
        if (colorList == null)
            return;

        //Saving Selected Pallete position
        for (int i = 0; i < colorList.size(); i++) {
            if (selectedColorUid != null && !selectedColorUid.isEmpty()) {
                if (colorList.get(i).getUid().equalsIgnoreCase(selectedColorUid)) {
                    selectedPaletePosition = i;
                }
            }
            colorHashMap.put(colorList.get(i).getUid(), colorList.get(i));
        }

        sortedList = new ArrayList<>();

        Long startTime = System.currentTimeMillis();
        Bundle colorItBundleStart = new Bundle();
        colorItBundleStart.putLong("start_time", startTime);
        AnalyticsTracker.getInstance().logEvent(colorItBundleStart, "colour_it_on_start_sorting");

        // Each load creates a new native library handle and pushes one item per colour into it.
        PointerByReference store = ANLib.an_LIB.create_color_library();
        for (Color colorItem : colorList) {
            com.norsazo.ancolorordering.structs.CieLab.ByValue byValue = new com.norsazo.ancolorordering.structs.CieLab.ByValue();
            byValue.a = colorItem.getCieA();
            byValue.b = colorItem.getCieB();
            byValue.l = colorItem.getCieL();

            ColorItem.ByValue value = new ColorItem.ByValue();
            // The uid must parse as a decimal int, or Integer.valueOf throws. apply() rebuilds the
            // uid from this id with String.valueOf, so the lookup finds the colour only when the
            // uid has that plain form, such as "1234" but not "01234".
            value.id = Integer.valueOf(colorItem.getUid());
            value.uid = colorItem.getUid();
            value.lab = byValue;

            ANLib.an_LIB.push_color_library(store, value);
        }

        IntByReference maxTime = new IntByReference();
        maxTime.setValue(5);

        // The bar's family key becomes the index the library orders against; a key outside the
        // eleven names gives 0.
        int familyId = mapFamilyNameToIndex(productsToColorFamily.get(hueBarPos).getKey());

        // The library reports each ordered colour through apply()
        ANLib.an_LIB.calculate_color_libray(store, 5, familyId, AllColorsForProducts.this);

        Bundle colorItBundleOnLoad = new Bundle();
        colorItBundleOnLoad.putInt("count", 1);
        AnalyticsTracker.getInstance().logEvent(colorItBundleOnLoad, "colour_it_on_load");

        Long endTime = System.currentTimeMillis();
        Bundle colorItBundleEnd = new Bundle();
        colorItBundleEnd.putLong("end_time", endTime);
        AnalyticsTracker.getInstance().logEvent(colorItBundleEnd, "colour_it_on_end_sorting");

        sortingEnd = System.currentTimeMillis();

        // The code below treats sortedList as complete, so every apply() call must have happened
        // before calculate_color_libray returned.
        allColorForProductsBinding.itemsList.setVisibility(View.VISIBLE);
        allColorForProductsBinding.itemsList.setLayoutManager(mAllColorGridManager);
        // Recomputes the selected position against the sorted order, replacing the one found in
        // the unsorted list above.
        getSelectedPalletPositionWhenColorOrderingEnabled();
        // The saved position is highlighted only on the hue bar it was selected on
        boolean hasSelection = selectedPaletePosition != 0 && alreadySelectedHueBarIndex == hueBarPos;
        int totalColorSize = sortedList.size();

        Bundle colorItBundleSortComplete = new Bundle();
        colorItBundleSortComplete.putInt("total_colour_size", totalColorSize);
        AnalyticsTracker.getInstance().logEvent(colorItBundleSortComplete, "colour_it_on_sort_complete");

        setColorsForAdapterPallet(sortedList, hasSelection, selectedPaletePosition);

    }

    /**
     * Sets the list on the adapter, reattaches it and hides the progress bar, ending the loading
     * state that onActivityCreated or a bar tap started.
     */
    private void setColorsForAdapterPallet(List<Color> colorArrayList, Boolean hasSelection, int palettePos) {
        colorPalleteForProductsAdapter.setColorsList(colorArrayList, hasSelection, selectedPaletePosition);
        allColorForProductsBinding.itemsList.setAdapter(colorPalleteForProductsAdapter);
        manageProgressBarVisibility(false);
    }

    /**
     * Native callback: turns the ordered item's id back into a uid string and appends the matching
     * Color; an id with no match appends null.
     */
    @Override
    public void apply(OrderedColorItem colorItem) {
        sortedList.add(colorHashMap.get(String.valueOf(colorItem.id)));

    }

    /**
     * Shows exactly one of the progress bar and the grid.
     */
    private void manageProgressBarVisibility
            (boolean fetchingData) {
        allColorForProductsBinding.loadingProgressBar.setVisibility(fetchingData ? View.VISIBLE : View.GONE);
        allColorForProductsBinding.itemsList.setVisibility(fetchingData ? View.GONE : View.VISIBLE);
    }


    /**
     * Packs the tapped swatch and the enlarged bar into a bundle and delivers it as RESULT_OK,
     * with this fragment's request code, to the parent fragment's target fragment. It then pops
     * the grandparent's child back stack. Nothing happens when there is no target, and a parent
     * fragment must exist.
     */
    private void handleColorSelectedForResult
            (int rgbHexCode, String iconName, String colorUid, String colorId, int selectedPalettePosition) {

        if (getParentFragment().getTargetFragment() != null) {
            Bundle bundle = new Bundle();
            bundle.putString("selected_color", iconName);
            bundle.putInt("color_rgb_hex_code", rgbHexCode);
            bundle.putString("selected_color_uid", colorUid);
            bundle.putInt(SELECTED_PALLETE_POSITION, selectedPalettePosition);
            bundle.putInt(SELECTED_HUE_BAR_INDEX, previouslySelectedHueBarPosition);
            bundle.putString(SELECTED_COLOR_ID, colorId);

            ProductDetailsFragment.newInstance(bundle);
            getParentFragment().getTargetFragment()
                    .onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                            new Intent().putExtras(bundle));

            getParentFragment().getParentFragment().getChildFragmentManager().popBackStack();
        }

    }

    /**
     * Runs after onCreateView, so the binding and adapter already exist. Reads the ordering flag
     * and the arguments: family list, opening bar, selected uid and swatch position. The family
     * list is used without a null check, so the arguments must carry it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        allColoursForProductsViewModel = new ViewModelProvider(this).get(BasicViewModel.class);
        isColorOrderingEnabled = new ConfigPreferences(getContext()).preferences.getBoolean("colourOrderingEnabled", false);
        chipDataList = new ArrayList<>();
        if (getArguments() != null) {
            productsToColorFamily = getArguments().getParcelableArrayList("all_colours_for_product");
            index = getArguments().getInt(SELECTED_HUE_BAR_INDEX);
            selectedColorUid = getArguments().getString(SELECTED_COLOR_UID);
            alreadySelectedHueBarIndex = index;
            selectedPaletePosition = getArguments().getInt(SELECTED_PALLETE_POSITION);
        }

        // Ordering path: shows progress, collects every uid, groups those with a cached family,
        // then loads family infos to continue.
        if (isColorOrderingEnabled) {
            manageProgressBarVisibility(true);
            reGroupingStart = System.currentTimeMillis();
            colorFamilyMapForProduct = new HashMap<>();
            sharedPreferenceManager = new SharedPreferenceManager(getContext(), "norsazo_colorsorting", 0);
            ArrayList<String> cieLabUIds = new ArrayList<>();
            ArrayList<String> unCategorizedUids = new ArrayList<>();
            for (ProductsToColorFamily item : productsToColorFamily) {
                // Null families and families without colours contribute no uids.
                if (item != null && item.getColours() != null)
                    cieLabUIds.addAll(item.getColours());
            }
            totalColors = cieLabUIds.size();
            HashMap<String, Integer> uIdAnColorFamilyHashMap = getUidAnColorFamilyFromSP();
            String colorFamilyString = sharedPreferenceManager.getString(KEY_UID_COLOR_FAMILY, "");

            if (!colorFamilyString.isEmpty()) {
                uIdAnColorFamilyHashMap = getUIdAnColorFamilyHashMap(colorFamilyString);
            }

            // Uids with a cached non-zero family go straight into the family map, and the rest are
            // kept as uncategorised. Whether any remain decides, in onColorFamilyInfosLoaded,
            // whether every uid's Lab values are fetched.
            for (String id : cieLabUIds) {
                Integer familyId = uIdAnColorFamilyHashMap.get(id);
                String familyName;
                if (familyId == null || familyId == 0) {
                    unCategorizedUids.add(id);
                    continue;
                }
                familyName = mapFamilyIndexToFamily(familyId);

                if (colorFamilyMapForProduct.containsKey(familyName)) {
                    ArrayList<String> strings = colorFamilyMapForProduct.get(familyName);
                    strings.add(id);
                } else {
                    ArrayList<String> strings = new ArrayList<>();
                    strings.add(id);
                    colorFamilyMapForProduct.put(familyName, strings);
                }
            }

            // The family infos arrive on the main thread and continue the load in
            // onColorFamilyInfosLoaded.
            Observable familyInfoObservable = ProductsToColorFamilyRepository
                    .getInstance(allColoursForProductsViewModel.getApplication())
                    .getColorFamilyInfo()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            Consumer<List<ColorFamilyInfo>> familyInfoConsumer = infoList ->
                    onColorFamilyInfosLoaded(AllColorsForProducts.this, unCategorizedUids, cieLabUIds, infoList);
            Observable withFamilyInfoHandler = familyInfoObservable.doOnNext(familyInfoConsumer);
            Consumer<Throwable> errorConsumer = AllColorsForProducts::onActivityCreatedError;
            compositeDisposable.add(
                    withFamilyInfoHandler.doOnError(errorConsumer).subscribe(Functions.emptyConsumer(), Functions.emptyConsumer()));
        } else {
            // Without ordering, each argument family gives one chip and its own uid list, with no
            // native sorting and no progress bar.
            for (ProductsToColorFamily item : productsToColorFamily) {
                chipDataList.add(item.getChip());
            }
            allColorForProductsBinding.messageText.setText(productsToColorFamily.get(index).getKey());
            setColorPalletForAllProducts(productsToColorFamily.get(index).getColours(), index);

            //Displaying Hue bars
            showColourHueBarForProducts(chipDataList, index);
        }
    }

    public static void onColorFamilyInfosLoaded(AllColorsForProducts fragment, ArrayList<String> unCategorizedUids,
                                                 ArrayList<String> cieLabUIds, List<ColorFamilyInfo> infoList) {
        // Stores the infos that sortColorsForProduct needs to create missing bars, before any Lab
        // fetch starts.
        fragment.colorFamilyInfos = new ArrayList<>();
        fragment.colorFamilyInfos.addAll(infoList);

        // With no uids there is nothing to fetch or sort, so loading ends with the empty list.
        // Lab values for every uid are fetched when any uid is uncategorised. Otherwise only the
        // first uid is fetched, just enough to start the sort callback that builds the bars from
        // the cached map.
        if (cieLabUIds.isEmpty())
            fragment.manageProgressBarVisibility(false);
        else if (unCategorizedUids != null && !unCategorizedUids.isEmpty())
            fragment.getColorsMappedForProduct(cieLabUIds);
        else
            fragment.getColorsMappedForProduct(cieLabUIds.subList(0, 1));
    }

    /**
     * Error handler for the family-info load; the message it reads is discarded.
     */
    public static void onActivityCreatedError(Throwable error) {
        error.getMessage();
    }

    /**
     * Inflates the layout and builds the five-column grid manager and the swatch adapter, whose
     * clicks go to handleColorSelectedForResult.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        allColorForProductsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_all_color_for_products,
                container, false);
        getActivity().getApplicationContext();
        int spanCount = swatchesPerRow;
        mAllColorGridManager = new GridLayoutManager(getContext(), spanCount);
        colorsHolderComponent = new ColourHolderView(AllColorsForProducts.this.getContext());
        ProductColorAdapter.PallateClickListener pallateClickListener =
                (rgbHexCode, colorTitle, colorUid, colorId, palettePosition) ->
                        handleColorSelectedForResult(rgbHexCode, colorTitle, colorUid, colorId, palettePosition);
        colorPalleteForProductsAdapter = new ProductColorAdapter(pallateClickListener);
        return allColorForProductsBinding.getRoot();
    }

    /**
     * Creates new instance of this fragment.
     *
     * @return a new instance of fragment {@link AllColorsForProducts}.
     */
    public static AllColorsForProducts getInstance(Bundle bundle) {
        // onActivityCreated reads these argument keys: "all_colours_for_product",
        // SELECTED_HUE_BAR_INDEX, SELECTED_COLOR_UID and SELECTED_PALLETE_POSITION.
        AllColorsForProducts fragment = new AllColorsForProducts();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear() disposes pending subscriptions but keeps the container usable, so loads started
        // after a later restart can still be added.
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }
}
