/*
 * Handles an RxJava result for one screen or helper, with the integer kind choosing the branch and
 * target cast to that branch's type, as in DispatchConsumer. The branches preload feedback forms,
 * show or hide progress, collect colour chips for loading, show colour search results, pass a
 * newly created idea back or open it, report add-to-cart errors and hand over a store list.
 * Emitted values are cast per branch, so a target and kind that don't match throw
 * ClassCastException when a value arrives.
 */
package com.norsazo.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.colors.Group;
import com.norsazo.entity.feedback.Feedback;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.ColorSearchModel;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.login.DeleteAccountWarningFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment2;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment;
import com.norsazo.views.fragments.shoppingcart.CheckoutAddressFragment;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public final class ResultConsumer implements Consumer {
    public final int kind;
    public final Object target;

    public ResultConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings({"unchecked", "RedundantCast"})
    @Override
    public final void accept(Object t) {
        switch (kind) {
            case 0:
                final LorroviaUtils utils = (LorroviaUtils)target;
                final List<Feedback> feedbackList = (List<Feedback>)t;

                // Collects each entry's passive form id in list order and preloads them all in one
                // call, which is skipped while utils.lorrovia is null.
                if (feedbackList != null && feedbackList.size() > 0) {
                    final List<String> listPreloadFeedback = new ArrayList<>();
                    for (Feedback feedback: feedbackList) {
                        listPreloadFeedback.add(feedback.getPassiveFormId());
                    }
                    if (utils.lorrovia != null) {
                        utils.lorrovia.preloadFeedbackForms(listPreloadFeedback);
                    }
                }
                break;
            case 1:
                // The emitted value is ignored; this branch only shows the progress view.
                final DeleteAccountWarningFragment fragment = (DeleteAccountWarningFragment)target;
                fragment.binding.progress.setVisibility(View.VISIBLE);
                break;
            case 2:
                final MultiCollectionFragment _this2 = (MultiCollectionFragment)target;
                final List<Group> groups = (List<Group>)t;

                // Chips of every group are appended to the fragment's list, which is not cleared
                // here. selectedColorUids then refers to that same list object, so a later change
                // through either name shows in both.
                for (Group group : groups) {
                    _this2.groups.addAll(group.getColourChips());
                }
                _this2.selectedColorUids = _this2.groups;
                _this2.loadColours(_this2.collectionId, _this2.selectedColorUids);
                break;
            case 3:
                final MultiCollectionFragment2.SearchState state = (MultiCollectionFragment2.SearchState)target;

                state.fragment.colorSearchModel = (ColorSearchModel) t;
                // With results, the empty text is hidden and the list is shown. The
                // "colourSearchFilterEnabled" flag in the "norsazo_configurations" preferences,
                // false by default, picks the filtered list over the full one. The keyboard is
                // hidden whether or not anything was found.
                if (state.fragment.colorSearchModel.getAllColorsList().size() > 0) {
                    state.fragment.binding.emptyText.setVisibility(View.GONE);
                    state.fragment.binding.resultsList.setVisibility(View.VISIBLE);
                    if (new SharedPreferenceManager(state.fragment.getContext(), "norsazo_configurations", 0).getBoolean("colourSearchFilterEnabled",false)) {
                        state.fragment.searchResultAdapter.results = state.fragment.colorSearchModel.getAllColorsFilterList();
                    }else{
                        state.fragment.searchResultAdapter.results = state.fragment.colorSearchModel.getAllColorsList();
                    }
                    state.fragment.searchResultAdapter.notifyDataSetChanged();
                } else {
                    state.fragment.binding.emptyText.setVisibility(View.VISIBLE);
                    state.fragment.binding.resultsList.setVisibility(View.GONE);
                }
                AppUtils.hideKeyboard(state.fragment.binding.searchEdit);
                break;
            case 4:
                final IdeaDetailsFragment ideaDetailsFragment = (IdeaDetailsFragment)target;
                // The details are loaded before the progress bar is hidden.
                ideaDetailsFragment.loadIdeaDetails();
                ideaDetailsFragment.binding.progressBar.setVisibility(View.GONE);
                break;
            case 5:
                final MyIdeasFragment myIdeasFragment = (MyIdeasFragment)target;
                myIdeasFragment.isDataReady = true;
                myIdeasFragment.tryLoadIdeas();
                break;
            case 6:
                final NewIdeaFragment fragment1 = (NewIdeaFragment)target;

                // Request code 101 means a target fragment asked for the idea. It receives the
                // MyIdeaName parcel under "idea_key" with RESULT_OK, and this screen is then
                // popped. Otherwise the creation is logged and the details screen opens, where
                // "idea_key" holds the int id instead.
                if (fragment1.getTargetRequestCode() == 101) {
                    Bundle result = new Bundle();
                    result.putParcelable("idea_key", (MyIdeaName) t);
                    fragment1.getTargetFragment().onActivityResult(fragment1.getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(result));
                    if (fragment1.getFragmentManager() != null) {
                        fragment1.getFragmentManager().popBackStack();
                    }
                } else {
                    final MyIdeaName ideaName = (MyIdeaName) t;
                    // A null idea is neither logged nor opened.
                    if (ideaName != null) {
                        Bundle eventBundle = new Bundle();
                        eventBundle.putString("item_id", String.valueOf(ideaName.getIdeaId()));
                        eventBundle.putString("content_type", "project_create");
                        AnalyticsTracker.getInstance().logEvent(eventBundle, "select_content");

                        final Bundle bundle = new Bundle();
                        bundle.putInt("idea_key", ideaName.getIdeaId());
                        bundle.putString("idea_name_key", ideaName.getIdeaName());
                        bundle.putString("idea_desc_key", ideaName.getIdeaDesc());
                        bundle.putString("idea_space_key", ideaName.getSpaceId());
                        bundle.putLong("idea_date_key", ideaName.getTimeStamp());
                        // The details screen opens only while the fragment is attached to an
                        // activity.
                        if (fragment1.getActivity() != null) {
                            final MainActivity activity = (MainActivity) fragment1.getActivity();
                            final IdeaDetailsFragment detailsFragment = new IdeaDetailsFragment();
                            detailsFragment.setArguments(bundle);
                            activity.showMyIdea(detailsFragment);
                        }
                    }
                }
                break;
            case 7:
                final PaintEstimateFragment _this7 = (PaintEstimateFragment)target;
                final Throwable throwable = (Throwable)t;
                // This kind acts as an error consumer, with the Throwable shown as the add-to-cart
                // error.
                _this7.showAddToCartError(throwable);
                break;
            case 9:
                CheckoutAddressFragment frag = (CheckoutAddressFragment)target;
                frag.binding.progressBarLayout.progressContainer.setVisibility(View.VISIBLE);
                break;
            // Every kind without its own case lands here and needs a StoreListCallback target and
            // a list value.
            default:
                final StoreListCallback _this0 = (StoreListCallback)target;
                final List businessDetails = (List)t;
                _this0.onStoresLoaded(businessDetails);
        }
    }
}
