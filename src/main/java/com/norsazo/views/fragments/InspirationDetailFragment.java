/*
 * Shows one inspiration colour collection: its title, its description, a header image and one
 * colour grid for each sub-collection. onCreate reads the parcelable model from the arguments and
 * logs an item-list view. onViewCreated fills the text and the image. onActivityCreated loads the
 * sub-collections off the main thread and passes them to showSubCollections. Taps on a colour or a
 * collection come back through the ColorSwatchAdapter.ColorListener methods, which push a
 * ColourDetailFragment onto MainActivity. The load subscription is kept in disposables and is
 * disposed in onDestroyView.
 */
package com.norsazo.views.fragments;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.util.UiUtils;
import com.norsazo.adapters.ColorSwatchAdapter;
import com.norsazo.analytics.AnalyticsManager;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.InspirationDetailsBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.entity.colors.TrendsCollection;
import com.norsazo.entity.colors.TrendsSubCollection;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.model.InspirationModelWithColourList;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.BitmapUtils;
import com.norsazo.views.ColourHolderView;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.viewmodels.fragmentviewmodel.IdeaColorViewModel;
import com.norsazo.views.activities.MainActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Collections;
import java.util.List;

public class InspirationDetailFragment extends BaseFragment implements ColorSwatchAdapter.ColorListener {
    public static final int REQUEST_CODE = 0;
    /**
     * Set in onCreate and read by every later lifecycle method, so the fragment expects an
     * "inspiration_model" argument.
     */
    public InspirationModelWithColourList inspirationModel;
    public InspirationDetailsBinding binding;
    public IdeaColorViewModel viewModel;
    /**
     * Created in onActivityCreated, so it is still null if the view is destroyed before that;
     * onDestroyView checks for this.
     */
    public CompositeDisposable disposables;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            inspirationModel = getArguments().getParcelable("inspiration_model");
        }
        // This logs one analytics event keyed by the collection id, with the collection's display
        // name as the list name.
        List<AnalyticsManager.AnalyticsEvent> eventList = Collections.singletonList(new AnalyticsManager.AnalyticsEvent(inspirationModel.trendsCollection.getColorCollectionId(),
                1));
        AnalyticsManager.getInstance(getContext()).trackItemListView(getContext(), eventList,
                inspirationModel.trendsCollection.getDisplayName(), "");
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ViewModelProvider(this) scopes the view model to this fragment rather than to the
        // activity.
        viewModel = new ViewModelProvider(this).get(IdeaColorViewModel.class);
        TrendsCollection trendsCollection = inspirationModel.getTrendsCollection();
        UiUtils.trackColourSelect("Inspiration",trendsCollection.getColorCollectionId(), trendsCollection.getDisplayName(),"");
        disposables = new CompositeDisposable();
        // This callback runs after onViewCreated, so binding is already set when the
        // sub-collections arrive on the main thread. A load error is only logged, and the grid
        // area then stays empty.
        disposables.add(
                viewModel.trendsCollectionRepository.getSubCollections(inspirationModel.trendsCollection.getTrendCollectionId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::showSubCollections,
                                throwable -> Log.e("InspirationDetail", "Could not load sub-collections", throwable)));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inspiration_details, container, false);

        // Two screen events are sent for each view creation, one named idea_detail and one named
        // inspiration_detail.
        AnalyticsTracker.getInstance().trackScreen(InspirationDetailFragment.class,"idea_detail");
        AnalyticsTracker.getInstance().trackScreen(InspirationDetailFragment.class,"inspiration_detail");
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Disposing also cancels a sub-collection load that is still running, so its results never
        // reach a binding whose view is gone.
        if (disposables != null) {
            if (!disposables.isDisposed())
                disposables.dispose();
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast assumes the host activity is MainActivity.
        MainActivity mainActivity = (MainActivity) getActivity();
        mainActivity.hideOverlay();

        binding.detailsTitle.setText(inspirationModel.trendsCollection.getDisplayName());
        binding.descriptionText.setText(inspirationModel.trendsCollection.getDisplayDescription());

        String imageFile = inspirationModel.trendsCollection.getImageDetailFilepath();
        if (imageFile != null) {
            // Every slash becomes a hyphen before the lookup, for example "trends/spring/hero.jpg"
            // becomes "trends-spring-hero.jpg".
            imageFile = imageFile.replaceAll("/", "-");
            BitmapDrawable drawable = BitmapUtils.loadAssetOrFileBitmapDrawable(getContext(), imageFile);
            // When no bitmap is found, the image view keeps whatever the layout gives it.
            if (drawable != null) {
                binding.detailsImage.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Adds one five-column colour grid per sub-collection, in list order, titled with its name.
     */
    public final void showSubCollections(List<TrendsSubCollection> subCollections) {
        // An empty list adds nothing. Views are appended to colorLayout and never cleared, so a
        // second call adds a second set of grids.
        for (TrendsSubCollection subCollection : subCollections) {
            ColourHolderView holderView = new ColourHolderView(getContext());
            holderView.setColumnSpanCount(5);
            holderView.populate(this, subCollection.getName(), subCollection.getColours());
            binding.colorLayout.addView(holderView);
        }
    }

    @Override
    public final void onColorSelected(Color color, String externalId) {
        // Colour taps and collection taps both push under the same tag,
        // "tag_color_detail_page_fragment", and differ only in which ColourDetailFragment
        // constructor they use.
        ColourDetailFragment fragment = new ColourDetailFragment(color);
        ((MainActivity) getActivity()).pushFragmentWithTag(fragment, "tag_color_detail_page_fragment");
    }

    @Override
    public final void onCollectionSelected(String selectedTrendCollectionId) {
        ColourDetailFragment fragment = new ColourDetailFragment(selectedTrendCollectionId);
        ((MainActivity) getActivity()).pushFragmentWithTag(fragment, "tag_color_detail_page_fragment");
    }
}
