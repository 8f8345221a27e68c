/*
 * Runs a colour scan with a Nix Bluetooth device from inside a parent fragment. onViewCreated
 * either connects the device, with the shared ScanPresenter as its callback, or measures straight
 * away, depending on NixScannerUtils.scanMode. The static ScanPresenter state (instance,
 * scannedDevices, sdkHelper) is shared by every instance of this fragment. The presenter's
 * callback field points at whichever fragment is resumed: it is set in onResume, onViewCreated and
 * onActivityResult, and cleared in onPause. After connecting, collection colours are loaded
 * through Rx and a bundled asset, and startScan hands them to the presenter before device.measure.
 * Results and failures come back through the overridden callbacks, which update the LoaderView or
 * open dialogs that cancel the scan and pop the parent's back stack.
 */
package com.norsazo.nixcolorscanner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ui.clicks.StringParamBundles;
import app.ui.handlers.BackClickListener;
import app.ui.handlers.ClickDispatcher3;
import app.ui.util.UiUtils;

import com.norsazo.RxErrorConsumer;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.MultiActionConsumer;
import com.norsazo.datamigrators.MarketDataCallbackAdapter;
import com.norsazo.databinding.NixScanBindingBase;
import com.norsazo.entity.colors.Color;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nixcolorscanner.customviews.AlertDialogHelper;
import com.norsazo.nixcolorscanner.customviews.LoaderView;
import com.norsazo.nixcolorscanner.interfaces.ScanView;
import com.norsazo.nixcolorscanner.utils.NixScannerUtils;
import com.norsazo.nixcolorscanner.viewmodels.NixColorScanViewModel;
import com.norsazo.persistance.SharedPreferenceManager;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppContextHolder;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.CrossProcessLock;
import com.norsazo.utils.DeviceUtils;
import com.norsazo.views.activities.MainActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalsatra.universalsdk.BleScanner;
import com.dalsatra.universalsdk.ColorConverter;
import com.dalsatra.universalsdk.ColorSource;
import com.dalsatra.universalsdk.NixDevice;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONArray;

public class StartNixColorScanFragment extends BaseFragment implements ScanView {
    public static final int UNUSED_INT = 0;
    /**
     * Inflated only once, in onCreateView, so a recreated view reuses the same binding and root.
     */
    public NixScanBindingBase binding;
    /**
     * Null when the no-argument constructor is used; scanner then stays null and onViewCreated
     * does no connecting or measuring.
     */
    public NixDevice device;
    /**
     * Translated format string used by updateProgress, loaded in onCreate.
     */
    public String batteryTitle;
    public Context context;
    @SuppressLint("NonConstantResourceId")
    public final View.OnClickListener clickListener;
    /**
     * 1 by default, set to 2 or 3 from the LAUNCH_TYPE extra in onActivityResult; onScanComplete
     * shows the connected message only when it is not 1.
     */
    public int launchType = 1;
    public NixColorScanViewModel viewModel;
    public LoaderView statusView;
    public ScanPresenter scanner;
    /**
     * Set by onActivityResult for launch types 2 and 3 and reset at the end of every
     * onViewCreated. While it is true, onViewCreated reattaches to the presenter instead of
     * reconnecting.
     */
    public boolean pendingLaunch = false;
    /**
     * Set for launch type 3; showMessage then leaves silently and reports back to the target
     * fragment instead of showing a dialog.
     */
    public boolean returnToCaller = false;
    public ConfigPreferences scanSettings;
    /**
     * Holds the colour-loading subscription; onStop clears it, which cancels a load still running.
     */
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    /**
     * Collection id mapped to the list of Color objects in that collection, filled by
     * onColorsLoaded and passed to the presenter in startScan.
     */
    public final HashMap collectionColors = new HashMap<>();
    public List<Color> colors = new ArrayList<>();
    /**
     * Packed ARGB value built by android.graphics.Color.rgb, or 0 when no colour was measured.
     */
    public int scannedColor = 0;
    /**
     * Copied from NixScannerUtils.scanMode: 2 means measure at once, 1 means connect first.
     */
    public int scanState = 0;

    public StartNixColorScanFragment() {
        // No device and no presenter are set here, so the lifecycle methods guarded by device or
        // scanner null checks skip their scanner work.
        clickListener = new BackClickListener(this, 8);
    }

