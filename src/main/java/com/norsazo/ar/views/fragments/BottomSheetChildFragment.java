/*
 * Shows the colour picker inside the more-colours sheet. getInstance packs the collection and
 * selection values into arguments, and onCreate copies them back into fields. Once the view
 * exists, fetchColors builds a ColourHomeFragment from those fields and swaps it into the parent
 * fragment's container. When no collection id was passed, the stored or default visualisation
 * collection is used and the hue index restarts at 0. Results that reach this fragment are handed
 * on to its parent, so they travel up the fragment chain.
 */
package com.norsazo.ar.views.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.CollectionPreferenceUtils;
import com.norsazo.views.fragments.colours.ColourHomeFragment;

public class BottomSheetChildFragment extends Fragment {

    private static final String COLLECTION_TYPE_ID = "collection_type_id";
    /**
     * Public so MoreColourBottomSheetFragment writes its own arguments under the same key. Its
     * other keys repeat the literal strings used here.
     */
    public static final String COLLECTION_ID = "collectionId";
    private String collectionId;
    private String collectionTypeId;

    private String selectedColorUid;
    private int hueBarSelectedIndex;
    private int selectedCollectionId;
    private String selectedCollectionName;

    /**
     * Null strings are stored as null. fetchColors later treats a null collectionId as "no
     * collection chosen".
     */
    public static BottomSheetChildFragment getInstance(String collectionId, String collectionTypeId,
            String selectedColorUid, int hueBarSelectedIndex, int selectedCollectionId,
            String selectedCollectionName) {
        BottomSheetChildFragment fragment = new BottomSheetChildFragment();
        Bundle bundle = new Bundle();
        bundle.putString(COLLECTION_ID, collectionId);
        bundle.putString(COLLECTION_TYPE_ID, collectionTypeId);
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
        // With no arguments the fields keep their defaults, null strings and 0 ints. That sends
        // fetchColors into the fallback branch.
        if(getArguments() != null){
            collectionId = getArguments().getString(COLLECTION_ID);
            collectionTypeId = getArguments().getString(COLLECTION_TYPE_ID);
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
        return inflater.inflate(R.layout.fragment_bottomsheet_child, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Runs on every view creation, so each time the view is created a new ColourHomeFragment
        // replace is committed.
        fetchColors();


    }

    /**
     * Copies every field into a fresh argument Bundle under the same keys this class reads. Only
     * the collection id, type and hue index depend on whether a collection is known. The colour
     * uid and the selected collection id and name are passed as received.
     */
    private void fetchColors() {
        Bundle bundle = new Bundle();
        ColourHomeFragment fragment = new ColourHomeFragment();

        bundle.putString("FLOW_INITIATOR", "visualizer");
        // Without a collection, fall back to the stored or default collection and start at the first hue.
        if(collectionId == null){
            CollectionPreferenceUtils.CollectionSelection selection = CollectionPreferenceUtils.getVisualizationOrDefaultCollection(requireContext());
            // The resolved id is written back to the field, so a later call takes the else branch
            // instead of looking it up again.
            collectionId = selection.collectionId;
            bundle.putString(COLLECTION_ID, collectionId);
            bundle.putString(COLLECTION_TYPE_ID, selection.collectionTypeId);
            bundle.putInt("selected_hue_bar_index", 0);
        }else{
            bundle.putString(COLLECTION_ID, collectionId);
            bundle.putString(COLLECTION_TYPE_ID, collectionTypeId);
            bundle.putInt("selected_hue_bar_index", hueBarSelectedIndex);
        }

        bundle.putString("selected_color_uid", selectedColorUid);

        bundle.putInt("selected_collection_id", selectedCollectionId);
        bundle.putString("selected_collection_name", selectedCollectionName);
        fragment.setArguments(bundle);
        // Request code 200 makes this fragment the target, so ColourHomeFragment can deliver
        // results to onActivityResult here.
        fragment.setTargetFragment(this, 200);
        // Uses the parent's child manager. In MoreColourBottomSheetFragment that manager holds
        // this fragment in the same visualizer_child_fragment_container, so the replace swaps this
        // fragment out for the picker. addToBackStack(null) lets Back bring it back.
        getParentFragment().getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.visualizer_child_fragment_container, fragment,
                        ColourHomeFragment.class.getName()).addToBackStack(null).commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the request code, result code and data to the parent unchanged. In the sheet,
        // the parent then decides whether to close.
        getParentFragment().onActivityResult(requestCode, resultCode, data);
    }
}
