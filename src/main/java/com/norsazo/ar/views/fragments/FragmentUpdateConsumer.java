/*
 * Applies values emitted by RxJava streams to one of many screens. Each instance holds a kind code
 * and a target, and accept casts the target according to the kind before acting on the emitted
 * value. Some cases forward to static fragment handlers; others rebuild a filter map, navigate,
 * reload details or show loading views. The colour-of-the-year case sets up the collection header,
 * tracks the view, looks up a banner colour and starts a further subscription. That subscription
 * hands the collection's sub-collections to a FragmentResultConsumer of kind 8.
 */
package com.norsazo.ar.views.fragments;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.datamigrators.MarketDataMapper;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.productstocolor.ProductsToColorFamily;
import com.norsazo.framework.base.CustomToastDialog;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.viewmodels.fragmentviewmodel.IdeaColorViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.HomeFragment;
import com.norsazo.views.fragments.ViewImagesFragment;
import com.norsazo.views.fragments.ViewImageFragment;
import com.norsazo.views.fragments.colours.ColorObserver;
import com.norsazo.views.fragments.colours.ColourOfTheYearFragment;
import com.norsazo.views.fragments.multicollection.MultiCollectionFragment2;
import com.norsazo.views.fragments.myideas.MyIdeasFragment;
import com.norsazo.views.fragments.myideas.IdeaDetailsFragment;
import com.norsazo.views.fragments.paintcalculator.PaintCalculatorFragment;
import com.norsazo.views.fragments.products.ProductFilterFragment;
import com.norsazo.views.fragments.shoppingcart.PaymentFragment;
import com.norsazo.views.fragments.shoppingcart.OrderSummaryFragment;
import com.norsazo.views.fragments.stores.interfaces.StoreListCallback;