    /**
     * The scanner presenter and its device scanner are shared statics, so only the first
     * construction (the device scanner: the first onCreate) creates them; later fragments reuse
     * them and only clear the list of discovered devices.
     */
    public StartNixColorScanFragment(NixDevice device) {
        clickListener = new ClickDispatcher3(this, 3);
        this.device = device;
        if (device != null) {
            // This runs inside the constructor, before onCreate assigns the context field, so the
            // device scanner itself is created in onCreate.
            if (ScanPresenter.instance == null) {
                ScanPresenter.instance = new ScanPresenter();
            }
            // Clears the discovered-device list on every construction that has a device, even when
            // the presenter is reused.
            ScanPresenter.scannedDevices.clear();
            scanner = ScanPresenter.instance;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onCreate has already created sdkHelper, so it is non-null here; while it reports state 2
        // it is stopped before connecting or measuring.
        if (ScanPresenter.sdkHelper.refreshState() == 2) {
            ScanPresenter.sdkHelper.stopScan();
        }
        // Scoped to the activity, so the ViewModel is shared with other fragments of that activity
        // and outlives this fragment's view.
        viewModel = new ViewModelProvider(getActivity()).get(NixColorScanViewModel.class);
        scanState = NixScannerUtils.scanMode;
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        // When Bluetooth is missing or off, the else branch cancels any scan and pops this
        // fragment off the parent's back stack.
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            if (device != null) {
                // Any scanMode other than 1 or 2 does nothing here, but still reaches the
                // pendingLaunch reset below.
                switch (scanState) {
                    case 2:
                        scanState = 2;
                        startScan();
                        break;
                    case 1:
                        if (scanner.device != null) {
                            scanner.device.serialNumber();
                        }
                        // A fresh connect happens only when the presenter is not already connected
                        // and no launch result is pending; otherwise the else branch reattaches,
                        // refreshes the battery and reloads colours.
                        if (!scanner.isScanning && !pendingLaunch) {
                            // The previous device is cleared here; onScanComplete sets it again
                            // once the connection succeeds.
                            scanner.device = null;
                            AnalyticsTracker.getInstance().logEvent(StringParamBundles.of("device_name", device.getName()), "nix_device_connect");
                            // The callback must be attached before connect so the presenter's
                            // events reach this fragment.
                            scanner.callback = this;
                            showConnecting();
                            device.connect(scanner);
                        } else {
                            scanner.callback = this;
                            updateProgress(scanner.getProgress());
                            loadCollectionColors();
                        }
                        // Both branches leave scanState at 2, so the next step is a measurement.
                        scanState = 2;
                        break;
                }
            }
        } else if (getParentFragment() != null) {
            if (scanner != null) {
                scanner.cancelScan();
            }
            getParentFragment().getChildFragmentManager().popBackStack();
        }
        pendingLaunch = false;
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 10 with RESULT_OK is handled. The same code is what showMessage sends
        // to its target fragment.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            scanner.callback = this;
            // Missing extras default to 1 here, so the third branch runs only when the extra is
            // really 3. For example, an extra of 3 fails the checks for 1 and 2 and then matches
            // 3.
            if (data.getIntExtra("LAUNCH_TYPE", 1) == 1) {
                launchType = 1;
                scanState = NixScannerUtils.scanMode;
            } else if (data.getIntExtra("LAUNCH_TYPE", 1) == 2) {
                launchType = 2;
                // The scan is cancelled and pendingLaunch is set, so the next onViewCreated
                // reattaches instead of connecting again.
                scanner.cancelScan();
                pendingLaunch = true;
            } else if (data.getIntExtra("LAUNCH_TYPE", 3) == 3) {
                launchType = 3;
                scanner.cancelScan();
                pendingLaunch = true;
                returnToCaller = true;
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        if (scanner != null) {
            // Detaching the callback keeps presenter events away from a paused fragment; onResume
            // attaches it again.
            scanner.callback = null;
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        if (ScanPresenter.sdkHelper == null) {
            // Created once from the application context and kept in a static, so every instance of
            // this fragment uses the same BLE scanner.
            ScanPresenter.sdkHelper = new BleScanner(context.getApplicationContext());
        }
        batteryTitle = androidx.appcompat.TranslationHelper.getTranslation(context, "scanner_battery_title");
        scanSettings = new ConfigPreferences(getContext());
        AnalyticsTracker.getInstance().trackScreen(StartNixColorScanFragment.class, "nix_color_detector");
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // scanState is read from scanMode only on first inflation; later calls return the existing
        // root untouched.
        if (binding == null) {
            scanState = NixScannerUtils.scanMode;
            binding = DataBindingUtil.inflate(inflater, R.layout.fragment_start_nix_color_scan, container, false);
            binding.disconnectText.setPaintFlags(binding.disconnectText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            statusView = new LoaderView(getContext());
            ConstraintLayout layout = binding.rootLayout;
            View view = statusView;

            if (view.getParent() != null) {
                ((ConstraintLayout) view.getParent()).removeView(view);
            }
            // The generated id lets the ConstraintSet below refer to the loader view.
            view.setId(View.generateViewId());
            layout.addView(view, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, ConstraintLayout.LayoutParams.MATCH_CONSTRAINT));
            androidx.constraintlayout.widget.ConstraintSet constraintSet = new androidx.constraintlayout.widget.ConstraintSet();
            // Sides 3, 4, 6 and 7 are ConstraintSet TOP, BOTTOM, START and END. Pinning all four
            // to the parent with MATCH_CONSTRAINT makes the loader fill the layout.
            constraintSet.connect(statusView.getId(), 3, ConstraintLayout.LayoutParams.PARENT_ID, 3);
            constraintSet.connect(statusView.getId(), 4, ConstraintLayout.LayoutParams.PARENT_ID, 4);
            constraintSet.connect(statusView.getId(), 6, ConstraintLayout.LayoutParams.PARENT_ID, 6);
            constraintSet.connect(statusView.getId(), 7, ConstraintLayout.LayoutParams.PARENT_ID, 7);
            constraintSet.applyTo(layout);
            // The loader stays hidden until the first spinner, message or show call.
            statusView.setVisibility(View.GONE);
            binding.scanButton.setOnClickListener(clickListener);
            binding.disconnectText.setOnClickListener(clickListener);
        }
        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (scanner != null) {
            scanner.callback = this;
        }
    }

    @Override
    public final void onStop() {
        super.onStop();
        // clear() disposes the subscriptions but keeps the container usable for later loads,
        // unlike dispose().
        disposables.clear();
    }

    public final void loadCollectionColors() {
        statusView.startSpinner();
        Context context = getContext();
        // The selected collection ids are stored as a JSON array string under nixCollections; an
        // empty array is the default.
        SharedPreferenceManager preferenceManager = new SharedPreferenceManager(context, "norsazo_configurations", 0);
        List<String> collectionIds = new ArrayList<>();

        try {
            // If parsing fails partway, the ids read before the failure are kept and the stack
            // trace is printed.
            JSONArray array = new JSONArray(preferenceManager.getString("nixCollections", "[]"));
            for (int i = 0; i < array.length(); i++) {
                collectionIds.add(array.get(i).toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        String onboardingCollection = preferenceManager.getString("onboarding_collection_id", null);
        List<String> sortedCollections = new ArrayList<>(collectionIds);
        // The onboarding collection is moved to the front
        if (sortedCollections.contains(onboardingCollection)) {
            sortedCollections.remove(onboardingCollection);
            sortedCollections.add(0, onboardingCollection);
        }
        // The repository gets an unordered HashSet, so the onboarding-first order is carried only
        // by the sortedCollections list passed to the consumer. Fetching runs on the io scheduler
        // and the results are handled on the main thread.
        io.reactivex.Observable fetch =

                                viewModel.colorRepository.getAllColorsForCollectionIds(new HashSet<>(sortedCollections))
                                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                        .doOnNext(new MultiActionConsumer(1, this, sortedCollections))
                                        .doOnError(new RxErrorConsumer(7));

        // The onNext handler is empty because results are handled in doOnNext; on error the loader
        // is dismissed with show(null).
        io.reactivex.disposables.Disposable subscribe = fetch.subscribe(item -> { }, error -> statusView.show(null));

        disposables.add(subscribe);
    }

    /**
     * Static, so the fragment is passed in explicitly. Grouping runs only when both the loaded
     * colours and the collection ids are non-empty; otherwise only the asset filtering below runs.
     */
    public static void onColorsLoaded(StartNixColorScanFragment fragment, List collectionIds, List loadedColors) {
        // Group the loaded colours by their collection
        if (!loadedColors.isEmpty() && !collectionIds.isEmpty()) {
            for (Color color : (List<Color>) loadedColors) {
                String collectionId = color.getCollectionId();
                if (!fragment.collectionColors.containsKey(collectionId)) {
                    fragment.collectionColors.put(collectionId, new ArrayList<>());
                }
                List colorsOfCollection = (List) fragment.collectionColors.get(collectionId);
                if (colorsOfCollection != null) {
                    colorsOfCollection.add(color);
                    fragment.collectionColors.put(collectionId, colorsOfCollection);
                }
            }
        }
        try {
            // The asset file name varies by market code.
            String assetPath = "NIXOptimisedCollection/d50_2_allColoursV2.enlexp-" + AppUtils.getMarketCode() + ".json";
            Context context = fragment.requireContext();
            // The context holder is created lazily from this fragment's context the first time it
            // is needed.
            if (AppContextHolder.instance == null) {
                AppContextHolder.instance = new AppContextHolder(context);
            }
            AppContextHolder holder = AppContextHolder.instance;
            String json = null;
            try {
                InputStream stream = holder.context.getAssets().open(assetPath);
                byte[] bytes = new byte[stream.available()];
                stream.read(bytes);
                stream.close();
                json = new String(bytes, "UTF-8");
            } catch (IOException e) {
            }
            // Only the optimised colours of the selected collections are kept
            fragment.colors = (List) ((List) new Gson().fromJson(json, new TypeToken<List<Color>>() {
            }.getType())).stream()
                    .filter(new CollectionFilter(collectionIds)).collect(Collectors.toList());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached after both the grouping and the asset step, so the spinner started in
        // loadCollectionColors is dismissed.
        fragment.statusView.show(null);
    }

    public final void startScan() {
        statusView.setMessage(androidx.appcompat.TranslationHelper.getTranslation(context, "scanner_devicescanning"));
        statusView.startSpinner();
        // When not connected, no measurement is attempted; onResult(null, null) reports an empty
        // result, so scannedColor becomes 0.
        if (!scanner.isScanning) {
            statusView.show(null);
            onResult(null, null);
        } else {
            boolean hasCollectionColors = collectionColors != null && !collectionColors.isEmpty();
            if (hasCollectionColors) {
                // The button is disabled during measurement; onResult and showDeviceName enable it
                // again.
                binding.scanButton.setClickable(false);
                try {
                    if (device != null) {
                        // The presenter must have the grouped and optimised colours before measure
                        // starts.
                        scanner.colorGroups = collectionColors;
                        scanner.colors = colors;
                        device.measure(scanner);
                    }
                } catch (Exception e) {
                    e.getMessage();
                }
            } else {
                statusView.show(null);
                onResult(null, null);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void showLoading() {
    }

    public final int getDialogWidth() {
        Point size = new Point();
        getActivity().getWindowManager().getDefaultDisplay().getSize(size);
        // Dialogs take 80% of the screen width on tablets and 95% elsewhere; for example, a 1080
        // px wide phone gives (int)(1080 × 0.95) = 1026.
        return (int) (size.x * (DeviceUtils.isTablet(context) ? 0.8 : 0.95));
    }

    @Override
    public final void onResult(ColorSource source, CrossProcessLock lock) {
        binding.scanButton.setClickable(true);
        if (ScanPresenter.sdkHelper.refreshState() == 2) {
            ScanPresenter.sdkHelper.stopScan();
        }
        // Every result, empty or not, sets the shared scan mode to 3.
        NixScannerUtils.scanMode = 3;
        UiUtils.trackNixDeviceSerial("nix_scan", scanner.device != null ? scanner.device.serialNumber() : "");

        MainActivity mainActivity = (MainActivity) getActivity();
        // The feedback event is sent only when the activity is attached and feedback is enabled in
        // the settings.
        if (mainActivity != null && scanSettings.isFeedbackEnabled()) {
            ((MainActivity) getActivity()).lorrovia.sendEvent("colorSensor");
        }

        if (lock != null) {
            // With a lock whose two lists are both empty, the colour is 0 even when a source is
            // given.
            if (((List) lock.lock).isEmpty() && ((List) lock.channel).isEmpty()) {
                scannedColor = 0;
            } else if (source != null) {
                int[] rgb = ((ColorConverter) source).toRgb();
                // The source must be a ColorConverter. For example, RGB {255, 128, 0} packs to
                // 0xFFFF8000.
                scannedColor = android.graphics.Color.rgb(rgb[0], rgb[1], rgb[2]);
            } else {
                scannedColor = 0;
            }
            // Both branches hand this fragment and the lock, possibly null, to the loader through
            // MarketDataCallbackAdapter.
            statusView.show(new MarketDataCallbackAdapter(this, lock));
        } else {
            if (source != null) {
                int[] rgb = ((ColorConverter) source).toRgb();
                scannedColor = android.graphics.Color.rgb(rgb[0], rgb[1], rgb[2]);
            } else {
                scannedColor = 0;
            }
            statusView.show(new MarketDataCallbackAdapter(this, lock));
        }
    }

    @Override
    public final void showTitle(String message) {
        // Connection-error dialog. Both listener callbacks run the same close path: dismiss, then,
        // if this fragment is visible and has a parent, cancel the scan and pop the back stack.
        UiUtils.trackNixConnectionError(message);
        AlertDialogHelper dialogHelper = new AlertDialogHelper(context);
        dialogHelper.dialogWidth = getDialogWidth();
        dialogHelper.clickListener = new AlertDialogHelper.BannerListener() {
            @Override
            public final void onBannerBound(ImageView imageView) {
                onClick(imageView);
            }

            @Override
            public final void onClick(View viewObj) {
                dialogHelper.dismiss();
                if (isVisible() && getParentFragment() != null) {
                    if (scanner != null) {
                        scanner.cancelScan();
                    }
                    getParentFragment().getChildFragmentManager().popBackStack();
                }
            }
        };
        dialogHelper.show(R.drawable.ic_nix_error, androidx.appcompat.TranslationHelper.getTranslation(context, "scanner_connection_error_msg"), "");
        dialogHelper.confirmButton.setText(androidx.appcompat.TranslationHelper.getTranslation(context, "workspace_ok"));
    }

    @Override
    public final void showDeviceName(String message) {
        // Ambient-light error. The button and loader are reset first; confirming dismisses the
        // dialog and retries startScan, while the banner callback only dismisses it.
        binding.scanButton.setClickable(true);
        statusView.show(null);
        UiUtils.trackNixConnectionError(message);
        AlertDialogHelper dialogHelper = new AlertDialogHelper(context);
        dialogHelper.dialogWidth = getDialogWidth();
        dialogHelper.clickListener = new AlertDialogHelper.BannerListener() {
            @Override
            public final void onBannerBound(ImageView imageView) {
                dialogHelper.dismiss();
            }

            @Override
            public final void onClick(View viewObj) {
                dialogHelper.dismiss();
                startScan();
            }
        };
        dialogHelper.show(R.drawable.ic_nix_ambient_light, androidx.appcompat.TranslationHelper.getTranslation(context, "scanner_ambient_light_error_msg"),
                androidx.appcompat.TranslationHelper.getTranslation(context, "scanner_error_ambientlightdescription"));
        dialogHelper.confirmButton.setText(androidx.appcompat.TranslationHelper.getTranslation(context, "scanner_scan_again_title"));
    }

    @Override
    public final void onScanComplete() {
        // Records the connected device; isScanning becomes true only when this fragment actually
        // has a device.
        scanner.device = device;
        if (device != null) {
            scanner.isScanning = Boolean.TRUE;
        }
        if (context != null) {
            ((MainActivity) context).loginSubject.onNext(Boolean.TRUE);
        }
        if (launchType != 1) {
            String connectedMessage = androidx.appcompat.TranslationHelper.getTranslation(context, "scanner_device_connected_msg");
            statusView.messageView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_nix_tick, 0, 0, 0);
            // 5 dp of padding converted to pixels and rounded up; for example, a density of 2.75
            // gives ceil(13.75) = 14.
            statusView.messageView.setCompoundDrawablePadding((int) Math.ceil(Resources.getSystem().getDisplayMetrics().density * 5.0F));
            statusView.messageView.setText(connectedMessage);
            statusView.show(null);
        }
        updateProgress(scanner.getProgress());
        UiUtils.trackNixDeviceSerial("nix_active_device", scanner.device != null ? scanner.device.serialNumber() : "");
        // Colours are reloaded after every successful connection, so startScan has colour data to
        // measure against.
        loadCollectionColors();
    }

    @Override
    public final void setProgress(int batteryLevel) {
        updateProgress(batteryLevel);
    }

    public final void updateProgress(int batteryLevel) {
        // A level of -1 or a missing title leaves the text unchanged. A failing format is
        // swallowed; for example, a title of "Battery %d" and level 80 gives "Battery 80%".
        if (batteryTitle != null && batteryLevel != -1) {
            try {
                String progressText = String.format(batteryTitle, batteryLevel) + "%";
                binding.batteryLevelText.setText(progressText);
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    public final void showConnecting() {
        String connectingMessage = androidx.appcompat.TranslationHelper.getTranslation(context, "scanner_connecting_device_msg");
        statusView.messageView.setText(connectingMessage);
        // Removes the tick icon that onScanComplete may have set on the shared message view.
        statusView.messageView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        statusView.startSpinner();
    }

    @Override
    public final void showMessage(String message) {
        if (context != null) {
            ((MainActivity) context).loginSubject.onNext(Boolean.FALSE);
        }
        // Disconnection sets the shared scan mode to 4.
        NixScannerUtils.scanMode = 4;
        UiUtils.trackNixConnectionError(message);
        // For launch type 3 no dialog is shown. The fragment pops itself, flags the activity and
        // sends request 10 with result -1 (RESULT_OK) and LAUNCH_TYPE 3 to the target, which
        // matches the third branch of onActivityResult.
        if (returnToCaller) {
            statusView.show(null);
            if (getParentFragment() != null) {
                if (scanner != null) {
                    scanner.cancelScan();
                }
                getParentFragment().getChildFragmentManager().popBackStack();
            }
            ((MainActivity) context).nixDisconnectHandled = true;
            // Reset so that only one disconnect is reported back to the caller.
            returnToCaller = false;
            if (getTargetFragment() != null) {
                getTargetFragment().onActivityResult(10, -1, new Intent().putExtra("LAUNCH_TYPE", 3));
            }
        } else {
            AlertDialogHelper dialogHelper = new AlertDialogHelper(context);
            dialogHelper.dialogWidth = getDialogWidth();
            dialogHelper.clickListener = new AlertDialogHelper.BannerListener() {
                @Override
                public final void onBannerBound(ImageView imageView) {
                    onClick(imageView);
                }

                @Override
                public final void onClick(View viewObj) {
                    dialogHelper.dismiss();
                    statusView.show(null);
                    if (isVisible() && getParentFragment() != null) {
                        if (scanner != null) {
                            scanner.cancelScan();
                        }
                        getParentFragment().getChildFragmentManager().popBackStack();
                    }
                }
            };
            // An icon of -1 is passed, unlike the other dialogs, which pass an error drawable.
            dialogHelper.show(-1, androidx.appcompat.TranslationHelper.getTranslation(context, "scanner_device_diconnected_msg"), "");
            dialogHelper.confirmButton.setText(androidx.appcompat.TranslationHelper.getTranslation(context, "workspace_ok"));
        }
    }

    @Override
    public final void showError(String error) {
        // Unsupported-device dialog with the same close path as the connection-error dialog.
        UiUtils.trackNixConnectionError(error);
        AlertDialogHelper dialogHelper = new AlertDialogHelper(context);
        dialogHelper.dialogWidth = getDialogWidth();
        dialogHelper.clickListener = new AlertDialogHelper.BannerListener() {
            @Override
            public final void onBannerBound(ImageView imageView) {
                onClick(imageView);
            }

            @Override
            public final void onClick(View viewObj) {
                dialogHelper.dismiss();
                if (isVisible() && getParentFragment() != null) {
                    if (scanner != null) {
                        scanner.cancelScan();
                    }
                    getParentFragment().getChildFragmentManager().popBackStack();
                }
            }
        };
        dialogHelper.show(R.drawable.ic_nix_error, androidx.appcompat.TranslationHelper.getTranslation(context, "scanner_device_not_supported_error_msg"), "");
        dialogHelper.confirmButton.setText(androidx.appcompat.TranslationHelper.getTranslation(context, "workspace_ok"));
    }

    @Override
    public final void hideLoading() {
        // Despite its name, this opens the connection-error dialog, tracking the fixed translated
        // message rather than a passed one.
        UiUtils.trackNixConnectionError(androidx.appcompat.TranslationHelper.getTranslation(context, "scanner_connection_error_msg"));
        AlertDialogHelper dialogHelper = new AlertDialogHelper(context);
        dialogHelper.dialogWidth = getDialogWidth();
        dialogHelper.clickListener = new AlertDialogHelper.BannerListener() {
            @Override
            public final void onBannerBound(ImageView imageView) {
                onClick(imageView);
            }

            @Override
            public final void onClick(View viewObj) {
                dialogHelper.dismiss();
                if (isVisible() && getParentFragment() != null) {
                    if (scanner != null) {
                        scanner.cancelScan();
                    }
                    getParentFragment().getChildFragmentManager().popBackStack();
                }
            }
        };
        dialogHelper.show(R.drawable.ic_nix_error, androidx.appcompat.TranslationHelper.getTranslation(context, "scanner_connection_error_msg"), "");
        dialogHelper.confirmButton.setText(androidx.appcompat.TranslationHelper.getTranslation(context, "workspace_ok"));
    }
}
