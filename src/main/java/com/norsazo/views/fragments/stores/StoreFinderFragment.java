/*
 * Runs the store-finder screen, which holds three child fragments (search, map and card info) in
 * containers picked by tag. onCreate builds the LocationHelper, and onViewCreated subscribes a
 * StoreFinderObserver to the event bus, adds the search child and starts the permission check. A
 * granted permission leads to checkLocationSettings, and a denied one or a failed settings result
 * shows a message dialog instead. Position results arrive through StoresFragmentLocationCallback,
 * which runs a network check and then swaps in all three children through the shared mapArguments
 * bundle. context5 lives only from onAttach to onDestroy, and onDestroy also disposes the timer
 * subscription that the observer stores in disposable.
 */
package com.norsazo.views.fragments.stores;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.inputmethod.DelegatingCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.room.TargetHandlers;

import com.norsazo.databinding.FabPairBinding;
import com.norsazo.framework.base.ColourVisibilityListener;
import com.norsazo.framework.base.CustomAlertDialog;
import com.norsazo.framework.base.ErrorDisplayer;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.utils.ErrorDialogs;
import com.norsazo.utils.onetrust.OneTrustDismissListener;
import com.norsazo.views.activities.MainActivity;
import com.norsazo.views.fragments.stores.interfaces.LocationCallback;
import com.norsazo.views.fragments.stores.utils.LocationHelper;
import com.norsazo.views.fragments.stores.utils.StoreEventBus;
import com.google.android.gms.common.api.internal.LifecycleCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.tasks.Task;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class StoreFinderFragment extends StoreMapBaseFragment implements ColourVisibilityListener, ErrorDisplayer {
    /**
     * Used as the index of the first entry in grantResults.
     */
    public static final int ZERO_VALUE = 0;
    public LocationHelper locationHelper;
    /**
     * Set in onAttach and cleared in onDestroy. The permission checks and translation lookups read
     * it, so they need the fragment to be attached.
     */
    public Context context5;
    /**
     * Written only by StoresFragmentLocationCallback and read by showMapComponents when GPS is
     * used.
     */
    public double userLatitude;
    public double userLongitude;
    public CustomAlertDialog messageDialog;
    /**
     * The same Bundle instance is passed to every child fragment added here. Keys are added over
     * time and never removed.
     */
    public Bundle mapArguments = new Bundle();
    /**
     * Lets StoreFinderObserver start its timer only once for each fragment instance.
     */
    public boolean started;
    public ConfigPreferences connectionChecker;
    public FabPairBinding binding;
    /**
     * Holds the subscription that StoreFinderObserver creates, so that onDestroy can dispose it.
     */
    public io.reactivex.internal.observers.LambdaObserver disposable;

    public StoreFinderFragment() {
        started = false;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // The search child is added while mapArguments has no keys yet. requestLocationPermission
        // then starts the chain that later replaces it.
        super.onViewCreated(view, savedInstanceState);
        StoreEventBus storeEventBus = StoreEventBus.getInstance();
        storeEventBus.loading.subscribe(new StoreFinderObserver(this));
        addComponentFragment(new StoreSearchFragment(), "SEARCH_MAP_TAG", this.mapArguments);
        requestLocationPermission();
        this.binding.addButton.setScaleType(ImageView.ScaleType.CENTER);
        this.binding.cancelButton.setScaleType(ImageView.ScaleType.CENTER);
        this.binding.addButton.setOnClickListener(new OneTrustDismissListener(1));
        this.binding.cancelButton.setOnClickListener(new StoreFilterClickListener(1));
        // Created last, so onRefresh would fail with a null pointer if it ran before
        // onViewCreated finished.
        this.connectionChecker = new ConfigPreferences(getContext());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must exist before onViewCreated, because checkLocationSettings reads helper.context
        // and helper.locationListener.
        this.locationHelper = new LocationHelper(getContext(), new StoresFragmentLocationCallback());
    }

    @Override
    public final boolean onBackPressed() {
        // onRefresh runs on every back press, before the check for which case applies.
        onRefresh();
        // An open result list or empty view is hidden first and the
        // back press is consumed without popping anything.
        if (getActivity().findViewById(R.id.rvSearchResults).getVisibility() == View.VISIBLE || getActivity().findViewById(R.id.llEmptyView).getVisibility() == View.VISIBLE) {
            getActivity().findViewById(R.id.edStoreSearch).clearFocus();
            getActivity().findViewById(R.id.rvSearchResults).setVisibility(View.GONE);
            getActivity().findViewById(R.id.llEmptyView).setVisibility(View.GONE);
        } else if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            getChildFragmentManager().popBackStackImmediate();
            return true;
        } else {
            getFragmentManager().popBackStackImmediate();
            return true;
        }
        return true;
    }

    @Override
    public final void onRefresh() {
        // The cast to MainActivity means the host activity must be a MainActivity.
        // connectionChecker is null until onViewCreated has finished.
        if (getActivity() != null && this.connectionChecker.isFeedbackEnabled()) {
            MainActivity activity = (MainActivity) getActivity();
            activity.lorrovia.showFeedbackForm("storeSearch");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The fragment_store_finder layout is bound as a FabPairBinding, and onViewCreated later
        // uses its addButton and cancelButton.
        this.binding = (FabPairBinding) androidx.databinding.DataBindingUtil.bind(inflater.inflate(R.layout.fragment_store_finder, container, false));
        View view = this.binding.getRoot();
        this.messageDialog = new CustomAlertDialog();
        // The content loader is made visible before any child fragment has loaded.
        setContentLoaderVisible(true);
        androidx.appcompat.TrackingAndColourTabs.trackEvent("Screen View", "View", "stores");
        return view;
    }

    /**
     * The tag picks the container: SEARCH_MAP_TAG goes to search_component, MAP_COMP_TAG goes to
     * map_component, and any other tag (INFO_MAP_TAG, for example) goes to info_component. replace
     * swaps out the fragment already in that container, so repeated calls do not stack fragments.
     */
    public final void addComponentFragment(StoreMapBaseFragment storeMapBaseFragment, String tag, Bundle args) {
        if (args != null) {
            storeMapBaseFragment.setArguments(args);
        }
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = childFragmentManager.beginTransaction();
        storeMapBaseFragment.setArguments(args);
        if (TextUtils.equals(tag, "SEARCH_MAP_TAG")) {
            fragmentTransaction.replace(R.id.search_component, storeMapBaseFragment, tag);
        } else if (TextUtils.equals(tag, "MAP_COMP_TAG")) {
            fragmentTransaction.replace(R.id.map_component, storeMapBaseFragment, tag);
        } else {
            fragmentTransaction.replace(R.id.info_component, storeMapBaseFragment, tag);
        }
        // commitAllowingStateLoss lets this run from the asynchronous location callbacks even
        // after the state has been saved. The transaction may then be lost if the activity is
        // recreated.
        fragmentTransaction.commitAllowingStateLoss();
    }

    public final void showMapComponents(boolean isFilterLaunch) {
        // Coordinates are written only when the flag is true. After a call with true and then one
        // with false, USER_LAT and USER_LONG still hold the old fix, while USE_GPS is false.
        this.mapArguments.putBoolean("USE_GPS", isFilterLaunch);
        if (isFilterLaunch) {
            this.mapArguments.putDouble("USER_LAT", this.userLatitude);
            this.mapArguments.putDouble("USER_LONG", this.userLongitude);
        }
        // The map, search and info children are replaced in that order, and all of them share this
        // bundle.
        addComponentFragment(new StoreMapFragment(), "MAP_COMP_TAG", this.mapArguments);
        addComponentFragment(new StoreSearchFragment(), "SEARCH_MAP_TAG", this.mapArguments);
        addComponentFragment(new StoreCardInfoFragment(), "INFO_MAP_TAG", this.mapArguments);
    }

    public final void checkNetworkAndLoad(boolean isFilterLaunch) {
        // When the device is offline and the activity is attached, nothing loads and a dialog
        // appears instead. When there is no activity, the method does nothing.
        if (ErrorDialogs.isNetworkAvailable(getContext())) {
            showMapComponents(isFilterLaunch);
        } else if (getActivity() != null) {
            this.messageDialog = new CustomAlertDialog();
            // The message joins two translated strings, each followed by a period.
            String message = androidx.appcompat.TranslationHelper.getTranslation(this.context5, "akzo_storelocator_network_error_msg") + "."
                    + androidx.appcompat.TranslationHelper.getTranslation(this.context5, "akzo_storelocator_connection_error_msg") + ".";
            this.messageDialog.showAlertWithAction(getActivity(), false, message, null);
            View yesButton = this.messageDialog.yesButton;
            if (yesButton != null) {
                // The listener receives isFilterLaunch, so a retry can keep the original GPS
                // choice.
                yesButton.setOnClickListener(new FilterOptionClickListener(this, isFilterLaunch));
            }
        }
    }

    public final void requestLocationPermission() {
        // Either fine or coarse permission is enough. Request code 44 is matched in
        // onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this.context5, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.context5, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            this.checkLocationSettings();
        } else {
            this.requestPermissions(new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 44);
        }
    }

    public final void checkLocationSettings() {
        LocationHelper helper = this.locationHelper;
        DelegatingCallback gpsCallback = new DelegatingCallback(this, 9);
        Context helperContext = helper.context;
        // A return value of 0 is ConnectionResult.SUCCESS. Without Play Services, the GPS state of
        // the helper's own location listener decides the result on its own.
        if (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(helperContext) == 0) {
            Context activityContext = helper.context;
            LocationManager locationManager = (LocationManager) activityContext.getSystemService("location");
            com.google.android.gms.location.SettingsClient settingsClient = LocationServices.getSettingsClient(activityContext);
            LocationRequest request = LocationRequest.create();
            // 100 is PRIORITY_HIGH_ACCURACY. The interval is 10 seconds and the fastest interval
            // is 2 seconds.
            request.setPriority(100);
            request.setInterval(10000L);
            request.setFastestInterval(2000L);
            ArrayList<LocationRequest> list = new ArrayList<>();
            list.add(request);
            LocationSettingsRequest settingsRequest = new LocationSettingsRequest.Builder().addAllLocationRequests(list).build();
            // When GPS is already on, the settings request is built but never sent.
            if (locationManager.isProviderEnabled("gps")) {
                gpsCallback.handleLocationPermission(true);
            } else {
                // GPS is off: ask Play Services for the location settings and react on the activity's main thread
                Task settingsTask = settingsClient.checkLocationSettings(settingsRequest);
                // The listeners are tied to this Activity, so the cast requires the helper's
                // context to be an Activity.
                Activity activity = (Activity) activityContext;
                DelegatingCallback successListener = new DelegatingCallback(gpsCallback, 10);
                settingsTask.addOnSuccessListener(activity, successListener);
                TargetHandlers failureListener = new TargetHandlers(this, 5);
                settingsTask.addOnFailureListener(activity, failureListener);
            }
        } else if (helper.locationListener.locationManager.isProviderEnabled("gps")) {
            gpsCallback.handleLocationPermission(true);
        } else {
            gpsCallback.handleLocationPermission(false);
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Permissions were requested with coarse first and fine second, so grantResults[0] is the
        // coarse result and permissions[1] is the fine permission. A result is treated as denied
        // when it is empty or its first entry is not 0 (PERMISSION_GRANTED).
        if (requestCode == 44) {
            if (grantResults.length <= 0 || grantResults[ZERO_VALUE] != 0) {
                if (getActivity() != null) {
                    boolean permissionDenied = false;
                    if (permissions.length >= 2 && permissions[1] != null && !permissions[1].isEmpty()) {
                        // The rationale flag for the fine permission picks which pair of dialog
                        // button listeners is attached. The message text is the same in both
                        // cases.
                        permissionDenied = ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[1]);
                    }
                    if (!permissionDenied) {
                        this.messageDialog.showSimpleAlert(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(this.context5, "akzo_storelocator_device_location_permission_msg"));
                        this.messageDialog.yesButton.setOnClickListener(new app.ui.handlers.ClickDispatcher4(this, 16));
                        this.messageDialog.noButton.setOnClickListener(new app.ui.handlers.BuyTesterClickListener(this, 13));
                        return;
                    }
                    this.messageDialog.showSimpleAlert(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(this.context5, "akzo_storelocator_device_location_permission_msg"));
                    this.messageDialog.yesButton.setOnClickListener(new app.ui.handlers.ActionClickListener(this, 24));
                    this.messageDialog.noButton.setOnClickListener(new app.ui.handlers.ActionClickListener2(this, 17));
                }
            } else if (ContextCompat.checkSelfPermission(this.context5, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(this.context5, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
                this.checkLocationSettings();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK repeats the settings check. Any other result shows the location-permission
        // message in a newly created dialog, but only if the activity is attached.
        if (requestCode == 999) {
            if (resultCode == Activity.RESULT_OK) {
                checkLocationSettings();
            } else if (getActivity() != null) {
                this.messageDialog = new CustomAlertDialog();
                this.messageDialog.showSimpleAlert(getActivity(), androidx.appcompat.TranslationHelper.getTranslation(this.context5, "akzo_storelocator_device_location_permission_msg"));
                this.messageDialog.yesButton.setOnClickListener(new app.ui.handlers.ClickDispatcher2(this, 17));
                this.messageDialog.noButton.setOnClickListener(new app.ui.handlers.ClickDispatcher3(this, 20));
            }
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // getContext() is read after super.onAttach, so it returns the host context here.
        this.context5 = getContext();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // After this, every method that reads context5 gets null.
        this.context5 = null;
        io.reactivex.internal.observers.LambdaObserver observer = this.disposable;
        if (observer != null) {
            io.reactivex.internal.disposables.DisposableHelper.dispose(observer);
        }
    }

    /**
     * Receives the device position: with a fix the map components open around the user, without
     * one they open with no position.
     */
    public final class StoresFragmentLocationCallback implements LocationCallback {
        @Override
        public void updateUserPosition(double latitude, double longitude) {
            userLatitude = latitude;
            userLongitude = longitude;
            checkNetworkAndLoad(true);
        }

        @Override
        public void onLocationUnavailable() {
            // The map components are loaded without a position. The USE_GPS key is false.
            checkNetworkAndLoad(false);
        }
    }
}
