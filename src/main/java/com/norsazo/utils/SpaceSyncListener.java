/*
 * Compares the cloud spaces of one response with the ideas loaded from local storage and starts
 * the matching sync. With no local ideas, every cloud space goes to ProjectRepository.syncSpaces,
 * or progress is hidden when there are none. Otherwise it collects cloud spaces without a local
 * idea, local ideas whose space is gone from the cloud, and cloud spaces newer than or different
 * from their local copy. Those three lists, flag arrays and all results go into a SyncChainStep
 * handed to syncLocalIdeas with the filtered local ideas. A load error hides progress and calls
 * onStarted on the callbacks.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.os.Bundle;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.myidea.MyIdeaCustomClass;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.shoppingcart.cartdetails.CartPredicate;
import com.norsazo.model.spacemodel.SpaceResponse;
import com.norsazo.model.spacemodel.Spaces;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.stream.Collectors;

import io.reactivex.disposables.CompositeDisposable;

public final class SpaceSyncListener implements ProjectRepository.CustomClassCallback {

  public final SpaceSyncArgs context;
  public final SpaceResponse response;

  /**
   * The response is captured when the listener is built, before local ideas are loaded.
   */
  public SpaceSyncListener(SpaceSyncArgs args, SpaceResponse response) {

    context = args;
    this.response = response;
  }

  @Override
  public void onLoaded(List<MyIdeaCustomClass> results) {

    // With no local ideas, every cloud space is synced directly; an empty or missing cloud list
    // leaves nothing to sync, so the progress dialog goes.
    if (results == null || results.isEmpty()) {
      if (response != null && response.spacesList != null && !response.spacesList.isEmpty()) {

        int spaceSize = response.spacesList.size();
        Bundle bundle = new Bundle();
        bundle.putInt("value", spaceSize);
        // Tracks how many cloud spaces are about to be synced.
        AnalyticsTracker.getInstance().trackEvent(bundle, "get_all_space_cloud_size");

        ProjectRepository.syncSpaces(context.activity, context.callbacks,
            context.repository, context.disposables, response.spacesList, false);
      } else {
        context.repository.hideProgress();
      }

      return;
    }

    SpaceSyncArgs options = context;
    ProjectRepository repository = options.repository;
    Activity activity = options.activity;
    SpaceResponse spaceResponse = response;
    CompositeDisposable disposables = options.disposables;
    ProjectRepository.Callback callbacks = options.callbacks;

    // Shared state flags handed to the sync callback
    Boolean[] syncStarted = new Boolean[1];
    // Both flags start as FALSE. The arrays let SyncChainStep change them after this method
    // returns.
    Boolean notStarted = syncStarted[0] = Boolean.FALSE;
    // Only ideas passing CartPredicate(1) go to syncLocalIdeas; the comparisons below use all
    // results.
    List localIdeas = (List) results.stream().filter(new CartPredicate(1)).collect(Collectors.toList());

    // Cloud spaces that have no local idea yet
    Boolean[] newSpacesHandled = {notStarted};
    ArrayList newSpaces = new ArrayList<>();

    // Checked here as well, because reaching this point means local ideas exist while the response
    // or its list may be missing.
    if (spaceResponse == null || spaceResponse.spacesList == null) {
      repository.hideProgress();
      return;
    }

    int spaceSize = spaceResponse.spacesList.size();
    Bundle bundle = new Bundle();
    bundle.putInt("value", spaceSize);
    // The tracked value is the cloud space count, not the number of local ideas.
    AnalyticsTracker.getInstance().trackEvent(bundle, "get_all_project_stored_local_db_size");

    // A space is new when no idea has the same non-empty space id. Example: cloud spaces A and B
    // with one local idea in space A give newSpaces = [B].
    for (Spaces spaces : spaceResponse.getSpacesList()) {
      boolean found = false;
      for (MyIdeaCustomClass idea : results) {
        if (spaces.getSpace_id().equals(idea.getMyIdeaName().getSpaceId())
            && !AppUtils.isStringEmpty(idea.getMyIdeaName().getSpaceId())) {
          found = true;
        }
      }
      if (!found) {
        newSpaces.add(spaces);
      }
    }

    // Local ideas whose space no longer exists in the cloud
    Boolean[] removedHandled = {Boolean.FALSE};
    ArrayList removedIdeas = new ArrayList<>();
    // An idea with a non-empty space id is removed when no cloud space passes MyIdeaSpaceFilter
    // for it; with an empty cloud list, every such idea lands here.
    for (MyIdeaCustomClass idea : results) {
      if (spaceResponse.getSpacesList().stream().filter(new MyIdeaSpaceFilter(idea)).collect(Collectors.toList()).isEmpty()
          && !AppUtils.isStringEmpty(idea.getMyIdeaName().getSpaceId())) {
        removedIdeas.add(idea);
      }
    }

    // Cloud spaces that changed compared to the local copy
    Boolean[] updatedHandled = {Boolean.FALSE};
    ArrayList updatedSpaces = new ArrayList<>();
    // Each cloud space is compared with every idea of the same space id; a space is added when its
    // cloud date is later, or when the dates are equal but the asset counts disagree.
    for (Spaces spaces : spaceResponse.getSpacesList()) {
      for (MyIdeaCustomClass idea : results) {
        MyIdeaName ideaName = idea.getMyIdeaName();
        if (spaces.getSpace_id().equals(ideaName.getSpaceId())) {
          String cloudDate = spaces.getModifiedSpaceDate();
          String localDate = ideaName.getModifiedSpaceDate();
          boolean cloudIsNewer;
          try {
            // Dates are parsed as UTC timestamps with milliseconds and a literal 'Z'; a parse
            // failure counts as not newer.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
            format.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date cloud = format.parse(cloudDate);
            Date local = format.parse(localDate);
            cloudIsNewer = cloud != null && cloud.compareTo(local) > 0;
          } catch (ParseException e) {
            e.getMessage();
            cloudIsNewer = false;
          }
          if (cloudIsNewer) {
            updatedSpaces.add(spaces);
          } else {
            // An older cloud date leads to no update; only an equal date goes on to the asset
            // checks below.
            String cloudDateAgain = spaces.getModifiedSpaceDate();
            String localDateAgain = ideaName.getModifiedSpaceDate();
            boolean sameDate;
            try {
              DateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);
              format.setTimeZone(TimeZone.getTimeZone("UTC"));
              Date cloud = format.parse(cloudDateAgain);
              Date local = format.parse(localDateAgain);
              sameDate = cloud != null && cloud.compareTo(local) == 0;
            } catch (ParseException e) {
              e.getMessage();
              sameDate = false;
            }
            if (sameDate) {
              // Equal dates still update when the cloud has assets and either local list is
              // present but empty. Example: 2 assets, an empty colour list and 2 products are
              // added even though the counts match.
              if (spaces.getAssetsList() != null && !spaces.getAssetsList().isEmpty()
                  && (idea.getMyIdeaColourDetailsList() != null
                  && idea.getMyIdeaColourDetailsList().isEmpty()
                  || idea.getMyIdeaProductDetailsList() != null
                  && idea.getMyIdeaProductDetailsList().isEmpty())) {
                updatedSpaces.add(spaces);
              } else if (spaces.getAssetsList() != null && spaces.getAssetsList().size()
                  != (idea.getMyIdeaColourDetailsList() == null ? 0
                  : idea.getMyIdeaColourDetailsList().size())
                  + (idea.getMyIdeaProductDetailsList() == null ? 0
                  : idea.getMyIdeaProductDetailsList().size())) {
                updatedSpaces.add(spaces);
              } else if ((idea.getMyIdeaProductDetailsList() != null
                  && !idea.getMyIdeaProductDetailsList().isEmpty()
                  || idea.getMyIdeaColourDetailsList() != null
                  && !idea.getMyIdeaColourDetailsList().isEmpty())
                  && (spaces.getAssetsList() == null || spaces.getAssetsList().isEmpty())) {
                updatedSpaces.add(spaces);
              }
            }
          }
        }
      }
    }

    // Set to TRUE just before the hand-off, so SyncChainStep starts with the sync marked as
    // started while the other three flags stay FALSE.
    syncStarted[0] = Boolean.TRUE;
    // SyncChainStep gets the three collected lists together with all results, not only the
    // filtered local ideas.
    repository.syncLocalIdeas(activity, true, localIdeas, disposables,
        new SyncChainStep(repository, callbacks, syncStarted, newSpacesHandled, newSpaces, activity,
            disposables, removedHandled, removedIdeas, updatedHandled, updatedSpaces, results));
  }

  /**
   * A failed local load still hides progress and signals onStarted to the callbacks.
   */
  @Override
  public void onError() {

    context.repository.hideProgress();
    context.callbacks.onStarted();
  }
}