import app.consent.ConfigurationStore;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public final class FragmentUpdateConsumer implements Consumer {
    /**
     * Selects the case in accept. Every value without its own case, including negatives, goes to
     * the store-list default.
     */
    public final int kind;
    /**
     * The object each case acts on. Its runtime type must match the kind, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public FragmentUpdateConsumer(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void accept(Object object) {
        switch (this.kind) {
            case 0: {
                // Kinds 0 and 1 forward the emitted list to static handlers on the camera and AR
                // colour-picker fragments.
                CameraFragment.runHtVideoIconUpdate((CameraFragment) this.target, (List) object);
                return;
            }
            case 1: {
                ColorPickerARFragment.onToolbarVideoListLoaded((ColorPickerARFragment) this.target, (List) object);
                return;
            }
            case 2: {
                HomeFragment homeFragment = (HomeFragment) this.target;
                Collection<InspirationModelWithColourList> list = (List<InspirationModelWithColourList>) object;
                // The map is cleared first so that keys missing from this emission do not survive
                // from an earlier one.
                homeFragment.itemFilters.clear();
                // Items that share a trends collection colour id keep the first entry.
                homeFragment.itemFilters.putAll((Map) list.stream()
                        .collect(Collectors.toMap(InspirationModelWithColourList::getTrendsCollectionColorId,
                                new MarketDataMapper(1), (first, second) -> first)));
                // The adapter is refreshed only after the map has been fully replaced.
                homeFragment.refreshAdapter();
                return;
            }
            case 3: {
                Fragment fragment = (ViewImagesFragment) this.target;
                // The emitted string is the image path, handed to the new ViewImageFragment under
                // "image_path".
                String imagePath = (String) object;
                Bundle bundle = new Bundle();
                bundle.putString("image_path", imagePath);
                // getActivity must return a MainActivity here. A detached fragment gives null, and
                // the pushFragment call then throws.
                MainActivity activity = (MainActivity) fragment.getActivity();
                Fragment viewImageFragment = new ViewImageFragment();
                viewImageFragment.setArguments(bundle);
                activity.pushFragment(viewImageFragment);
                return;
            }
            case 4: {
                ColourOfTheYearFragment colourOfTheYearFragment = (ColourOfTheYearFragment) this.target;
                TrendsCollection collection = (TrendsCollection) object;
                // A null collection skips everything in this case, including the sub-collection
                // load.
                if (collection != null) {
                    String imageDetailFilepath = collection.getImageDetailFilepath();
                    if (imageDetailFilepath != null) {
                        // Slashes in the file path become dashes to form the asset name; for
                        // example, a/b.png becomes a-b.png.
                        String assetName = imageDetailFilepath.replaceAll("/", "-");
                        BitmapDrawable drawable = BitmapUtils.loadAssetOrFileBitmapDrawable(colourOfTheYearFragment.getContext(), assetName);
                        // When no drawable loads, the badge keeps its current image.
                        if (drawable != null) {
                            colourOfTheYearFragment.binding.badge.setImageDrawable(drawable);
                        }
                    }
                    String colorCollectionId = collection.getColorCollectionId();
                    // A single-event list carries the collection id into the view tracking call
                    // below.
                    List events = Collections.singletonList(new AnalyticsManager.AnalyticsEvent(colorCollectionId, 1));
                    // The returned instance is not used; tracking goes through the static method
                    // below.
                    AnalyticsManager.getInstance(colourOfTheYearFragment.getContext());
                    Context context = colourOfTheYearFragment.getContext();
                    String displayName = collection.getDisplayName();
                    AnalyticsManager.trackCollectionView(context, events, displayName, "");
                    colourOfTheYearFragment.binding.label.setText(collection.getDisplayName());
                    colourOfTheYearFragment.binding.subtitle.setText(collection.getDisplayDescription());
                    colourOfTheYearFragment.showColourContent();
                    // The banner colour id is read from stored configuration and saved on the
                    // fragment. A null or empty id skips the colour details lookup.
                    String bannerColour = ConfigurationStore.getPreferenceString(colourOfTheYearFragment.getContext(),
                            "norsazo_configurations", 0, "bannerColour", null);
                    colourOfTheYearFragment.bannerColourId = bannerColour;
                    if (bannerColour != null && !bannerColour.isEmpty()) {
                        String colourId = colourOfTheYearFragment.bannerColourId;
                        // The colour details are observed against the fragment's view lifecycle
                        // owner and delivered to a ColorObserver bound to the fragment.
                        colourOfTheYearFragment.trendsViewModel.colorRepository.getColorDetails(colourId)
                                .observe(colourOfTheYearFragment.getViewLifecycleOwner(), new ColorObserver(colourOfTheYearFragment));
                    }
                    IdeaColorViewModel trendsViewModel = colourOfTheYearFragment.trendsViewModel;
                    int trendCollectionId = collection.getTrendCollectionId();
                    // Sub-collections are fetched on the io scheduler and delivered on the main
                    // thread, where FragmentResultConsumer kind 8 adds one holder view per
                    // sub-collection.
                    io.reactivex.Observable subCollections = trendsViewModel.trendsCollectionRepository
                            .getSubCollections(trendCollectionId)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                    FragmentResultConsumer subCollectionsConsumer = new FragmentResultConsumer(colourOfTheYearFragment, 8);
                    // onErrorReturnItem sits after doOnNext, so the empty list that replaces an
                    // error ends the stream without reaching the view-building consumer. The
                    // disposable is added to the fragment's set.
                    Disposable disposable = subCollections.doOnNext(subCollectionsConsumer).onErrorReturnItem(new ArrayList<>()).subscribe();
                    colourOfTheYearFragment.disposables.add(disposable);
                }
                return;
            }
            case 5: {
                MultiCollectionFragment2 fragment = (MultiCollectionFragment2) this.target;
                List list = (List) object;
                if (list != null && !list.isEmpty()) {
                    // A single family is shown directly. With several families, every
                    // family's colours are copied into groups and shown.
                    if (list.size() == 1) {
                        fragment.selectedColorUids = ((ProductsToColorFamily) list.get(0)).getColours();
                        List<String> colours = ((ProductsToColorFamily) list.get(0)).getColours();
                        fragment.loadColours(fragment.collectionId, colours);
                    } else {
                        fragment.groups = new ArrayList<>();
                        for (Object family : list) {
                            fragment.groups.addAll(((ProductsToColorFamily) family).getColours());
                        }
                        // Here selectedColorUids and groups refer to the same list.
                        ArrayList colours = (ArrayList) (fragment.selectedColorUids = fragment.groups);
                        fragment.loadColours(fragment.collectionId, colours);
                    }
                }
                return;
            }
            case 6: {
                IdeaDetailsFragment fragment = (IdeaDetailsFragment) this.target;
                // The idea details are reloaded before the duplicate-note toast is shown.
                fragment.loadIdeaDetails();
                new CustomToastDialog(fragment.getActivity(), fragment.getLocalizedString("workspace_note_duplicate_msg")).show();
                return;
            }
            case 7: {
                MyIdeasFragment fragment = (MyIdeasFragment) this.target;
                // This case sets isAccountReady, while FragmentResultConsumer kind 12 sets
                // isDataReady; both then call tryLoadIdeas.
                fragment.isAccountReady = true;
                fragment.tryLoadIdeas();
                return;
            }
            case 8: {
                PaintCalculatorFragment fragment = (PaintCalculatorFragment) this.target;
                // Kinds 8, 10 and 11 ignore the emitted value and only make a loading view
                // visible.
                fragment.binding.overlay.setVisibility(View.VISIBLE);
                return;
            }
            case 9: {
                ProductFilterFragment fragment = (ProductFilterFragment) this.target;
                fragment.showProducts((List) object);
                return;
            }
            case 10: {
                PaymentFragment fragment = (PaymentFragment) this.target;
                fragment.binding.fullScreenProgressBar.progressBar.setVisibility(View.VISIBLE);
                return;
            }
            case 11: {
                OrderSummaryFragment fragment = (OrderSummaryFragment) this.target;
                fragment.binding.loadingSpinner.setVisibility(View.VISIBLE);
                return;
            }
            default: {
                // Every kind not listed above treats target as a StoreListCallback; a target of
                // another type throws ClassCastException.
                StoreListCallback listener = (StoreListCallback) this.target;
                listener.onStoresLoaded((List) object);
                return;
            }
        }
    }
}
