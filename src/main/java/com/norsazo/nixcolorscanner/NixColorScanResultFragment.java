/*
 * Shows the colors returned by a scan as a single-column list, lets the user narrow that list to
 * chosen color collections, and sends navigation requests back to a target fragment. onViewCreated
 * merges the two scanned lists into colorItems. buildCollections sorts them and derives the
 * collection names, and updateCollectionsTitle writes the collection header from those names.
 * Tapping the header inflates one checkbox row per PopupItem into rowThree; the Done button reads
 * those rows back, stores each checked state in popupItems and rebinds the adapter to the matching
 * colors. The selecting and singleCollection flags gate these two clicks, and onPause and onResume
 * clear and set this fragment as the presenter's callback.
 */
package com.norsazo.nixcolorscanner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.ScrollFormBinding;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.ErrorDisplayer;
import com.norsazo.framework.base.SimpleTextView;
import com.norsazo.nixcolorscanner.adapter.ColorResultAdapter;
import com.norsazo.nixcolorscanner.customviews.ResultsLayoutManager;
import com.norsazo.nixcolorscanner.interfaces.ScanView;
import com.norsazo.nixcolorscanner.model.ColorMatch;
import com.norsazo.nixcolorscanner.model.PopupItem;
import com.norsazo.nixcolorscanner.utils.NixScannerUtils;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.CrossProcessLock;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.views.activities.MainActivity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * Serves as the click listener for its own views and as the ScanView that ScanPresenter reports
 * to. Several ScanView and ErrorDisplayer callbacks have empty bodies, so among them only
 * showTitle, showMessage and onRefresh change anything.
 */
public final class NixColorScanResultFragment extends Fragment implements ColorResultAdapter.ColorResultListener, ErrorDisplayer, ScanView, View.OnClickListener {

    public static final int DEFAULT_STATE = 0;

    // The scanned Color instances
    public final CrossProcessLock scanResults;
    /**
     * Created in onCreate on the "norsazo_nix_preferences" file; it stores whether the legend row
     * was dismissed.
     */
    public SharedPreferenceManager preferences;

    // The target background color of our results.
    public final int backgroundColor;

    // Responds with UI updates on results.
    public final ScanPresenter resultListener;

    // The inflated frame ({@link R.layout.fragment_nix_color_scan_result})
    public ScrollFormBinding binding;

    // Provides context support
    public Context context;

    // Are we supported
    public final boolean isSupported;

    // The custom Results view
    public ResultsLayoutManager resultsView;

    /**
     * Written by buildCollections, which swaps in new instances on every call, so any other
     * reference to the old instance keeps the old contents.
     */
    public ArrayList<ColorMatch> filteredItems = new ArrayList<ColorMatch>();
    public HashSet<String> filteredCollections = new HashSet<>();
    /**
     * True while the collection checkbox rows are open, so a second tap on the header cannot
     * inflate them again; Done, navigation, onPause, onResume and onDestroyView reset it.
     */
    public boolean selecting;
    /**
     * One entry per collection, built from collectionNames only when empty and reused on later
     * openings so checked states survive; each index matches the tag and position of a row in
     * rowThree.
     */
    public ArrayList<PopupItem> popupItems;
    /**
     * Holds the last row inflated when the popup opens; Done puts it back into rowThree after
     * clearing the rows.
     */
    public View popupView;
    public final PopupRowClickListener popupClickListener = new PopupRowClickListener();
    /**
     * Refers to the same set as filteredCollections after each assignment, so clearing it in
     * onDestroyView clears that set too.
     */
    public HashSet<String> collectionNames;
    /**
     * The full, unfiltered matches built in onViewCreated; Done always filters from this list, so
     * an earlier selection does not shrink the choices of a later one.
     */
    public ArrayList<ColorMatch> colorItems;
    /**
     * Set by updateCollectionsTitle when there is only one collection name; it then blocks both
     * opening the popup and Done.
     */
    public boolean singleCollection;
    /**
     * True once the user has closed the legend; persisted under "key_nix_legends_display".
     */
    public boolean legendShown;
    public ConfigPreferences activityUtil;

    @Override
    public final void hideLoading() {
    }

    /**
     * Gives backgroundColor 0, which hides the overlay in onViewCreated, and null results and
     * presenter, which the code checks before use.
     */
    public NixColorScanResultFragment() {
        this(0, null, null);
    }

