/*
 * Loads colour-wall entries from market JSON and stores them through ColorRepository, and writes
 * the pillar image names to the "ColourPillarImages" preferences. processDataTask defers the work
 * to subscription time. processDataTaskBody optionally clears both stores, then getColourWallColor
 * reads and parses the JSON and saves image names while it parses, and the filtered wall list is
 * inserted last. processUpdateDataTask decides whether an updated file, the bundled asset or
 * nothing is loaded.
 */
package com.norsazo.datamigrators;

import android.content.Context;

import com.norsazo.entity.colorwall.ColorWall;
import com.norsazo.entity.colorwall.ColorWallMasterClass;
import com.norsazo.model.ColourPillarImages;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.persistance.repository.ColorRepository;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ColourWallDataMigrator extends DataMigrator {

    private ColorRepository colorRepository;
    private SharedPreferenceManager sharedPrefManager;

    /**
     * Lazily created shared instance; the Context passed on the first getInstance call is the one
     * the repository and preferences keep.
     */
    private static ColourWallDataMigrator colourWallDataMigrator;

    public static ColourWallDataMigrator getInstance(Context context) {
        if (null == colourWallDataMigrator) {
            colourWallDataMigrator = new ColourWallDataMigrator(context);
        }
        return colourWallDataMigrator;
    }

    private ColourWallDataMigrator(Context context) {
        super(context);
        // Must be set before any path is built, since DataMigrator uses fileNamePrefix to name the
        // asset and update files.
        fileNamePrefix = "coloursWall";
        colorRepository = ColorRepository.getInstance(context);
        sharedPrefManager = new SharedPreferenceManager(context, "ColourPillarImages", Context.MODE_PRIVATE);
    }

    /**
     * Returns only entries with both a row and a column number; entries missing either are
     * dropped, not inserted.
     */
    private List<ColorWall> getColourWallColor(String... fileNamesToProcess) {

        boolean isListEmpty;
        // With no file names this reads the bundled asset, and with names it reads only the first
        // one from the update folder.
        String responseJSON = getJsonString(fileNamePrefix, fileNamesToProcess);

        ColorWallMasterClass masterClass = convertJsonData(ColorWallMasterClass.class, responseJSON);

        ColourPillarImages colourPillarImages = masterClass.getColourPillarImages();
        if (null != colourPillarImages) {
            saveImageNamesToSharedPrefs(colourPillarImages);
        }

        List<ColorWall> colorWallArrayList = new ArrayList<>();

        ColorWall colorWallObj;
        List<ColorWall> tempList = masterClass.getColorsListWall();
        Iterator<ColorWall> colorwalliterator = tempList.iterator();
        while (colorwalliterator.hasNext()) {
            colorWallObj = colorwalliterator.next();
            // Example: an entry with row 2 and a null column is skipped, while row 2, column 5 is
            // kept.
            isListEmpty = ((colorWallObj.getRowNumber()
                    == null) || (colorWallObj.getColumnNumber() == null));
            if (!isListEmpty) {
                colorWallArrayList.add(colorWallObj);
            }
        }

        return colorWallArrayList;
    }



    /**
     * A replacing load clears the wall rows and pillar image names first, since the parse below
     * writes the new image names.
     */
    private Boolean processDataTaskBody(boolean isFreshInstall, String[] fileNamesToProcess) {
        if (isFreshInstall) {
            clearData();
        }
        colorRepository.insertColourWallData(getColourWallColor(fileNamesToProcess));
        return true;
    }

    /**
     * Keys are 1-based: an imageCount of 3 writes ColourPillarImages1, ColourPillarImages2 and
     * ColourPillarImages3. Keys above the new count keep earlier values unless clearData ran
     * first.
     */
    private void saveImageNamesToSharedPrefs(ColourPillarImages colourPillarImages) {
        for (int i = 1; i <= colourPillarImages.imageCount(); i++) {
            String imageName = colourPillarImages.getImageNameForColourPillar(i);
            String key = "ColourPillarImages" + i;
            sharedPrefManager.setString(key, imageName);
        }
    }

    /**
     * Empties the pillar image preferences and the repository's colour-wall data together, so the
     * two stay in step.
     */
    public void clearData() {
        sharedPrefManager.clear();
        colorRepository.clearColorWallData();
    }

    @Override
    public Observable<Boolean> processDataTask(boolean isFreshInstall, final String... fileNamesToProcess) {
        // fromCallable runs the body only when subscribed, on the subscriber's scheduler; an
        // exception in the body reaches onError instead of emitting false.
        return new ObservableFromCallable<>(() -> processDataTaskBody(isFreshInstall, fileNamesToProcess));
    }

    /**
     * Chooses between an updated file, the bundled asset, or no work, based on whether the update
     * list names this migrator's file.
     */
    public Observable<Boolean> processUpdateDataTask(List<String> fileNamesToProcess, boolean isFreshInstall) {

        StringBuilder builder = new StringBuilder();
        builder.append(fileNamePrefix).append(".").append(MARKET_CODE).append("-");
        String assetsFileName = builder.append(getLanguage()).append(FILE_TYPE).toString();
        // The built name matches the asset name without its folder, e.g.
        // "coloursWall.enlexp-nl.json"; a match reloads from the update folder after clearing.
        if (fileNamesToProcess.contains(assetsFileName)) {
            return processDataTask(true, assetsFileName);
        } else {
            // Without a matching update, an existing install reloads from the bundled asset
            // without clearing first.
            if (!isFreshInstall){
                return processDataTask(false);
            } else {
                // A fresh install with no matching update emits true and touches nothing.
                return Observable.just(true);
            }
        }
    }
}
