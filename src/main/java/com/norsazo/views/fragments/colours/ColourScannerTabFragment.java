/*
 * Presents two colour capture tools, a Bluetooth colour scanner and a camera-based colour picker,
 * plus an optional link to buy the scanner device. Starting the scanner can need up to two system
 * round trips. Missing permissions are requested with code 100 and handled in
 * onRequestPermissionsResult, and a disabled Bluetooth adapter is turned on through an activity
 * request with code 12, handled in onActivityResult. Each path ends the same way: it sets
 * NixScannerUtils.scanMode to 1, pushes a NixColorScannerFragment on MainActivity and sends the
 * same analytics event.
 */
package com.norsazo.views.fragments.colours;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.TranslationHelper;
import androidx.appcompat.TrackingAndColourTabs;

import app.consent.UrlUtils;
import com.norsazo.analytics.AnalyticsTracker;
import com.norsazo.ar.views.fragments.ColorPickerARFragment;
import com.norsazo.databinding.ActionCardBaseBinding;
import com.norsazo.framework.base.BaseFragment;
import com.norsazo.nixcolorscanner.NixColorScannerFragment;
import com.norsazo.nixcolorscanner.utils.NixScannerUtils;
import com.norsazo.pro.nl.sikkens.R;
import com.norsazo.utils.AppUtils;
import com.norsazo.utils.ConfigPreferences;
import com.norsazo.views.activities.MainActivity;

public class ColourScannerTabFragment extends BaseFragment implements View.OnClickListener {
    public ActionCardBaseBinding binding;
    public Context context;
    public ConfigPreferences preferences;
    public int ideaId;
    public String ideaName;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (binding.titleText.getText() != null) {
            String text = binding.titleText.getText().toString();
            binding.titleText.setText(text);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Captured once here and later cast to MainActivity to push fragments, so the host
        // activity must be MainActivity.
        context = getContext();
        if (getArguments() != null) {
            ideaId = getArguments().getInt("idea_id");
            ideaName = getArguments().getString("idea_name");
            getArguments().getString("idea_space");
        }
        preferences = new ConfigPreferences(getContext());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_color_scanner_tab, container, false);
        AnalyticsTracker.getInstance().trackScreen(ColourScannerTabFragment.class, "colour_picker");

        // The underline flag is combined with OR, so the existing paint flags are kept.
        binding.descriptionText.setPaintFlags(binding.descriptionText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        //string with external link

        binding.actionButton.setOnClickListener(this);
        binding.icon.setOnClickListener(this);

        // The purchase link text is shown and made clickable only when
        // "showColorSensorPurchaseLink" is stored as true.
        if (preferences.sharedPreferences.getBoolean("showColorSensorPurchaseLink", false)) {
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.descriptionText.setVisibility(View.VISIBLE);
            binding.descriptionText.setOnClickListener(this);
        }

        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Clicks from every view registered with this listener arrive here and are told apart by
        // view id.
        switch (v.getId()) {

            case R.id.tvGetItNow:
                String url = TranslationHelper.getTranslation(context, "scanner_getdeviceurl");
                if (!url.startsWith("http://") && !url.startsWith("https://")) {
                    url = UrlUtils.concatStrings("http://", url);
                }
                AppUtils.openUrlInBrowser(getActivity(), url);
                break;

            case R.id.btnScanDevices: {
                // Missing permissions are requested first, and the scan resumes in
                // onRequestPermissionsResult under request code 100.
                if (!NixScannerUtils.hasRequiredPermissions(getActivity())) {
                    requestPermissions(NixScannerUtils.getRequiredPermissions(), 100);
                } else {
                    if (BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                        NixScannerUtils.scanMode = 1;
                        NixColorScannerFragment nixColorScannerFragment = new NixColorScannerFragment();
                        MainActivity mainActivity = (MainActivity) context;
                        mainActivity.pushFragment(nixColorScannerFragment);
                        TrackingAndColourTabs.trackEvent("Start Tool", "Click", "Color Scanner Tool");
                    } else {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        // The result of the enable dialog arrives in onActivityResult under code
                        // 12.
                        startActivityForResult(enableBtIntent, 12);
                    }
                }
            }
            break;
            // The camera picker starts directly, with no permission or Bluetooth check here, for
            // the idea taken from the arguments.
            case R.id.ivLaunchCameraSensor:

                TrackingAndColourTabs.trackEvent("Start Tool", "Click", "Color Scanner Tool");
                MainActivity mainActivity = (MainActivity) context;
                mainActivity.pushFragment(ColorPickerARFragment.getInstance(ideaId, ideaName));

                break;


        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Bluetooth enable request is handled: approval starts the scanner, and any other
        // result shows a translated message.
        if (requestCode == 12) {
            if (resultCode == Activity.RESULT_OK) {
                NixScannerUtils.scanMode = 1;
                NixColorScannerFragment nixColorScannerFragment = new NixColorScannerFragment();
                MainActivity mainActivity = (MainActivity) context;
                mainActivity.pushFragment(nixColorScannerFragment);
                TrackingAndColourTabs.trackEvent("Start Tool", "Click", "Color Scanner Tool");
            } else {
                String message2 = TranslationHelper.getTranslation(getContext(), "scanner_enable_bluetooth_msg");
                Toast.makeText(getContext(), message2, Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // granted starts at 1 and is ANDed with 1 for each PERMISSION_GRANTED (0) result and with
        // 0 for any other; results {0, -1} give 1 and then 0. An empty result array leaves it at
        // 1.
        int granted = 1;
        for (int grantResult : grantResults) {
            granted &= grantResult == 0 ? 1 : 0;
        }
        switch (requestCode) {
            case 100:
                if (granted != 0) {

                    // Once permissions are granted the flow continues as in onClick: Bluetooth is
                    // turned on first if it is off, otherwise the scanner starts.
                    if (!BluetoothAdapter.getDefaultAdapter().isEnabled()) {
                        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        startActivityForResult(enableBtIntent, 12);
                    } else {
                        NixScannerUtils.scanMode = 1;
                        NixColorScannerFragment nixColorScannerFragment = new NixColorScannerFragment();
                        MainActivity mainActivity = (MainActivity) context;
                        mainActivity.pushFragment(nixColorScannerFragment);
                        TrackingAndColourTabs.trackEvent("Start Tool", "Click", "Color Scanner Tool");

                    }
                } else {

                    // The denial message key depends on the platform version: the key that
                    // includes location is used below Android 12 (S), and the Bluetooth-only key
                    // from S on.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        Toast.makeText(requireContext(), TranslationHelper.getTranslation(getActivity(), "permissions_nix_location_bluetooth"), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(requireContext(), TranslationHelper.getTranslation(getActivity(), "permissions_nix_bluetooth"), Toast.LENGTH_LONG).show();
                    }

                }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
