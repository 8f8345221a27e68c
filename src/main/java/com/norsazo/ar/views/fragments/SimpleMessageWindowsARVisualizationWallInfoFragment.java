/*
 * A fragment that explains wall types as a vertical list: a header built from two translated
 * strings, then one row per wall type. The view model comes from the activity's scope, so it is
 * shared with other fragments of that activity. onViewCreated sets up an empty adapter and
 * subscribes to getAllWallTypes, handing each emission to FragmentDataConsumer with selector 2.
 * onWallInfoLoaded is the static entry that rebuilds the list from a given set of wall types
 * through populateWallTypes.
 */
package com.norsazo.ar.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norsazo.ar.models.Header;
import com.norsazo.ar.models.WallTypeModel;
import com.norsazo.ar.views.adapter.SimpleMessageWindowsARVisualizationWallInfoAdapter;
import com.norsazo.entity.walltype.WallType;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.viewmodels.fragmentviewmodel.WallTypeViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SimpleMessageWindowsARVisualizationWallInfoFragment extends Fragment {

    private RecyclerView mRecycler;
    private SimpleMessageWindowsARVisualizationWallInfoAdapter adapter;
    /**
     * Reused across loads; populateWallTypes empties it and refills it with the header row and the
     * wall-type rows, then hands this same list object to the adapter.
     */
    private List<WallTypeModel> wallTypeList = new ArrayList<>();
    private final static String TAG = SimpleMessageWindowsARVisualizationWallInfoFragment.class.getName();

    private WallTypeViewModel wallTypeViewModel;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static SimpleMessageWindowsARVisualizationWallInfoFragment newInstance() {
        return new SimpleMessageWindowsARVisualizationWallInfoFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so fragments of the same activity share one WallTypeViewModel;
        // the fragment must be attached for getActivity to return it.
        wallTypeViewModel = new ViewModelProvider(getActivity()).get(WallTypeViewModel.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return inflater.inflate(R.layout.layout_ar_message_wall_visualization, container, false);
    }

    /**
     * Clearing disposes the wall-type subscription, so no further emissions are handled after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRecycler = view.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false);
        mRecycler.setLayoutManager(linearLayoutManager);

        adapter = new SimpleMessageWindowsARVisualizationWallInfoAdapter(getContext());
        adapter.notifyDataSetChanged();
        mRecycler.setAdapter(adapter);

        // Subscribed only after the adapter exists, because populateWallTypes calls
        // adapter.updateAdapter and an emission may arrive right away.
        getWallTypeFromDB();

    }

    private void getWallTypeFromDB() {
        // No scheduler is set here, so each emitted list is handled on whatever thread
        // getAllWallTypes emits on.
        final Disposable wallTypeDisposable = wallTypeViewModel.getAllWallTypes()
                .doOnNext(new FragmentDataConsumer(this, 2))
                .subscribe();
        compositeDisposable.add(wallTypeDisposable);
    }

    /**
     * wallTypeList is cleared on each emission, so it holds one header and one full set of
     * rows.
     */
    public static void onWallInfoLoaded(SimpleMessageWindowsARVisualizationWallInfoFragment fragment, List<WallType> wallTypeArrayList) {
        fragment.populateWallTypes(wallTypeArrayList);
    }

    /**
     * Rebuilds the rows: a header with type 0, then each wall type with type 1 in input order, so
     * three wall types give four rows. An input that AppUtils.isCollectionEmpty reports as empty
     * leaves only the header row.
     */
    private void populateWallTypes(List<WallType> wallTypeArrayList) {

        // Both strings are looked up by key on every call, so the header follows the current
        // translations.
        final String title = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "AR_different_walltypes_info_title");
        final String message = androidx.appcompat.TranslationHelper.getTranslation(getContext(), "AR_different_walltypes_info_message");
        Header header = new Header(title, message);
        // The header row comes first, followed by one row per wall type
        wallTypeList.clear();
        wallTypeList.add(new WallTypeModel(header, 0));
        Objects.toString(wallTypeArrayList);
        if (!AppUtils.isCollectionEmpty(wallTypeArrayList)) {
            for (WallType wallTypeItem : wallTypeArrayList) {
                WallTypeModel wallTypeModel = new WallTypeModel(wallTypeItem, 1);
                wallTypeList.add(wallTypeModel);
            }
        }
        // Hands over the same list instance every time, only after it has been fully rebuilt.
        adapter.updateAdapter(wallTypeList);
    }
}
