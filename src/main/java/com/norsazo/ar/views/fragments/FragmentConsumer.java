/*
 * Shared RxJava success consumer that runs one of seventeen branches, chosen by the kind fixed at
 * construction, against a target whose type must match that kind. The emitted value is cast per
 * case to a Long, Integer, String, list, search model or idea name, or it is ignored. Branches
 * call a handler on the target, push a new fragment, build views from lists of colour families, or
 * show a progress container. MyIdeaSaveConsumer uses kind 8 to reload ideas once products are
 * saved.
 */
package com.norsazo.ar.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norsazo.adapters.VideoGuideAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.entity.colors.Family;
import com.norsazo.entity.myidea.MyIdeaName;
import com.norsazo.model.SearchModel;
import com.norsazo.persistance.repository.HelpCenterCallback;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AccountManager;
import com.norsazo.utils.AppUtils;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.ItemClickListener;
import com.norsazo.views.fragments.SearchPageFragment;
import com.norsazo.views.fragments.ThirdPartyDetailFragment;
import com.norsazo.views.fragments.ThirdPartyListFragment;
import com.norsazo.views.fragments.helpcenter.VideoGuideFragment;
import com.norsazo.views.fragments.multicollection.FamilyCollectionFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment2;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.paintcalculator.PaintEstimateFragment;
import com.norsazo.views.fragments.products.AssetLoadCallback;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.products.ProductListFragment;
import com.norsazo.views.fragments.shoppingcart.CheckoutAddressFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentConfirmationFragment;
import com.norsazo.views.fragments.shoppingcart.ShoppingCartFragment;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;

import java.util.List;

import app.consent.StringBuilderFactory;
import io.reactivex.functions.Consumer;

/**
 * This Consumer is a common consumer for general operations. ( ex: show progress indicator ). The kind selects the
 * operation that is run on the target.
 */
public final class FragmentConsumer implements Consumer {

    /**
     * Cast to a different type in each case, so a target that does not match its kind fails with
     * ClassCastException when a value arrives.
     */
    public final Object target;
    public final int kind;

