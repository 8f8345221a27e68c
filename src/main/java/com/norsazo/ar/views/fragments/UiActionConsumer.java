/*
 * An RxJava Consumer that stores a target object and an index, and on each emission runs the UI
 * step for that index on the target. Those steps cover collection details for the camera, opening
 * the visualizer from MainActivity or a colour detail screen, an idea bottom sheet, collection and
 * group layouts, routing after a new idea is saved, and handing loaded stores to a callback. Each
 * branch casts both the target and the emitted value, so the index must match the types the
 * creator supplies. Indices above 6 all go to the store callback.
 */
package com.norsazo.ar.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.fragment.app.FragmentManager;

import app.consent.ConsentLogHelper;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Group;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.views.IdeaNameBottomSheet;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;
import com.norsazo.views.fragments.multicollection.GroupCollectionFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment2;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.myideas.NewIdeaFragment;
import com.norsazo.views.fragments.producttocolours.AllColorsForProducts;
import com.norsazo.views.fragments.stores.StoreMapBaseFragment;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;
import com.norsazo.views.fragments.VisualizerFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public final class UiActionConsumer implements Consumer {
    public final /* synthetic */ int caseIndex;
    /**
     * Receiver of the action; its required type is fixed by caseIndex.
     */
    public final /* synthetic */ Object target;

    public /* synthetic */ UiActionConsumer(Object obj, int index) {
        this.caseIndex = index;
        this.target = obj;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                CameraFragment.runCollectionDetailsFetched((CameraFragment) this.target, (Collection) obj);
                return;
            case 1:
                final MainActivity mainActivity = (MainActivity) this.target;
                final Pair pair = (Pair) obj;
                final CompositeDisposable sessionDisposables = MainActivity.sessionDisposables;
                mainActivity.getClass();
                VisualizerFragment visualizerFragment = new VisualizerFragment();
                Bundle bundle = new Bundle();
                // pair.first must be the Integer start position, and pair.second a collection of
                // Parcelable colours, copied into a new ArrayList because putParcelableArrayList
                // takes an ArrayList. Case 2 builds the same bundle without deeplink_triggered but
                // adds the collection and idea keys.
                bundle.putInt("selectedPosition", ((Integer) pair.first).intValue());
                bundle.putBoolean("deeplink_triggered", true);
                bundle.putParcelableArrayList("colorList", new ArrayList<>((java.util.Collection) pair.second));
                visualizerFragment.setArguments(bundle);
                mainActivity.pushFragment(visualizerFragment);
                return;
            case 2:
                final ColourDetailFragment colourDetailFragment = (ColourDetailFragment) this.target;
                final Pair pair2 = (Pair) obj;
                final int i = ColourDetailFragment.defaultValue;
                colourDetailFragment.getClass();
                VisualizerFragment visualizerFragment2 = new VisualizerFragment();
                Bundle bundle2 = new Bundle();
                bundle2.putInt("selectedPosition", ((Integer) pair2.first).intValue());
                bundle2.putParcelableArrayList("colorList", new ArrayList<>((java.util.Collection) pair2.second));
                bundle2.putString("collectionId", colourDetailFragment.collectionId);
                bundle2.putInt("idea_id_key", colourDetailFragment.ideaId);
                bundle2.putString("idea_name_key", colourDetailFragment.ideaName);
                visualizerFragment2.setArguments(bundle2);
                ((MainActivity) colourDetailFragment.getActivity()).pushFragment(visualizerFragment2);
                return;
            case 3:
                final ColourOfTheYearFragment colourOfTheYearFragment = (ColourOfTheYearFragment) this.target;
                final List list = (List) obj;
                final int i2 = ColourOfTheYearFragment.DEFAULT_VALUE;
                colourOfTheYearFragment.getClass();
                IdeaNameBottomSheet bottomSheet = new IdeaNameBottomSheet();
                // The sheet is stored on the fragment before it is shown, and its ideas and
                // listener are set before show. The fragment itself receives the sheet's
                // callbacks, and the stored sheet is what gets passed to trackFragment.
                colourOfTheYearFragment.bottomSheet = bottomSheet;
                FragmentManager fragmentManager = colourOfTheYearFragment.getFragmentManager();
                bottomSheet.ideas = list;
                bottomSheet.listener = colourOfTheYearFragment;
                bottomSheet.show(fragmentManager, "BottomSheet");
                ConsentLogHelper.getInstance().trackFragment(colourOfTheYearFragment.bottomSheet);
                return;
            case 4:
                final MultiCollectionFragment2 multiCollectionFragment2 = (MultiCollectionFragment2) this.target;
                final Collection collection = (Collection) obj;
                multiCollectionFragment2.binding.titleText.setText(collection.getName());
                // The layout values are stored first, so applyCollectionLayout runs once viewMode,
                // isSearchEnabled and collectionTypeId hold this collection's values.
                multiCollectionFragment2.viewMode = collection.getLayout().getChipsPerRow();
                multiCollectionFragment2.isSearchEnabled = collection.getLayout().getShowPageLabels();
                multiCollectionFragment2.collectionTypeId = collection.getLayout().getCollectionTypeId();
                multiCollectionFragment2.applyCollectionLayout();
                return;
            case 5:
                final GroupCollectionFragment groupCollectionFragment = (GroupCollectionFragment) this.target;
                final List list2 = (List) obj;
                final int i3 = GroupCollectionFragment.DEFAULT_INDEX2;
                groupCollectionFragment.getClass();
                // A fresh list replaces any earlier groups, then each group's colour chips are
                // appended in order; groups with 3 and 2 chips give a 5-item list. The same list
                // object becomes selectedColorUids and is passed to loadColours, so a later change
                // through one reference is seen through the others.
                groupCollectionFragment.groups = new ArrayList();
                for (final Group group : (List<Group>) list2) {
                    groupCollectionFragment.groups.addAll(group.getColourChips());
                }
                List list3 = groupCollectionFragment.groups;
                groupCollectionFragment.selectedColorUids = list3;
                groupCollectionFragment.loadColours(groupCollectionFragment.collectionId, (ArrayList) list3);
                return;
            case 6:
                final NewIdeaFragment newIdeaFragment = (NewIdeaFragment) this.target;
                final MyIdeaName myIdeaName = (MyIdeaName) obj;
                final int i4 = NewIdeaFragment.defaultIndex;
                newIdeaFragment.getClass();
                Bundle bundle3 = new Bundle();
                // A select_content event with the new idea id is logged on every path, before
                // routing.
                bundle3.putString("item_id", String.valueOf(myIdeaName.getIdeaId()));
                bundle3.putString("content_type", "project_create");
                AnalyticsTracker.getInstance().logEvent(bundle3, "select_content");
                // When the target request code is 101, the idea goes back to the target fragment
                // as a result of -1 (RESULT_OK) with the MyIdeaName under idea_key. The back stack
                // is then popped if a FragmentManager exists, and the details screen is not
                // opened.
                if (newIdeaFragment.getTargetRequestCode() == 101) {
                    Bundle bundle4 = new Bundle();
                    bundle4.putParcelable("idea_key", myIdeaName);
                    newIdeaFragment.getTargetFragment().onActivityResult(newIdeaFragment.getTargetRequestCode(), -1, new Intent().putExtras(bundle4));
                    if (newIdeaFragment.getFragmentManager() != null) {
                        newIdeaFragment.getFragmentManager().popBackStack();
                        return;
                    }
                    return;
                }
                // Otherwise the idea's fields go into a bundle for IdeaDetailsFragment, which is
                // pushed with the WITHOUT_NEW_IDEA_CREATION tag. On this path idea_key holds the
                // int id rather than the Parcelable, and nothing is pushed if the fragment has no
                // activity.
                Bundle bundle5 = new Bundle();
                bundle5.putInt("idea_key", myIdeaName.getIdeaId());
                bundle5.putString("idea_name_key", myIdeaName.getIdeaName());
                bundle5.putString("idea_desc_key", myIdeaName.getIdeaDesc());
                bundle5.putString("idea_space_key", myIdeaName.getSpaceId());
                bundle5.putLong("idea_date_key", myIdeaName.getTimeStamp());
                if (((MainActivity) newIdeaFragment.getActivity()) != null) {
                    MainActivity ideaActivity = (MainActivity) newIdeaFragment.getActivity();
                    IdeaDetailsFragment ideaDetailsFragment = new IdeaDetailsFragment();
                    ideaDetailsFragment.setArguments(bundle5);
                    ideaActivity.pushFragmentWithTag(ideaDetailsFragment, "WITHOUT_NEW_IDEA_CREATION");
                    return;
                }
                return;
            default:
                final StoreListCallback storeListCallback = (StoreListCallback) this.target;
                final List list4 = (List) obj;
                final int i5 = StoreMapBaseFragment.defaultIndex;
                // The default branch forwards the emitted list unchanged to the StoreListCallback
                // target.
                storeListCallback.onStoresLoaded(list4);
                return;
        }
    }
}
