/*
 * A bottom sheet that lists the colours the user has visualised as a five-column grid and lets
 * them pick one. onCreate reads the visualised colour ids; onViewCreated builds the grid at once
 * from the still-empty colour map and starts an asynchronous lookup of those ids. storeColors then
 * fills colorMap and rebuilds the grid, showing a first-time tooltip while the stored preference
 * flag is true. Tapping a swatch returns the list and position to the parent fragment through
 * onActivityResult, while tapping a name opens the colour detail screen; both log an analytics
 * event and dismiss the sheet.
 */
package com.norsazo.ar.views.fragments;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ui.clicks.StringParamBundles;
import app.consent.StringBuilderFactory;

import com.norsazo.adapters.ColourAdapter;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.ToolbarRecyclerBaseBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.VisualizedColorStore;
import com.norsazo.viewmodels.ColorVisualizationViewModel;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.colours.ColourDetailFragment;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

public class RecentColoursBottomSheetFragment extends BottomSheetDialogFragment implements ColourAdapter.ColourClickCallback {
    private static final String TAG = "RecentColoursBottomSheet";
    /**
     * Ids of the visualised colours; used as the lookup keys for colorMap and also handed to each
     * new adapter.
     */
    private List<String> visualisedList;
    /**
     * Colour uid to Color, filled only by storeColors; it stays empty until the asynchronous
     * lookup delivers.
     */
    private Map<String, Color> colorMap = new HashMap<>();

    private ToolbarRecyclerBaseBinding binding;

    private ColorVisualizationViewModel cameraViewModel;

    /**
     * Holds the colour lookup subscription; closeRecentColoursScreen disposes it and onDestroyView
     * clears it.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Stores the given colours as a parcelable list under the "colorList" argument key.
     */
    public static RecentColoursBottomSheetFragment getInstance(final ArrayList<Color> colorsArrayList) {
        final RecentColoursBottomSheetFragment fragment = new RecentColoursBottomSheetFragment();
        final Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("colorList", colorsArrayList);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AnalyticsTracker.getInstance().logEvent(null, "recent_colour_open");
        // Loaded here, before the view exists, because both fetchColors and setupRecyclerView read
        // this list.
        visualisedList = VisualizedColorStore.getVisualizedColors(requireContext());
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_recent_colours_bottom_sheet, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Scoped to this fragment, so the view model lives only as long as the sheet.
        cameraViewModel = new ViewModelProvider(this).get(ColorVisualizationViewModel.class);
        fetchColors();

        binding.backButton.setOnClickListener(v -> closeRecentColoursScreen());

        // Runs before the asynchronous fetch can deliver, so the first pass sees an empty colorMap
        // and shows the header layout; storeColors calls this again once colours arrive.
        setupRecyclerView();
    }

    /**
     * The empty error handler passed to subscribe keeps a failed lookup from reaching RxJava's
     * global error handler; doOnError only prints it, and the grid stays as first built.
     */
    private void fetchColors() {
        // Loads the visualised colours off the main thread and rebuilds the grid once they arrive
        final Disposable disposable = cameraViewModel.colorRepository.getColorsByIdMayBeAsIs(visualisedList)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(this::storeColors)
                .doOnError(Throwable::printStackTrace)
                .subscribe(colors -> { }, throwable -> { });

        // Tracked so that closing the sheet or destroying its view stops a pending lookup from
        // calling storeColors afterwards.
        compositeDisposable.add(disposable);
    }

    /**
     * Called twice in the normal flow, from onViewCreated and from storeColors; each call creates
     * a fresh ColourAdapter over the current map rather than updating the old one.
     */
    private void setupRecyclerView() {
        if (colorMap.isEmpty()) {
            binding.headerLayout.setVisibility(View.VISIBLE);
        } else {
            // The flag defaults to true, so the tooltip appears on each rebuild until a handler
            // stores false; getActivity must be a MainActivity or this cast fails.
            final boolean isFirstTimeColoursVisualized = ((MainActivity) getActivity()).preferences.getBoolean("visualized_colour_first_time", true);

            if (isFirstTimeColoursVisualized) {
                initVisualizedColoursTooltip();
            }

            binding.headerLayout.setVisibility(View.GONE);
        }

        binding.itemsList.setVisibility(View.VISIBLE);

        // Five swatches per row.
        binding.itemsList.setLayoutManager(new GridLayoutManager(requireContext(), 5));

        final ColourAdapter adapter = new ColourAdapter(colorMap, visualisedList, RecentColoursBottomSheetFragment.this);
        binding.itemsList.setAdapter(adapter);
    }