    /**
     * Creates the results fragment.
     *
     * @param backgroundColor the target background color.
     * @param scanResults     the pair of scanned {@link Color} lists
     * @param scannerListener the Listener instance/chain for the results provided.
     */
    public NixColorScanResultFragment(final int backgroundColor, final CrossProcessLock scanResults,
                                final ScanPresenter scannerListener) {
        super();
        this.backgroundColor = backgroundColor;
        this.scanResults = scanResults;
        resultListener = scannerListener;
        // Computed once from backgroundColor and handed to ResultsLayoutManager when the list is
        // built.
        isSupported = com.google.android.gms.common.wrappers.RgbColours.isLight(backgroundColor);
    }

    @Override
    public final void setProgress(final int progress) {
    }

    /**
     * Primary results listener
     *
     * @param type   the source of these results.
     * @param icolor the {@link CrossProcessLock} of scanned {@link Color} instances.
     */

    @Override
    public final void onResult(final com.dalsatra.universalsdk.ColorSource type, final CrossProcessLock icolor) {
    }

    /**
     * Ends any open selection, drops the popup entries and asks the target for state 2, the same
     * request as the disconnect button and showMessage.
     */
    @Override
    public final void showTitle(String listener) {
        selecting = false;
        if (popupItems != null) {
            popupItems.clear();
        }
        navigateBack(2);
    }

    @Override
    public final void showLoading() {

    }

    @Override
    public final void showError(String error) {

    }

    @Override
    public final void showDeviceName(String name) {

    }