    public FragmentConsumer(final Object target, final int kind) {
        this.kind = kind;
        this.target = target;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void accept(final Object t) {
        switch (kind) {
            case 0:
                // Passes the emitted Long and the target to CameraFragment's static handler.
                CameraFragment.runSeedingPointsSaved((CameraFragment) target, (Long) t);
                break;
            case 1:
                ((AccountManager.LoginCallback) target).onRetry();
                break;
            case 2: {
                final HomeFragment fragment = (HomeFragment) target;
                final List list = (List) t;
                // A null or empty list adds no views; otherwise each family gets one inflated hue
                // bar, appended to the header layout in list order.
                if (!AppUtils.isNullOrEmpty(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        final Double red = ((Family) list.get(i)).getChip().getR();
                        final Double green = ((Family) list.get(i)).getChip().getG();
                        final Double blue = ((Family) list.get(i)).getChip().getB();
                        // A family with any missing RGB component ends the whole call, so it and
                        // every family after it get no bar, while bars already added stay.
                        if (red == null || green == null || blue == null) {
                            return;
                        }
                        final LayoutInflater layoutInflater = fragment.getLayoutInflater();
                        ((Family) list.get(i)).getFamilyId();
                        final View view = layoutInflater.inflate(R.layout.adapter_colour_hue_bar_for_product_to_color,
                                null, true);
                        view.findViewById(R.id.view_color_hue_bar_for_product_to_color)
                                .setBackgroundColor(com.google.android.gms.common.wrappers.RgbColours.fromRgb(red, green, blue));
                        // Each bar's click listener carries its own list index i.
                        view.setOnClickListener(new ItemClickListener(i, 0, fragment));
                        fragment.binding.headerLayout.addView(view);
                    }
                }
                break;
            }
            case 3: {
                final SearchPageFragment fragment = (SearchPageFragment) target;
                // Stores the result on the fragment before showing it, so the fragment keeps the
                // latest search model.
                fragment.showSearchResults(fragment.searchModel = (SearchModel) t);
                break;
            }
            case 4: {
                final Fragment fragment = (ThirdPartyListFragment) target;
                final int licenseIndex = (Integer) t;
                final Bundle bundle = new Bundle();
                bundle.putInt("license_index", licenseIndex);
                // The detail screen replaces the content of the parent fragment's child container,
                // not this list's. It goes on the back stack so Back returns to the list.
                final FragmentManager childFragmentManager = fragment.getParentFragment().getChildFragmentManager();
                final FragmentTransaction transaction = childFragmentManager.beginTransaction();
                final Fragment detailFragment = new ThirdPartyDetailFragment();
                detailFragment.setArguments(bundle);
                transaction.replace(R.id.child_fragment_container, detailFragment, null);
                transaction.addToBackStack(null);
                transaction.commit();
                break;
            }
            case 5: {
                final VideoGuideFragment fragment = (VideoGuideFragment) target;
                final List list = (List) t;
                if (!AppUtils.isNullOrEmpty(list)) {
                    // A null or empty list leaves the recycler without a new adapter; the
                    // help-center callback gets the same list the adapter shows.
                    final VideoGuideAdapter adapter = new VideoGuideAdapter(list, new HelpCenterCallback(fragment, list));
                    fragment.binding.recycler.setAdapter(adapter);
                }
                break;
            }
            case 6: {
                final MultiCollectionFragment2 fragment = (MultiCollectionFragment2) target;
                final List list = (List) t;
                if (list != null && !list.isEmpty()) {
                    fragment.showCollectionBottomSheet(list);
                }
                break;
            }
            case 7: {
                final FamilyCollectionFragment fragment = (FamilyCollectionFragment) target;
                final List list = (List) t;
                if (!list.isEmpty()) {
                    final int size = list.size();
                    // Example: with 3 families and a saved index of 5, the index is reset to
                    // DEFAULT_INDEX3 before it is used for the title.
                    if (fragment.selectedHueBarIndex >= size) {
                        fragment.selectedHueBarIndex = FamilyCollectionFragment.DEFAULT_INDEX3;
                    }
                    // The selection is read after the range check above, so a stale index past
                    // the list end has already fallen back to the default.
                    final int selected = fragment.selectedHueBarIndex;
                    fragment.setTitleText(((Family) list.get(selected)).getName());
                    for (int i = 0; i < size; i++) {
                        // Bars are only built while the fragment has a fragment manager, but the
                        // selected family's groups are loaded either way.
                        if (fragment.getFragmentManager() != null) {
                            final View view = fragment.createHueBarView(fragment.getLayoutInflater(),
                                    ((Family) list.get(i)).getChip().getR(),
                                    ((Family) list.get(i)).getChip().getG(),
                                    ((Family) list.get(i)).getChip().getB(), ((Family) list.get(i)).getFamilyId(),
                                    i, ((Family) list.get(i)).getName(), null);
                            fragment.hueBarContainer.addView(view);
                        }
                    }
                    // This uses the index read after the reset.
                    fragment.loadGroups(((Family) list.get(selected)).getFamilyId());
                }
                break;
            }
            case 8: {
                final MyIdeasFragment fragment = (MyIdeasFragment) target;
                // The flag is set first so it is already true when tryLoadIdeas runs; this happens
                // on every emission.
                fragment.isNetworkReady = true;
                fragment.tryLoadIdeas();
                break;
            }
            case 9: {
                final Fragment fragment = (PaintCalculatorFragment) target;
                final String totalArea = (String) t;
                // A null or blank total area, such as "  ", does nothing. Otherwise the value is
                // written into this fragment's own arguments bundle, and that same bundle becomes
                // the estimate fragment's arguments.
                if (totalArea != null && !totalArea.trim().isEmpty()) {
                    final Fragment estimateFragment = new PaintEstimateFragment();
                    final Bundle arguments = fragment.getArguments();
                    arguments.putString("Total Area", totalArea);
                    // The analytics item id is the area followed by the square-metre unit, so "12"
                    // is logged as "12m²".
                    final Bundle bundle = StringBuilderFactory.createBundle("item_id", totalArea + "m\u00b2",
                            "content_type", "Calculator|Calculate");
                    AnalyticsTracker.getInstance().logEvent(bundle, "calculating_data_from_paint_calculator");
                    estimateFragment.setArguments(arguments);
                    // Registers this calculator as the estimate screen's target fragment with
                    // request code 100.
                    estimateFragment.setTargetFragment(fragment, 100);
                    ((MainActivity) fragment.getActivity())
                            .pushFragmentWithTag(estimateFragment, PaintEstimateFragment.class.getName());
                }
                break;
            }
            case 10: {
                final AssetLoadCallback callback = (AssetLoadCallback) target;
                final MyIdeaName ideaName = (MyIdeaName) t;
                if (ideaName != null) {
                    final Intent intent = new Intent();
                    intent.putExtra("my_logged_in_idea_color_product", ideaName);
                    // Delivers the idea to the callback's fragment as an activity result, with
                    // request code 501 and result -1, the value of Activity.RESULT_OK. The idea
                    // travels under the "my_logged_in_idea_color_product" extra, and a null idea
                    // sends nothing.
                    callback.fragment.onActivityResult(501, -1, intent);
                }
                break;
            }
            case 11:
                ((ProductFilterFragment) target).setFilterOptions("roomTypes", (List) t);
                break;
            case 12: {
                final ProductListFragment fragment = (ProductListFragment) target;
                final List list = (List) t;
                // Only ever shows the filter layout; an empty list leaves its current visibility
                // unchanged.
                if (list.size() > 0) {
                    fragment.binding.filterLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            // Kinds 13 to 15 ignore the emitted value and only show each checkout screen's
            // progress container; nothing in this consumer hides it again.
            case 13:
                ((CheckoutAddressFragment) target).binding.progressBarLayout.progressContainer.setVisibility(View.VISIBLE);
                break;
            case 14:
                ((PaymentConfirmationFragment) target).binding.includedLayout.progressContainer.setVisibility(View.VISIBLE);
                break;
            case 15:
                ((ShoppingCartFragment) target).binding.headerBinding.progressContainer.setVisibility(View.VISIBLE);
                break;
            // Any kind other than 0 to 15, including negative ones, treats the target as a store
            // list callback and hands it the emitted list.
            default:
                ((StoreListCallback) target).onStoresLoaded((List) t);
        }
    }

}