    private void initVisualizedColoursTooltip() {
        // Uses the first visualised id. No tooltip is shown if that id has no entry in the map,
        // which happens when the repository did not return a colour for it.
        final Color color = colorMap.get(visualisedList.get(0));
        if (color == null) {
            return;
        }

        // Tints the divider with the first colour's RGB value, parsed into a colour int.
        binding.divider.setBackgroundTintList(ColorStateList.valueOf(com.google.android.gms.common.wrappers.RgbColours.parseRgb(color.getRgb())));

        binding.subtitleText.setText(color.getPrimaryLabel());
        binding.subtitleText.getPaint().setUnderlineText(true);
        binding.footerLayout.setVisibility(View.VISIBLE);

        // Tooltip steps: the footer shows first, the secondary button swaps it for the container,
        // and the title text swaps back; only the primary button, the icon and the close image
        // store the flag as false, so the other paths leave the tooltip to return on a later
        // rebuild.
        binding.secondaryButton.setOnClickListener(v -> showNextTooltip());

        binding.primaryButton.setOnClickListener(v -> dismissTooltipPermanently());

        binding.closeImage.setOnClickListener(v -> hideHintPermanently());

        binding.iconImage.setOnClickListener(v -> hideTooltipPermanently());

        // Sets the underline bit while keeping the other paint flags.
        binding.titleText.setPaintFlags(binding.titleText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.titleText.setOnClickListener(v -> showHintInstead());
    }

    private void showNextTooltip() {
        binding.footerLayout.setVisibility(View.GONE);
        binding.containerLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the container step and stores false, the same effect as hideTooltipPermanently.
     */
    private void dismissTooltipPermanently() {
        binding.containerLayout.setVisibility(View.GONE);
        ((MainActivity) getActivity()).preferences.setBoolean("visualized_colour_first_time", false);
    }

    private void hideTooltipPermanently() {
        binding.containerLayout.setVisibility(View.GONE);
        ((MainActivity) getActivity()).preferences.setBoolean("visualized_colour_first_time", false);
    }

    /**
     * Closes the footer step rather than the container, and also stores false.
     */
    private void hideHintPermanently() {
        binding.footerLayout.setVisibility(View.GONE);
        ((MainActivity) getActivity()).preferences.setBoolean("visualized_colour_first_time", false);
    }

    /**
     * Goes back from the container to the footer step without touching the stored flag.
     */
    private void showHintInstead() {
        binding.containerLayout.setVisibility(View.GONE);
        binding.footerLayout.setVisibility(View.VISIBLE);
    }

    private void storeColors(final List<Color> colorList) {
        // Collectors.toMap throws IllegalStateException if one fetched list holds two colours with
        // the same uid; across calls, putAll keeps earlier entries and overwrites any matching
        // uid.
        colorMap.putAll(colorList.stream()
                .collect(Collectors.toMap(Color::getUid, Function.identity())));

        // Rebuilds the grid now that colours are present; during the lookup this runs on the main
        // thread because of observeOn.
        setupRecyclerView();
    }

    /**
     * Dismisses, then delivers the list and chosen position to the parent fragment via
     * onActivityResult with request code 2 and result code 5000; position must index colorList and
     * the parent fragment must exist.
     */
    @Override
    public void onColourClicked(final ArrayList<Color> colorList, final int position) {
        final Bundle params = StringParamBundles.bundleOf("colour_name", colorList.get(position)
                .getPrimaryLabel());
        AnalyticsTracker.getInstance().logEvent(params, "recent_colour_selected");

        dismiss();

        final Intent intent = new Intent();
        intent.putParcelableArrayListExtra("colorList", colorList);
        intent.putExtra("selectedPosition", position);

        getParentFragment().onActivityResult(2, 5000, intent);
    }

    /**
     * Logs the colour id and name, dismisses, then opens a ColourDetailFragment for the chosen
     * colour through MainActivity.pushFragmentWithTag under a fixed tag.
     */
    @Override
    public void onColourNameClicked(final ArrayList<Color> colorList, final int position) {
        final Bundle params = StringBuilderFactory.bundleOf("colour_id", colorList.get(position).getColorId(),
                "colour_name", colorList.get(position).getPrimaryLabel());
        AnalyticsTracker.getInstance().logEvent(params, "recent_colour_go_to_colour_detail");

        dismiss();

        final ColourDetailFragment colorDetailFragment = new ColourDetailFragment(colorList.get(position));
        ((MainActivity) getActivity()).pushFragmentWithTag(colorDetailFragment, "tag_color_detail_page_fragment");
    }

    /**
     * Disposing makes the CompositeDisposable refuse later additions. That is harmless here
     * because fetchColors runs only from onViewCreated.
     */
    // Entry points for the shared listener and consumer classes.
    public static void closeScreenOnClick(RecentColoursBottomSheetFragment fragment, View view) {
        fragment.closeRecentColoursScreen();
    }

    /**
     * Same behaviour as closeScreenOnClick; the view argument is not used.
     */
    public static void onCreateViewClick2(RecentColoursBottomSheetFragment fragment, View view) {
        fragment.closeRecentColoursScreen();
    }

    /**
     * Passes a fetched list straight to storeColors, so the same duplicate-uid rule applies and
     * the grid is rebuilt.
     */
    public static void onColorsFetched(RecentColoursBottomSheetFragment fragment, List<Color> colorList) {
        fragment.storeColors(colorList);
    }

    /**
     * Returns its argument unchanged.
     */
    public static Color passThroughColor(Color color) {
        return color;
    }

    /**
     * Disposes before dismissing so a lookup still in flight cannot call storeColors once the
     * sheet is closing.
     */
    public void closeRecentColoursScreen() {
        compositeDisposable.dispose();
        dismiss();
    }

    @Override
    public void onDestroyView() {
        // Uses clear rather than dispose, so the container can still accept a subscription if the
        // view is created again.
        compositeDisposable.clear();
        super.onDestroyView();
    }
}
