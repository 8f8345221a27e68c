/*
 * Handles a posted message by consuming a deep-link intent stored on MainActivity and opening a
 * visualizer, colour or product destination. It reads and writes the activity's shared state
 * (deepLinkIntent, deepLinkConsumed and the static hasDeepLink flag) and adds each async load to
 * the activity's compositeDisposable. Routing runs only after onboarding, and only once a fragment
 * is active and targeting consent is granted. Otherwise the intent is either kept for a later
 * message or dropped.
 */
package com.norsazo.views.activities;

import app.consent.ConsentLogHelper;

import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.norsazo.ar.views.fragments.FragmentResultConsumer;
import com.norsazo.ar.views.fragments.UiActionConsumer;
import com.norsazo.datamigrators.ActionRunnable;
import com.norsazo.RxErrorConsumer;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.LorroviaUtils;
import com.norsazo.utils.onetrust.OneTrustConsent;
import com.norsazo.viewmodels.fragmentviewmodel.AddAssetsViewModel;

public final class DeepLinkHandler extends Handler {

   public final MainActivity activity;


   public DeepLinkHandler(MainActivity mainActivity, Looper looper) {
      super(looper);
      activity = mainActivity;
   }

   @Override
   public final void handleMessage(Message message) {
      Intent deepLinkIntent = activity.deepLinkIntent;
      if (deepLinkIntent != null) {
         Uri data = deepLinkIntent.getData();
         // A first-run user or an intent without data falls through to clear deepLinkIntent below,
         // so that link is dropped rather than retried.
         if (!activity.preferences.getBoolean("is_first_time", true) && data != null) {
            MainActivity mainActivity = activity;
            // Without an active fragment or targeting consent, the method returns with
            // deepLinkIntent still set, so a later message can try the same link again.
            if (mainActivity.activeFragment != null && OneTrustConsent.hasTargetingConsent(mainActivity.getApplicationContext())) {
               activity.activeFragment.resetToRoot();
               // Lock mode 1 is LOCK_MODE_LOCKED_CLOSED, so the drawer stays shut while the linked
               // screen opens. The feedback form is closed in the steps that follow.
               activity.binding.drawerLayout.setDrawerLockMode(1);
               ConsentLogHelper.getInstance().dismissTrackedUi();
               if (activity.appFlags.isFeedbackEnabled()) {
                  activity.lorrovia.closeForm();
                  LorroviaUtils lorrovia = activity.lorrovia;
                  if (lorrovia.formShown) {
                     lorrovia.dismissForm();
                  }
               }
               // Only the last path segment picks the target. A URI with no path segments matches
               // no target.
               String lastPathSegment = data.getPathSegments().isEmpty() ? "" : data.getPathSegments().get(data.getPathSegments().size() - 1);
               // 65535 marks no match. Each hash test is confirmed by equals, so a string with a
               // colliding hash still selects nothing. For example, a path ending in /colours
               // gives c = 1 and takes the colour detail branch.
               char c = 65535;
               int hashCode = lastPathSegment.hashCode();
               if (hashCode != -2088515052) {
                  if (hashCode != 949550119) {
                     if (hashCode == 1516254720 && lastPathSegment.equals("productdetail")) {
                        c = 2;
                     }
                  } else if (lastPathSegment.equals("colours")) {
                     c = 1;
                  }
               } else if (lastPathSegment.equals("visualize")) {
                  c = 0;
               }
               if (c == 0) {
                  MainActivity mainActivity2 = activity;
                  // The colour's pillar number is looked up first and flatMapped into a further
                  // lookup with the same color_uid. The work runs on the io scheduler, and results
                  // reach UiActionConsumer on the main thread.
                  String queryParameter = data.getQueryParameter("color_uid");
                  AddAssetsViewModel addAssetsViewModel = mainActivity2.fragmentViewModel;
                  io.reactivex.Maybe colourPillarNumber = addAssetsViewModel.colorRepository.getColourPillarNumber(queryParameter);
                  io.reactivex.Observable pillarObservable = colourPillarNumber.toObservable()
                        .flatMap(new androidx.room.ColourWallOrIdeaLookup(queryParameter, 2, addAssetsViewModel));
                  UiActionConsumer onNext = new UiActionConsumer(mainActivity2, 1);
                  io.reactivex.Observable withNext = pillarObservable;
                  RxErrorConsumer errorConsumer = new RxErrorConsumer(9);
                  io.reactivex.disposables.Disposable disposable = withNext
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(onNext, errorConsumer);
                  mainActivity2.compositeDisposable.add(disposable);
               } else if (c != 1) {
                  if (c == 2) {
                     MainActivity mainActivity2 = activity;
                     // productID is tried first, and the lowercase productid key only when that is
                     // empty, so either spelling in the query works.
                     String queryParameter2 = data.getQueryParameter("productID");
                     if (AppUtils.isStringEmpty(queryParameter2)) {
                        queryParameter2 = data.getQueryParameter("productid");
                     }
                     io.reactivex.Maybe productMaybe = mainActivity2.sharedViewModel.productRepository.getProduct(queryParameter2)
                           .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                     io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                     io.reactivex.Maybe observedMaybe = productMaybe.observeOn(
                           mainScheduler);
                     FragmentResultConsumer onSuccess = new FragmentResultConsumer(mainActivity2, 5);
                     io.reactivex.Maybe withSuccess = observedMaybe.doOnSuccess(
                           onSuccess);
                     ActionRunnable resultHandler = new ActionRunnable(mainActivity2, 1);
                     // doOnSuccess handles a found product and doOnComplete the case where the
                     // Maybe ends without one. The empty consumers passed to subscribe absorb any
                     // error, so it never reaches the global handler.
                     io.reactivex.disposables.Disposable disposable = withSuccess.doOnComplete(
                           resultHandler).subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.emptyConsumer());
                     mainActivity2.compositeDisposable.add(disposable);
                  }
               } else {
                  MainActivity mainActivity2 = activity;
                  // This branch has the same shape as product detail, with MainActivityConsumer
                  // for a found colour and MainActivityAction when the lookup comes back empty.
                  String queryParameter3 = data.getQueryParameter("color_uid");
                  io.reactivex.Maybe colourMaybe = mainActivity2.fragmentViewModel.colorRepository.getColorDetail(queryParameter3)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io());
                  io.reactivex.Scheduler mainScheduler = io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
                  io.reactivex.Maybe observedMaybe = colourMaybe.observeOn(
                        mainScheduler);
                  MainActivityConsumer onSuccess = new MainActivityConsumer(mainActivity2, 0);
                  io.reactivex.Maybe withSuccess = observedMaybe.doOnSuccess(
                        onSuccess);
                  MainActivityAction resultHandler = new MainActivityAction(mainActivity2, 0);
                  io.reactivex.disposables.Disposable disposable = withSuccess.doOnComplete(resultHandler)
                        .subscribe(io.reactivex.internal.functions.Functions.emptyConsumer(), io.reactivex.internal.functions.Functions.emptyConsumer());
                  mainActivity2.compositeDisposable.add(disposable);

               }
               // This line is reached for any last segment, including one that matched no branch,
               // so an unknown link is still marked consumed. deepLinkIntent itself is not cleared
               // on this path.
               activity.deepLinkConsumed = true;
               MainActivity.hasDeepLink = false;
               return;
            }
            return;
         }
         activity.deepLinkIntent = null;
      }
   }
}
