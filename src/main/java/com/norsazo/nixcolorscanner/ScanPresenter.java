/*
 * Links a Nix color sensor to the scanning screens: it gets device lifecycle events as a
 * DeviceListener, measurement results through handleMeasurement, and discovery results through its
 * inner ScanListener. Measurements become chromatically adapted values, which are matched against
 * stored reference colors with ColorMatcher, reported to the ScanView callback and tracked through
 * UiUtils. Each error and lifecycle event goes to a different callback method depending on its
 * code. The device, isScanning and callback fields are shared state that error and cancel paths
 * reset, and discovered devices collect in a static map shared by every instance.
 */
package com.norsazo.nixcolorscanner;

import app.ui.util.UiUtils;
import com.norsazo.entity.colors.Color;
import com.norsazo.nixcolorscanner.interfaces.ScanResultsView;
import com.norsazo.nixcolorscanner.interfaces.ScanView;
import com.norsazo.utils.ColorMatcher;
import com.norsazo.utils.CrossProcessLock;
import com.dalsatra.universalsdk.BleScanner;
import com.dalsatra.universalsdk.ColorConverter;
import com.dalsatra.universalsdk.ErrorCode;
import com.dalsatra.universalsdk.Illuminant;
import com.dalsatra.universalsdk.MeasurementMode;
import com.dalsatra.universalsdk.NixDevice;
import com.dalsatra.universalsdk.ResultCode;
import com.dalsatra.universalsdk.ScanData;
import com.dalsatra.universalsdk.ScanResultListener;
import com.dalsatra.universalsdk.SensorResults;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class ScanPresenter implements NixDevice.DeviceListener, SensorResults {

    /**
     * The connected sensor, or null when none is held; getProgress and cancelScan both check for
     * null.
     */
    public NixDevice device;

    public ScanView callback;

    public ScanResultsView resultsView;

    public final ScanListener scanListener = new ScanListener();

    /**
     * Reference colors keyed by group; the D65 branch of handleMeasurement flattens every group
     * into one list to match against.
     */
    public Map<String, List<Color>> colorGroups = new HashMap<>();

    /**
     * Reference colors that are matched only in the D50 branch of handleMeasurement.
     */
    public List<Color> colors = new ArrayList<>();

    public static ScanPresenter instance = null;

    public Boolean isScanning = false;

    public static BleScanner sdkHelper;

    /**
     * Static, so discovered devices persist across presenter instances and scans; it is keyed by
     * device id, so a rediscovered device replaces its earlier entry.
     */
    public static HashMap<String, NixDevice> scannedDevices = new HashMap<>();

    /**
     * With a device held, this disconnects and drops it and returns early, leaving isScanning
     * unchanged; isScanning is cleared only when no device is held.
     */
    public void cancelScan() {
        if (this.device != null) {
            NixDevice device = this.device;
            device.disconnect();
            this.device = null;
            return;
        }

        this.isScanning = false;
        this.device = null;
    }


    /**
     * Returns the device battery level, or -1 when there is no device or the device reports no
     * level; for example, a null device gives -1.
     */
    public int getProgress() {
        return this.device != null && this.device.batteryLevel() != null ?
                this.device.batteryLevel() : -1;
    }

    /**
     * Uses only measurements taken in mode M2; a D65_10 reading is preferred over D50_2, and data
     * that supports neither yields onResult(null, null).
     */
    public void handleMeasurement(ResultCode result, Map<MeasurementMode, ? extends ScanData> data) {
        if (result == ResultCode.SUCCESS && data != null) {
            ScanData scanData = data.get(MeasurementMode.M2);
            if (scanData != null) {
                if (scanData.supports(Illuminant.D65_10)) {
                    ColorConverter colorConverter = scanData.getData(Illuminant.D65_10);
                    // Stays empty when the converter is null, so matching and tracking then
                    // receive a zero-length array.
                    double[] adaptedValues = new double[0];
                    if (colorConverter != null) {
                        colorConverter.adaptChromatic();
                        adaptedValues = colorConverter.adapted;
                    }

                    String colorId = "";
                    String colorName = "";
                    // The local colors list shadows the field; requireNonNull throws if any group
                    // maps to null.
                    if (!colorGroups.isEmpty()) {
                        List<Color> colors = new ArrayList<>();
                        for (String key : colorGroups.keySet()) {
                            List<Color> value = colorGroups.get(key);
                            Objects.requireNonNull(value);
                            colors.addAll(value);
                        }
                        CrossProcessLock matches = ColorMatcher.classifyColorsByDistance(adaptedValues, colors);
                        // The first color in channel wins; the first in lock is used only when
                        // channel is null or empty, and if both are empty colorId and colorName
                        // stay empty for tracking.
                        if (matches.channel != null && !((List<Color>) matches.channel).isEmpty()) {
                            colorId = ((List<Color>) matches.channel).get(0).getColorId();
                            colorName = ((List<Color>) matches.channel).get(0).getPrimaryLabel();
                        } else if (matches.lock != null && !((List<Color>) matches.lock).isEmpty()) {
                            colorId = ((List<Color>) matches.lock).get(0).getColorId();
                            colorName = ((List<Color>) matches.lock).get(0).getPrimaryLabel();
                        }

                        // The view receives the full match result, not just the chosen first
                        // color.
                        callback.onResult(colorConverter, matches);
                    } else {
                        callback.onResult(colorConverter, null);
                    }
                    UiUtils.trackNixColourScanned(adaptedValues, colorId, colorName);
                } else if (scanData.supports(Illuminant.D50_2)) {
                    ColorConverter colorConverter = scanData.getData(Illuminant.D50_2);
                    double[] adaptedValues = new double[0];
                    if (colorConverter != null) {
                        colorConverter.adaptChromatic();
                        adaptedValues = colorConverter.adapted;
                    }

                    String colorId = "";
                    String colorName = "";
                    // Unlike the D65 branch, this one matches against the colors field rather than
                    // the groups.
                    if (colors != null && !colors.isEmpty()) {
                        // Classify the adapted values based on color matching
                        CrossProcessLock matches = ColorMatcher.classifyColorsByDistance(adaptedValues, colors);
                        if (matches.channel != null && !((List<Color>) matches.channel).isEmpty()) {
                            colorId = ((List<Color>) matches.channel).get(0).getColorId();
                            colorName = ((List<Color>) matches.channel).get(0).getPrimaryLabel();
                        } else if (matches.lock != null && !((List<Color>) matches.lock).isEmpty()) {
                            colorId = ((List<Color>) matches.lock).get(0).getColorId();
                            colorName = ((List<Color>) matches.lock).get(0).getPrimaryLabel();
                        }

                        callback.onResult(colorConverter, matches);
                    } else {
                        callback.onResult(colorConverter, null);
                    }

                    UiUtils.trackNixColourScanned(adaptedValues, colorId, colorName);
                } else {
                    callback.onResult(null, null);
                }
            } else {
                callback.onResult(null, null);
            }
        } else {
            // Only these three failure codes reach the view, each through a different method;
            // other failures, and SUCCESS with null data, produce no callback.
            if (result == ResultCode.ERROR_AMBIENT_LIGHT) {
                callback.showDeviceName(result.name());
            } else if (result == ResultCode.ERROR_NOT_SUPPORTED) {
                callback.showError(result.name());
            } else if (result == ResultCode.ERROR_TIMEOUT) {
                callback.showTitle(result.name());
            }
        }
    }


    /**
     * A connection is reported to the view as onScanComplete.
     */
    @Override
    public void onConnected() {
        if (this.callback != null) {
            this.callback.onScanComplete();
        }
    }

    @Override
    public void onError(ErrorCode error) {
        if (this.callback != null) {
            // Unauthorized and unsupported-device errors go to showError, timeout and max-attempts
            // errors go to showTitle, and all others go to showMessage.
            if (error != ErrorCode.ERROR_UNAUTHORIZED && error != ErrorCode.ERROR_UNSUPPORTED_DEVICE) {
                if (error == ErrorCode.ERROR_TIMEOUT || error == ErrorCode.ERROR_MAX_ATTEMPTS) {
                    this.callback.showTitle(error.name());
                } else {
                    this.callback.showMessage(error.name());
                }
            } else {
                this.callback.showError(error.name());
            }
            // The reset happens only inside the callback check, so with no callback set,
            // isScanning and device keep their values.
            this.isScanning = false;
            this.device = null;
        }
    }

    @Override
    public void onDisconnected() {
        if (this.callback != null) {
            // Reports the battery level through setProgress, or -1 when none is available.
            this.callback.setProgress(getProgress());
        }
    }

    @Override
    public void onTimeout() {
        if (this.callback != null) {
            this.callback.showLoading();
        }
    }

    /**
     * Receives BLE discovery events from the scanner and forwards them to the views.
     */
    private final class ScanListener implements ScanResultListener {
        @Override
        public void onScanResult2(NixDevice device) {
            System.out.println("onScanResult()");
            // Each discovery re-sends the whole accumulated map, not just the new device.
            scannedDevices.put(device.getId(), device);
            ScanResultsView interrfaceListener = resultsView;
            // resultsView is cast to NixColorScannerFragment, so any other ScanResultsView
            // implementation throws ClassCastException here.
            HashMap<String, NixDevice> scannedDevice = scannedDevices;
            ((NixColorScannerFragment) interrfaceListener).showScannedDevices(scannedDevice);

        }

        @Override
        public void onScanStopped() {
            // Like the presenter's own callbacks, this checks callback for null.
            if (callback != null) {
                callback.hideLoading();
            }
        }


    }
}
