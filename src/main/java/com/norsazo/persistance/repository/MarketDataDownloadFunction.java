/*
 * RxJava Function with two branches chosen by taskId: task 0 forwards a colour search to
 * ColorRepository, and any other task turns an emitted MarketDataUpdate into one Observable that
 * downloads its updated files. For downloads, primary is the app Context and secondary the
 * MarketDataProcessor. The device type decides which file variants are fetched. The per-file
 * download Observables are then zipped, so the result emits only after every chosen download has
 * emitted.
 */
package com.norsazo.persistance.repository;

import android.content.Context;

import com.norsazo.adapters.VideoAdapter;
import com.norsazo.datamigrators.MarketDataProcessor;
import com.norsazo.entity.marketdataupdater.MarketDataUpdate;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.views.fragments.TypedCallback;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class MarketDataDownloadFunction implements Function, VideoAdapter.VideoListener {
  public final int taskId;
  public final Object primary;
  public final Object secondary;

  public MarketDataDownloadFunction(int taskId, Object primary, Object secondary) {
    this.taskId = taskId;
    this.primary = primary;
    this.secondary = secondary;
  }

  @Override
  public final Object apply(Object obj) {
    switch (this.taskId) {
      case 0:
        return ((ColorRepository) this.primary).getSearchedColoursWithCollectionIds((Set) this.secondary, (List) obj);
      default:
        Context appContext = (Context) this.primary;
        MarketDataProcessor marketDataProcessor = (MarketDataProcessor) this.secondary;
        MarketDataUpdate update = (MarketDataUpdate) obj;
        io.reactivex.Observable result;
        // A null or empty file list skips all downloading and takes the branch that emits one
        // empty list.
        if (update.getUpdatedFiles() != null && update.getUpdatedFiles().size() > 0) {
          update.getUpdatedFiles().size();
          update.toString();
          ArrayList downloads = new ArrayList<>();
          List updatedFiles = update.getUpdatedFiles();
          if (DeviceUtils.isTablet(appContext)) {
            for (String fileName : (List<String>) updatedFiles) {
              // The base name is everything before the last dot: for "paints.json" it is "paints"
              // and the tablet name looked for is "paints_ipad_tablet.json"; a name with no dot
              // makes lastIndexOf return -1 and substring throws.
              String baseName = fileName.substring(0, fileName.lastIndexOf("."));
              // a phone file is skipped when its tablet variant is also in the update
              if (fileName.contains("_ipad_tablet")
                  || !updatedFiles.contains(fileName.replace(baseName, baseName + "_ipad_tablet"))) {
                downloads.add(marketDataProcessor.downloadFile(fileName));
              }
            }
          } else {
            // Phones fetch every file without the tablet marker, whether or not a tablet variant
            // is also listed.
            for (String fileName : (List<String>) updatedFiles) {
              if (!fileName.contains("_ipad_tablet")) {
                downloads.add(marketDataProcessor.downloadFile(fileName));
              }
            }
          }
          downloads.toString();
          // zip waits for every download, and onErrorReturnItem turns a failure in any of them
          // into one empty list instead of an error. If filtering left no downloads, zip over an
          // empty list completes without emitting.
          result = io.reactivex.Observable.zip(downloads, new TypedCallback(0)).onErrorReturnItem(new ArrayList<>());
        } else {
          result = io.reactivex.Observable.just(new ArrayList<>());
        }
        return result;
    }
  }
}
