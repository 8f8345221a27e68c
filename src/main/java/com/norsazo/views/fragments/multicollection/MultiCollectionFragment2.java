/*
 * Base for the collection screens. It reads the launch arguments in onCreate and inflates a shared
 * layout. It shows or hides tabs, hue bar row, header and search according to the subclass, and it
 * creates the view models and the disposable set in onActivityCreated before any load starts.
 * Every load goes into the disposable set, which onDestroyView clears. FLOW_INITIATOR and
 * productId route each pick: the visualizer flow reports to the parent's target fragment, the
 * product flow returns a result and pops back, and a colour pick in the home flow opens the detail
 * page. Subclasses supply the flags, the view type, loadCollections and updateColourList.
 */
package com.norsazo.views.fragments.multicollection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.adapters.ColorSelectListener;
import com.norsazo.adapters.SearchResultsAdapter;
import com.norsazo.databinding.ColourSearchBinding;
import com.norsazo.entity.colors.Collection;
import com.norsazo.entity.colors.Color;
import com.norsazo.model.ColorSearchModel;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.CollectionPreferenceUtils;
import com.norsazo.views.CollectionBottomSheet;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.norsazo.viewmodels.fragmentviewmodel.ProductResultsViewModel;
import com.norsazo.viewmodels.fragmentviewmodel.ProductsToColorViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.ar.views.fragments.UiActionConsumer;
import com.google.android.material.tabs.TabLayout;

import app.ui.handlers.ClickDispatcher3;

import java.util.ArrayList;
import java.util.List;

public abstract class MultiCollectionFragment2 extends Fragment implements CollectionBottomSheet.CollectionSelectListener, ColorSelectListener {

    /**
     * Sent as selected_pallete_position in the product-flow colour result.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Set from the arguments in onCreate; when it is null, onActivityCreated skips the details
     * load.
     */
    public String collectionId;
    /**
     * A non-null value selects the product flow for colour routing, for subclass loading and for
     * the bundle built on a collection change.
     */
    public String productId;
    /**
     * Starts from the arguments, or 0 when absent, and is updated by HueBarClickListener. It is
     * sent back with the chosen colour.
     */
    public int selectedHueBarIndex;
    /**
     * Created in onActivityCreated, so a load started before that would find it null; cleared in
     * onDestroyView.
     */
    public io.reactivex.disposables.CompositeDisposable disposables;
    public int viewMode;
    public ColorSearchModel colorSearchModel;
    public ArrayList groups;
    public String collectionTypeId;
    public ColourSearchBinding binding;
    public String selectedColorUid;
    public RecyclerView recyclerView;
    public LinearLayout hueBarContainer;
    public TabLayout tabLayout;
    public ProductsToColorViewModel collectionViewModel;
    public int ideaId;
    public String ideaName;
    public String ideaSpace;
    public boolean isSearchEnabled;
    /**
     * Starts empty. HueBarClickListener replaces it with a family's colour uids, and
     * onColorSelected copies it into the visualizer result.
     */
    public List<String> selectedColorUids = new ArrayList<>();
    public SearchResultsAdapter searchResultAdapter;
    public ProductResultsViewModel colorSearchViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Subclasses call this through super, so all of them share the common layout and its
        // binding, which onViewCreated reads.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_multi_collections_common, container, false);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // onActivityCreated may not have run, so disposables can be null here. clear disposes the
        // current subscriptions and leaves the composite able to take new ones.
        if (null != disposables) {
            disposables.clear();
        }
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Views are cached from the binding here, so subclasses must call super before touching
        // recyclerView or hueBarContainer.
        recyclerView = binding.resultsList;
        hueBarContainer = binding.filterLayout;
        tabLayout = binding.tabLayout;
        // The group screen hides all three sections, while the family screen hides only the tabs.
        if (shouldShowTabs()) {
            binding.tabLayout.setVisibility(View.VISIBLE);
        } else {
            binding.tabLayout.setVisibility(View.GONE);
        }
        if (shouldShowHueBar()) {
            binding.filterLayout.setVisibility(View.VISIBLE);
        } else {
            binding.filterLayout.setVisibility(View.GONE);
        }
        if (shouldShowHeader()) {
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }

        // The arguments must be present here, because there is no null check as in onCreate.
        // Search appears only in the visualizer flow when the stored configuration flag is set,
        // and it defaults to false when missing.
        if ("visualizer".equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))
                && Boolean.valueOf(new SharedPreferenceManager(getContext(), "norsazo_configurations", Context.MODE_PRIVATE).getBoolean("colourSearchVisualisationEnabled", false))) {
            binding.searchCard.setVisibility(View.VISIBLE);
            // One state object is shared by the text watcher, the editor action, the drawable tap
            // and the result adapter, so all search input reaches the same object.
            SearchState state = new SearchState();

            binding.searchEdit.addTextChangedListener(new SearchTextWatcher(state));
            binding.searchEdit.setOnEditorActionListener(new SearchEditorActionListener(state));
            binding.searchEdit.setDrawableClickListener(view1 -> {
                // Tapping the field's drawable passes the trimmed text to onSearchTextChanged.
                state.onSearchTextChanged(binding.searchEdit.getText().toString().trim());
            });

            binding.tabList.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.tabList.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL));

            searchResultAdapter = new SearchResultsAdapter(new ArrayList<>(), state::onAddToVisualization);
            binding.tabList.setAdapter(searchResultAdapter);
        } else {
            binding.searchCard.setVisibility(View.GONE);
        }

        // The header names the collection; a tap opens the chooser of the market's collections.
        binding.container.setOnClickListener(new ClickDispatcher3(this, 10));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The collection view model is scoped to the activity, so other fragments of that activity
        // get the same instance and see the selectedPosition written by HueBarClickListener. The
        // search view model belongs to this fragment alone.
        collectionViewModel = new ViewModelProvider(getActivity()).get(ProductsToColorViewModel.class);
        colorSearchViewModel = new ViewModelProvider(this).get(ProductResultsViewModel.class);
        // Made before any load starts, because every subscription here and in the subclasses is
        // added to it.
        disposables = new io.reactivex.disposables.CompositeDisposable();

        // The collection is only loaded when an id was passed in; its name and layout then set up
        // the screen and its colours load (UiActionConsumer 4).
        if (null != collectionId) {
            disposables.add(collectionViewModel.loadCollectionDetails(collectionId)
                    .doOnNext(new UiActionConsumer(this, 4)).subscribe());
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Missing keys leave the strings null and the ints 0, so such a screen opens on hue bar 0
        // with no product.
        if (getArguments() != null) {
            collectionId = getArguments().getString("collectionId");
            productId = getArguments().getString("product_id");
            selectedColorUid = getArguments().getString("selected_color_uid");
            selectedHueBarIndex = getArguments().getInt("selected_hue_bar_index");
            ideaId = getArguments().getInt("idea_id_key");
            ideaName = getArguments().getString("idea_name_key");
            ideaSpace = getArguments().getString("idea_space_key");
        }
    }

    /**
     * Builds a bundle that reopens the screen on the chosen collection, keeping the idea details
     * and resetting the hue bar to 0. In the visualizer flow the new collection is also sent at
     * once to the parent's target fragment with request 2 and result 5001. In every flow the
     * bundle then goes to the parent under changeCollection with request 5001 and result 200, if a
     * parent exists.
     */
    @Override
    public final void onCollectionSelected(Collection selectedCollection) {
        Bundle bundle = new Bundle();
        bundle.putInt("idea_id_key", ideaId);
        bundle.putString("idea_name_key", ideaName);
        bundle.putString("idea_space_key", ideaSpace);
        bundle.putString("collectionId", selectedCollection.getCollectionId());
        bundle.putString("collection_type_id", selectedCollection.getLayout().getCollectionTypeId());
        bundle.putInt("selected_hue_bar_index", 0);
        if ("visualizer".equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))) {
            bundle.putString("FLOW_INITIATOR", "visualizer");
            final Intent intent = new Intent();
            intent.putExtra("collectionId", selectedCollection.getCollectionId());
            intent.putExtra("collection_type_id", selectedCollection.getLayout().getCollectionTypeId());
            (getParentFragment()).getTargetFragment().onActivityResult(2, 5001, intent);
        } else if (null == productId) {
            // The home flow is recorded only when there is no product; otherwise the product id is
            // carried along instead.
            bundle.putString("FLOW_INITIATOR", "home");
        } else {
            bundle.putString("product_id", productId);
        }

        final Intent intent = new Intent();
        intent.putExtra("changeCollection", bundle);
        if (null != getParentFragment()) {
            getParentFragment().onActivityResult(5001, 200, intent);
        }
    }

    /**
     * Subclasses put the rows into their adapter; the flag tells whether a tab change caused the
     * update.
     */
    public abstract void updateColourList(ArrayList colors, boolean isTabChangedForColorFamily);

    /**
     * In the visualizer flow no sheet is shown: the current collection id is sent to the parent's
     * target fragment instead. Otherwise the sheet gets the product id, the list with the
     * onboarding collection moved first, and the current id, and it reports the choice back to
     * onCollectionSelected.
     */
    public final void showCollectionBottomSheet(List<Collection> collectionList) {
        if ("visualizer".equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))) {

            final Intent intent = new Intent();
            intent.putExtra("collectionId", collectionId);
            (getParentFragment()).getTargetFragment().onActivityResult(2, 5001, intent);
        } else {
            CollectionBottomSheet collectionBottomSheet = new CollectionBottomSheet();
            Bundle data = new Bundle();
            data.putString("product_id", productId);
            collectionBottomSheet.setArguments(data);

            List<Collection> filteredCollectionList = CollectionPreferenceUtils.moveOnboardingCollectionFirst(getContext(), collectionList);
            collectionBottomSheet.showCollectionSheet(getFragmentManager(), this, filteredCollectionList, collectionId);
        }
    }

    @Override
    public final void onColorSelected(Color selectedColor) {
        if ("visualizer".equalsIgnoreCase(getArguments().getString("FLOW_INITIATOR"))) {
            final Intent intent = new Intent();
            intent.putExtra("collectionId", collectionId);
            intent.putExtra("selected_color_uid", selectedColor.getUid());
            intent.putExtra("collection_view_type", getCollectionViewType());
            intent.putExtra("selected_hue_bar_index", selectedHueBarIndex);
            intent.putStringArrayListExtra("color_uid_list", new ArrayList<>(selectedColorUids));

            (getParentFragment()).getTargetFragment().onActivityResult(2, 5000, intent);
        } else if (null != productId) {
            if (null != getParentFragment().getTargetFragment()) {
                Bundle bundle = new Bundle();
                bundle.putString("selected_color", selectedColor.getPrimaryLabel());
                bundle.putInt("color_rgb_hex_code", com.google.android.gms.common.wrappers.RgbColours.parseRgb(selectedColor.getRgb()));
                bundle.putString("selected_color_uid", selectedColor.getUid());
                bundle.putInt("selected_hue_bar_index", selectedHueBarIndex);
                bundle.putInt("selected_pallete_position", DEFAULT_INDEX);
                bundle.putString("selected_color_id", selectedColor.getColorId());
                bundle.putString("collectionId", collectionId);
                bundle.putString("product_id", productId);
                bundle.putString("collection_type_id", collectionTypeId);
                getParentFragment().getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, new Intent().putExtras(bundle));
                getParentFragment().getFragmentManager().popBackStackImmediate();
            }
        } else {
            androidx.appcompat.TrackingAndColourTabs.trackEvent("Color Clicked", "Click", selectedColor.getPrimaryLabel());
            ColourDetailFragment colourDetailFragment = new ColourDetailFragment(ideaId, selectedColor.getUid(), selectedColor.getCollectionId(), ideaName, ideaSpace);
            ((MainActivity) getActivity()).pushFragmentWithTag(colourDetailFragment, "tag_color_detail_page_fragment");
        }
    }

    /**
     * These three flags are read in onViewCreated to show or hide the tabs, the hue bar row and
     * the header.
     */
    public abstract boolean shouldShowTabs();

    public abstract boolean shouldShowHueBar();

    public abstract boolean shouldShowHeader();

    /**
     * Reported as collection_view_type in the visualizer colour result.
     */
    public abstract int getCollectionViewType();

    /**
     * Starts the subclass's load; applyCollectionLayout calls it.
     */
    public abstract void loadCollections();

    /**
     * Asks the view model to order the given ids within the collection. It hands the result to
     * ColorFamilyLoadCallback together with the same ids, the collection id and 0. It needs
     * disposables, so it must run after onActivityCreated.
     */
    public final void loadColours(String collectionId, List<String> colorIds) {
        io.reactivex.disposables.Disposable disposable = collectionViewModel.loadColorsOrder(colorIds, collectionId)
                .doOnNext(new ColorFamilyLoadCallback(this, colorIds, collectionId, 0)).subscribe();

        disposables.add(disposable);
    }

    public final void setTitleText(String title) {
        binding.titleText.setText(title);
    }

    /**
     * Applies the loaded collection's layout (columns, page labels) to the colour list by loading
     * its colours.
     */
    public final void applyCollectionLayout() {
        loadCollections();
    }

    /**
     * Holds the search callbacks created in onViewCreated. As an inner class, it is bound to this
     * fragment instance.
     */
    public final class SearchState {

        public final MultiCollectionFragment2 fragment = MultiCollectionFragment2.this;

        void onSearchTextChanged(String query) {
        }

        void onAddToVisualization(Object item) {
        }
    }
}