    @Override
    public final void onRefresh() {
        // Needs onCreate to have run, since activityUtil is made there, and a MainActivity host,
        // since the cast fails for any other activity type.
        if (getActivity() != null && activityUtil.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).lorrovia.sendEvent("colorSensor");
        }
    }

    @Override
    public final void onScanComplete() {

    }

    @Override
    public final void showMessage(String message) {
        selecting = false;
        if (popupItems != null) {
            popupItems.clear();
        }
        navigateBack(2);
    }

    @Override
    @SuppressLint("NonConstantResourceId")
    public final void onClick(View v) {

        // Branches on the clicked view's id; the states 1, 2 and 3 given to navigateBack reach the
        // target fragment as the LAUNCH_TYPE extra.
        switch (v.getId()) {
            case R.id.btnNixScan:
            case R.id.tvScanAnotherColour:
                // Stored in the static NixScannerUtils.scanMode, so the value outlives this
                // fragment.
                NixScannerUtils.scanMode = 2;
                selecting = false;
                if (popupItems != null) {
                    popupItems.clear();
                }
                navigateBack(1);
                break;
            case R.id.tvDisconnect:
                selecting = false;
                if (popupItems != null) {
                    popupItems.clear();
                }
                navigateBack(2);
                break;
            case R.id.tvBrowseOurColors:
                navigateBack(3);
                break;
            case R.id.btn_close_llPopMenu_Done: {

                // First pass counts the rows whose tagged checkbox is unchecked. Example: three
                // rows, all unchecked, gives spCount 3 equal to childCount 3, so the click returns
                // early and the rows stay open.
                int childCount = binding.rowThree.getChildCount();
                CheckBox checkbox;
                int spCount = 0;
                ArrayList<String> str = new ArrayList<>();
                for (int i = 0; i < childCount; i++) {
                    View elementAt = binding.rowThree.getChildAt(i);
                    checkbox = elementAt.findViewById(R.id.checkBoxPopup);
                    if (checkbox != null) {
                        if (checkbox.getTag() != null) {
                            if (!checkbox.isChecked()) {
                                spCount++;
                            }
                            str.add((String) checkbox.getText());
                        }
                    }
                }
                // With a single collection there is nothing to filter, so Done also does nothing.
                if (((spCount == childCount) || (singleCollection))) {
                    //disable click event if all are unchecked.
                    return;
                }
                selecting = false;
                ArrayList<ColorMatch> colorMatches = colorItems;
                checkbox = null;
                String str1 = null;
                spCount = 0;
                ArrayList<String> str2 = new ArrayList<>();
                // Second pass copies each row's checked state into popupItems at the same index,
                // which lines up because the rows were added in popupItems order, and collects
                // checked titles into str2 while spCount now counts checked rows.
                for (int i = 0; i < childCount; i++) {
                    View elementAt = binding.rowThree.getChildAt(i);
                    View popParent = elementAt.findViewById(R.id.ll_popup_parent);
                    SimpleTextView childText = popParent
                            .findViewById(R.id.tvPopupTitle);
                    checkbox = popParent
                            .findViewById(R.id.checkBoxPopup);
                    if (checkbox != null) {
                        if (checkbox.getTag() != null) {
                            boolean checked = checkbox.isChecked();
                            if (checked) {
                                spCount++;
                                str1 = (String) (childText.getText());
                                str2.add(str1);
                                (popupItems.get(i)).checked = checked;
                            } else {
                                (popupItems.get(i)).checked = false;
                            }
                        }
                    }
                }
                // Keeps each full-list match whose collection name equals a checked title,
                // ignoring case, as a new ColorMatch with the same deltaE and color. Example:
                // collections A, B and C with only A and C checked keep every A and C match and
                // drop all B matches.
                ArrayList<ColorMatch> newMatches = new ArrayList<>();
                for (int j = 0; j < colorMatches.size(); j++) {
                    for (int k = 0; k < str2.size(); k++) {
                        if (str2.get(k).equalsIgnoreCase(colorMatches.get(j).color.getCollectionName())) {
                            newMatches.add(new ColorMatch(colorMatches.get(j).deltaE, colorMatches.get(j).color));
                        }
                    }
                }

                // Sorts newMatches in place and recomputes filteredCollections from it, so the
                // title below counts only the chosen collections.
                buildCollections(newMatches);

                // Empties the scroll container so resultsView is its single child after being
                // re-added.
                binding.formScroll.removeAllViews();
                // Rebind the list so it shows only the selected collections
                resultsView.binding.listView.setAdapter(null);
                resultsView.binding.listView.setAdapter(resultsView.adapter);
                ColorResultAdapter adapter = resultsView.adapter;
                // Replaces only the adapter's list with the filtered copy; colorItems stays whole
                // for the next filter.
                adapter.results = newMatches;
                adapter.notifyDataSetChanged();
                binding.formScroll.addView(resultsView);
                binding.labelSix.setVisibility(View.VISIBLE);
                collectionNames = filteredCollections;
                // Runs while rowThree still holds the checkbox rows, so updateCollectionsTitle
                // takes their count as the total. Example: 4 rows with 2 checked shows "4
                // <title>" and, because force is true, "(2  <selected>)".
                updateCollectionsTitle(true, spCount, collectionNames);

                // Swaps the rows for popupView and hides the popup body; the legend row, hidden
                // when the popup opened, is restored from legendShown.
                binding.rowThree.removeAllViews();
                binding.rowThree.addView(popupView);
                binding.scrollBody.setVisibility(View.GONE);
                setLegendVisible(legendShown);
                break;
            }
            case R.id.llSelectCollectionDisp: {
                // The rows open only once at a time and never when there is a single collection.
                if ((singleCollection) || (selecting)) {
                    //disable click event
                    return;
                } else {
                    selecting = true;
                }
                // Shows the popup body and hides the legend row while the user chooses.
                binding.scrollBody.setVisibility(View.VISIBLE);
                binding.rowOne.setVisibility(View.GONE);
                LayoutInflater inflater = LayoutInflater.from(getContext());
                binding.rowThree.removeAllViews();
                // popupItems is seeded from collectionNames only when empty, so after the first
                // opening the rows and their order come from popupItems, whose order followed the
                // HashSet iteration at that moment.
                ArrayList<String> collectionList = new ArrayList<>(collectionNames);
                if ((popupItems == null) || (popupItems.isEmpty())) {
                    popupItems = new ArrayList<>();
                    for (int i = 0; i < collectionList.size(); i++) {
                        popupItems.add(new PopupItem(collectionList.get(i)));
                    }
                }

                int iterSize = ((singleCollection) ? popupItems.size() - 1 : popupItems.size());
                CheckBox checkbox;
                // Each row gets its index as tag on checkbox, title and parent; Done skips
                // untagged checkboxes. The saved checked state is restored and mirrored into the
                // selected state of all three views.
                for (int i = 0; i < iterSize; i++) {
                    popupView = inflater.inflate(R.layout.layout_popup_color_collection, null);
                    View popParent = popupView.findViewById(R.id.ll_popup_parent);
                    checkbox = popupView.findViewById(R.id.checkBoxPopup);
                    SimpleTextView childText = popupView.findViewById(R.id.tvPopupTitle);
                    childText.setText((popupItems.get(i)).name);
                    checkbox.setTag(i);
                    childText.setTag(i);
                    popParent.setTag(i);
                    checkbox.setChecked((popupItems.get(i)).checked);
                    childText.setSelected(checkbox.isChecked());
                    popParent.setSelected(checkbox.isChecked());
                    checkbox.setSelected(checkbox.isChecked());
                    popParent.setEnabled(true);
                    childText.setOnClickListener(popupClickListener);
                    popParent.setOnClickListener(popupClickListener);
                    checkbox.setOnCheckedChangeListener(new PopupCheckedChangeListener(this));
                    binding.rowThree.addView(popupView);
                }
                break;
            }
            // Hides the legend and persists the dismissal, which onCreateView reads the next time
            // the view is built.
            case R.id.imgButtonLegendClose:
                binding.rowOne.setVisibility(View.GONE);
                binding.dividerTop.setVisibility(View.GONE);
                preferences.setBoolean("key_nix_legends_display", true);
                legendShown = true;
                break;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and activityUtil set here are used later by onRefresh, onViewCreated and
        // updateCollectionsTitle; colorItems starts empty and is filled in onViewCreated.
        context = getContext();
        activityUtil = new ConfigPreferences(getActivity());
        preferences = new SharedPreferenceManager(context, "norsazo_nix_preferences", 0);
        colorItems = new ArrayList<>();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registers this fragment as click listener on the layout's buttons and labels and
        // underlines three labels; onClick routes them by id.
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_nix_color_scan_result, container, false);
        binding.labelThree.setOnClickListener(this);
        binding.labelThree.setPaintFlags(binding.labelThree.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.secondaryButton.setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);
        binding.labelFour.setOnClickListener(this);
        binding.labelOne.setOnClickListener(this);
        binding.closeButton.setOnClickListener(this);
        binding.bottomBar.setOnClickListener(this);
        binding.primaryButton.setOnClickListener(this);
        binding.labelFour.setPaintFlags(binding.labelFour.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.labelOne.setPaintFlags(binding.labelOne.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        binding.labelThree.setPaintFlags(binding.labelThree.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // legendShown is false if the legend was never closed; setLegendVisible(true) then hides
        // rowOne here, and onViewCreated calls setLegendVisible(legendShown) again when results
        // exist, which shows it.
        binding.rowOne.setVisibility(View.GONE);
        legendShown = preferences.getBoolean("key_nix_legends_display", false);
        setLegendVisible(!legendShown);
        AnalyticsTracker.getInstance().trackScreen(NixColorScanResultFragment.class, "nix_color_result");
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        // Clears state tied to the view: colorItems so a recreated view does not append the
        // scanned colors twice, and popupItems so the rows are rebuilt from the new collection
        // names.
        super.onDestroyView();
        selecting = false;
        if (this.popupItems != null) {
            this.popupItems.clear();
        }
        if (this.colorItems != null) {
            this.colorItems.clear();
        }
        if (this.collectionNames != null) {
            this.collectionNames.clear();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Sets the presenter's callback to null while paused; onResume sets it back to this
        // fragment.
        selecting = false;
        if (resultListener != null) {
            resultListener.callback = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // On tablets the form takes 45% of the screen height and the bottom bar and legend row
        // take 60% and 90% of its width. Example: a 2000-pixel-high screen gives a 900-pixel form.
        if (DeviceUtils.isTablet(getContext())) {
            ViewGroup.LayoutParams formContainerLayoutParams = binding.formContainer.getLayoutParams();
            formContainerLayoutParams.height = (int) (DeviceUtils.getScreenHeight(getContext()) * 0.45);

            binding.formContainer.setLayoutParams(formContainerLayoutParams);

            ViewGroup.LayoutParams bottomBarlayoutParams = binding.bottomBar.getLayoutParams();
            bottomBarlayoutParams.width = (int) (DeviceUtils.getScreenWidth(getContext()) * 0.6);
            binding.bottomBar.setLayoutParams(bottomBarlayoutParams);

            ViewGroup.LayoutParams watermarkLayoutParams = binding.rowOne.getLayoutParams();
            watermarkLayoutParams.width = (int) (DeviceUtils.getScreenWidth(getContext()) * 0.9);
            binding.rowOne.setLayoutParams(watermarkLayoutParams);
        }
        selecting = false;
        if (resultListener != null) {
            resultListener.callback = this;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.secondaryButton.setClickable(true);

        // The listener runs on every global layout pass of the root view.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(
                new WatermarkLayoutListener(this)
        );

        final GradientDrawable cover = new GradientDrawable();
        cover.setColor(backgroundColor);

        // A backgroundColor of 0 hides the overlay; any other value fills it with a
        // GradientDrawable of that color.
        if (backgroundColor == 0x0) {
            binding.overlayFrame.setVisibility(View.INVISIBLE);
        } else {
            binding.overlayFrame.setBackground(cover);
        }

        binding.formScroll.removeAllViews();
        // Both scanned lists are read as raw Lists of Color; if both are empty the no-results
        // state is shown and the list is never built.
        if ((scanResults != null) && (((List) scanResults.lock).isEmpty())
                && (((List) scanResults.channel).isEmpty())) {
            showNoResults();
            return;
        }
        binding.formScroll.removeAllViews();
        binding.bottomBar.setVisibility(View.VISIBLE);
        setLegendVisible(legendShown);
        binding.formContainer.setVisibility(View.VISIBLE);
        binding.rowTwo.setVisibility(View.GONE);
        // Create the results grid.
        if (scanResults != null) {

            // Adds channel colors first, then lock colors, each wrapped with its color distance;
            // the sort in buildCollections settles the final order.
            if (!((List) scanResults.channel).isEmpty()) {

                for (int i = 0; i < ((List) scanResults.channel).size(); i++) {
                    Color color = (Color) ((List) scanResults.channel).get(i);
                    colorItems.add(new ColorMatch(color.getColorDistance(), color));
                }
            }

            if (!((List) scanResults.lock).isEmpty()) {
                for (int i = 0; i < ((List) scanResults.lock).size(); i++) {
                    Color color = (Color) ((List) scanResults.lock).get(i);
                    colorItems.add(new ColorMatch(color.getColorDistance(), color));
                }
            }
        }

        // Also covers a null scanResults, which leaves colorItems empty.
        if ((colorItems != null) && (colorItems.isEmpty())) {
            showNoResults();
        } else {
            if (colorItems != null) {
                // Sorts colorItems in place before the adapter receives it, so the list appears
                // sorted; the resulting names give the title and later seed the popup rows.
                buildCollections(colorItems);
            }
            collectionNames = filteredCollections;
            updateCollectionsTitle(false, -1, collectionNames);
            // Builds a one-column list in a LinearLayoutManager with the other parts of
            // ResultsLayoutManager hidden; the adapter shares colorItems until Done replaces its
            // results.
            resultsView = new ResultsLayoutManager(context, isSupported);
            resultsView.setColumnSpanCount(1);
            String title = androidx.appcompat.TranslationHelper.getTranslation(context, "");
            resultsView.adapter = new ColorResultAdapter(this, title, colorItems);
            resultsView.adapter.spanCount = resultsView.columnSpanCount;
            // Only the single column list is shown here
            resultsView.binding.rootLayout.setVisibility(View.GONE);
            resultsView.binding.emptyText.setVisibility(View.GONE);
            resultsView.binding.topDivider.setVisibility(View.GONE);
            resultsView.binding.bottomDivider.setVisibility(View.GONE);
            resultsView.binding.listView.addItemDecoration(new ResultsLayoutManager.SpacingDecoration());
            resultsView.binding.listView.setHasFixedSize(true);
            RecyclerView resultsList = resultsView.binding.listView;
            resultsList.setLayoutManager(new LinearLayoutManager(resultsView.getContext()));
            resultsView.binding.listView.setAdapter(resultsView.adapter);
            resultsView.binding.listView.setClipToPadding(false);

            binding.formScroll.addView(resultsView);
        }
    }

    /**
     * Writes the collection count into labelFive and, when a subset is chosen and force is true,
     * the selected count into labelSix. Example: 3 names with selectedCount -1 gives "3  <title>"
     * with labelSix hidden.
     */
    public final void updateCollectionsTitle(boolean force, int selectedCount, HashSet<String> collectionList) {

        int visible = View.GONE;

        int totalChildCount = binding.rowThree.getChildCount();

        String valChild2 = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "scanner_results_colour_collections_title");
        String valChild1;
        String selectedLabel = null;

        // Taken when there are two or more names or at least one selection; otherwise the
        // single-name branch runs.
        if ((collectionList.size() != 0) && (collectionList.size() != 1) || ((selectedCount >= 1))) {
            // totalChildCount is the number of rows in rowThree, so a partial selection is 1 to
            // rows minus one; selecting every row falls to the else branch.
            if ((selectedCount >= 1) && (selectedCount < totalChildCount)) {
                //multi selected entries
                binding.labelSix.setVisibility(View.VISIBLE);
                String valChild3 = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "scanner_results_selected_collections");

                valChild1 = String.format("%d  %s", totalChildCount, valChild2);
                selectedLabel = String.format("(%d  %s)", selectedCount, valChild3);
            } else {
                //nothing selected yet or all the collections selected
                visible = View.GONE;
                binding.labelSix.setVisibility(visible);
                valChild1 = String.format("%d  %s", collectionList.size(), valChild2);
            }
        } else {
            //only single value in the collection name
            singleCollection = true;
            visible = View.GONE;
            binding.labelSix.setVisibility(visible);
            valChild1 = String.format("%s", collectionList.stream().findFirst().get());
        }
        if (!AppUtils.isStringEmpty(valChild1)) {
            binding.labelFive.setText(valChild1);
        }
        // labelSix ends visible only in a forced call with a partial selection; otherwise visible
        // is still GONE and the final call hides it, even after the branch above showed it.
        if ((!AppUtils.isStringEmpty(selectedLabel)) && (force)) {
            binding.labelSix.setText(selectedLabel);
            visible = View.VISIBLE;
        }
        binding.labelSix.setVisibility(visible);
    }

    /**
     * Sorts list in place by the key from ProfileTapListener, keeps the first entry, then adds
     * each later entry whose collection name differs from the first's, ignoring case, and gathers
     * the names. Example: sorted collections A, A, B, C, B give filteredItems A, B, C, B and names
     * {A, B, C}. list must not be empty, since next() on an empty iterator throws
     * NoSuchElementException.
     */
    public final void buildCollections(final ArrayList<ColorMatch> list) {
        ArrayList<ColorMatch> filtered = new ArrayList<>();
        HashSet<String> filteredCollectionNames = new HashSet<>();
        // These clears empty the old instances, which are then replaced at the end.
        filteredItems.clear();
        filteredCollections.clear();

        list.sort(Comparator.comparingDouble(new ProfileTapListener()));
        Iterator<ColorMatch> iter = list.iterator();
        ColorMatch firstObj = iter.next();
        filtered.add(firstObj);
        filteredCollectionNames.add(firstObj.color.getCollectionName());
        while (iter.hasNext()) {
            ColorMatch obj = iter.next();
            if (!firstObj.color.getCollectionName().equalsIgnoreCase(obj.color.getCollectionName())) {
                filtered.add(obj);
                filteredCollectionNames.add(obj.color.getCollectionName());
            }
        }
        filteredItems = filtered;
        filteredCollections = filteredCollectionNames;
    }

    public final void setLegendVisible(boolean val) {

        // true hides the legend row and its divider and false shows them, so callers pass
        // legendShown to keep a dismissed legend hidden.
        int visible = (val) ? View.GONE : View.VISIBLE;
        binding.rowOne.setVisibility(visible);
        binding.dividerTop.setVisibility(visible);
    }

    /**
     * Displays the "No Results" label when there are no scanned colors to show.
     */
    public final void showNoResults() {
        //render UI with color not found message
        binding.bottomBar.setVisibility(View.GONE);
        binding.rowOne.setVisibility(View.GONE);
        binding.dividerTop.setVisibility(View.GONE);
        binding.secondaryButton.setVisibility(View.GONE);
        binding.formScroll.setVisibility(View.GONE);
        binding.formScroll.setVisibility(View.GONE);
        binding.rowTwo.setVisibility(View.VISIBLE);
        binding.labelThree.setVisibility(View.VISIBLE);
    }

    /**
     * Navigates to primary target fragment with intent extra.
     *
     * @param state Intent extra request code value.
     */
    public final void navigateBack(int state) {
        // Does nothing unless both a target and a parent fragment exist; then it hands the target
        // RESULT_OK under its request code with state in LAUNCH_TYPE, and pops the parent's child
        // back stack.
        if (getTargetFragment() != null && getParentFragment() != null) {

            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK,
                    new Intent().putExtra("LAUNCH_TYPE", state));
            getParentFragment().getChildFragmentManager().popBackStack();
        }
    }


}
