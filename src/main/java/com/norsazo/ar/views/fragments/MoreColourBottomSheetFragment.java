/*
 * Shows the colour picker as a bottom-sheet dialog that opens fully expanded. getInstance stores
 * six collection and selection values as arguments, and onCreate reads them back. onViewCreated
 * passes them on to a BottomSheetChildFragment in the sheet's container, and that fragment in turn
 * swaps in the picker. A global-layout listener keeps the sheet expanded with zero peek height.
 * The close button dismisses the sheet, as do certain results on their way up to the parent
 * fragment.
 */
package com.norsazo.ar.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.pro.nl.sikkens.R;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public class MoreColourBottomSheetFragment extends BottomSheetDialogFragment {

    private static final String TAG = MoreColourBottomSheetFragment.class.getName();
    private ImageButton closeButton;
    /**
     * With peek height 0, a collapsed sheet shows no visible strip; combined with STATE_EXPANDED,
     * the sheet is either fully open or hidden.
     */
    private static final int MORE_COLOR_BOTTOM_SHEET_PEEK_HEIGHT = 0;
    private String collectionId;
    private String collectionTypeId;
    private String selectedColorUid;
    private int hueBarSelectedIndex;
    private int selectedCollectionId;
    private String selectedCollectionName;

    public static MoreColourBottomSheetFragment getInstance(String collectionId,
            String collectionTypeId, String selectedColorUid, int hueBarSelectedIndex,
            int selectedCollectionId, String selectedCollectionName) {
        MoreColourBottomSheetFragment fragment = new MoreColourBottomSheetFragment();
        Bundle bundle = new Bundle();
        // Same key strings as BottomSheetChildFragment uses, so onCreate and the child's factory
        // agree on names.
        bundle.putString(BottomSheetChildFragment.COLLECTION_ID, collectionId);
        bundle.putString("collection_type_id", collectionTypeId);
        bundle.putString("selected_color_uid", selectedColorUid);
        bundle.putInt("selected_hue_bar_index", hueBarSelectedIndex);
        bundle.putInt("selected_collection_id", selectedCollectionId);
        bundle.putString("selected_collection_name", selectedCollectionName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            collectionId = getArguments().getString(BottomSheetChildFragment.COLLECTION_ID);
            collectionTypeId = getArguments().getString("collection_type_id");
            selectedColorUid = getArguments().getString("selected_color_uid");
            hueBarSelectedIndex = getArguments().getInt("selected_hue_bar_index");
            selectedCollectionId = getArguments().getInt("selected_collection_id");
            selectedCollectionName = getArguments().getString("selected_collection_name");
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_more_colors_bottomsheet, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        AnalyticsTracker.getInstance().trackScreen(MoreColourBottomSheetFragment.class, "visualizer_color_container");
        // Fires on every layout pass of the view, not only the first, so the sheet is forced back
        // to expanded each time layout runs.
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // design_bottom_sheet is the Material dialog's sheet container. The null check
                // skips layout passes where it cannot be found.
                FrameLayout bottomSheet = ((BottomSheetDialog) getDialog()).findViewById(R.id.design_bottom_sheet);
                if (bottomSheet != null) {
                    BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    behavior.setPeekHeight(MORE_COLOR_BOTTOM_SHEET_PEEK_HEIGHT);
                }
            }
        });
        closeButton = view.findViewById(R.id.close);
        closeButton.setOnClickListener(this::closeFromButton);

        // Committed without a back stack entry, so the child is simply the sheet's initial
        // content.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.visualizer_child_fragment_container,
                        BottomSheetChildFragment.getInstance(collectionId, collectionTypeId,
                                selectedColorUid, hueBarSelectedIndex, selectedCollectionId,
                                selectedCollectionName), BottomSheetChildFragment.class.getName())
                .commit();
    }

    /**
     * Static entry point for code that holds a fragment reference. It takes the same path as the
     * close button.
     */
    public static void handleCloseClick(MoreColourBottomSheetFragment fragment, View view) {
        fragment.closeFromButton(view);
    }

    private void closeFromButton(View view) {
        closeMoreColoursScreen();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a parent nothing happens. Even matching result codes do not dismiss the sheet,
        // and nothing is forwarded.
        if (getParentFragment() == null) {
            return;
        }
        // Example: requestCode 2 with resultCode 5001 dismisses the sheet and then forwards the
        // result. requestCode 2 with 4999, or requestCode 3 with 5000, is only forwarded.
        if (requestCode == 2 &&
                (resultCode == 5000 ||
                        resultCode == 5001 ||
                        resultCode == 5002)) {
            closeMoreColoursScreen();
        }
        getParentFragment().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Shared by the close button, handleCloseClick and the matching results in onActivityResult.
     */
    public void closeMoreColoursScreen() {
        dismiss();
    }
}
