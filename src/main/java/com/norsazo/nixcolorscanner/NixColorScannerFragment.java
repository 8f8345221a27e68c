/*
 * Shows the colour sensors that a Bluetooth scan finds as a list. On each resume it creates the
 * shared ScanPresenter and BleScanner if they do not exist yet, registers itself as the
 * presenter's results view, empties the shared result map and starts a timed scan with the
 * presenter's listener. showScannedDevices copies that map into the adapter's list, so the list
 * mirrors the map. onPause stops the scan and detaches the view, so resume and pause must come in
 * pairs.
 */
package com.norsazo.nixcolorscanner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.databinding.ProgressRecyclerBinding2;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nixcolorscanner.adapter.DeviceListAdapter;
import com.norsazo.nixcolorscanner.interfaces.ScanResultsView;
import com.norsazo.pro.nl.sikkens.R;
import com.dalsatra.universalsdk.BleScanner;
import com.dalsatra.universalsdk.NixDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

/**
 * Lists the colour sensors a Bluetooth scan finds; choosing one opens the scan screen for it.
 */
public class NixColorScannerFragment extends BaseFragment implements ScanResultsView {

    /**
     * How long one search for sensors runs, in milliseconds.
     */
    public static final long SCAN_TIMEOUT = 10000L;

    public ProgressRecyclerBinding2 binding;
    /**
     * Backing list of the adapter; it is refilled in place and never replaced, so the adapter
     * keeps seeing the same list object.
     */
    public final ArrayList<NixDevice> devices = new ArrayList<>();
    public DeviceListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nix_devices_list_fragment, container, false);
        adapter = new DeviceListAdapter(devices, new androidx.room.TargetCallbacks(this, 1));
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        AnalyticsTracker.getInstance().trackScreen(NixColorScannerFragment.class, "nix_device_list");
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter and the Bluetooth scanner are shared by the scan screens that follow.
        if (ScanPresenter.instance == null) {
            ScanPresenter.instance = new ScanPresenter();
            ScanPresenter.sdkHelper = new BleScanner(requireContext());
        }
        ScanPresenter presenter = ScanPresenter.instance;
        presenter.resultsView = this;
        // Clearing the map makes every resume start from an empty list, with the progress bar
        // visible until the first sensor is found.
        ScanPresenter.scannedDevices.clear();
        showScannedDevices(ScanPresenter.scannedDevices);
        // The scan runs for at most SCAN_TIMEOUT milliseconds, or until onPause stops it.
        ScanPresenter.sdkHelper.startScan(presenter.scanListener, SCAN_TIMEOUT);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clearing resultsView keeps results that arrive after the pause away from this fragment's
        // views.
        ScanPresenter.sdkHelper.stopScan();
        ScanPresenter.instance.resultsView = null;
    }

    /**
     * Shows the sensors found so far, ordered by rank; the progress bar stays while none is found.
     */
    public void showScannedDevices(HashMap<String, NixDevice> scannedDevices) {
        devices.clear();
        devices.addAll(scannedDevices.values());
        // Sorting uses NixDevice's own ordering, so NixDevice must be Comparable.
        Collections.sort(devices);
        binding.progressBar.setVisibility(devices.isEmpty() ? View.VISIBLE : View.GONE);
        // A full refresh is needed because the whole list was rebuilt.
        adapter.notifyDataSetChanged();
    }
}
