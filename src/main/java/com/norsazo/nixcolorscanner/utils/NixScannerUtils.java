package com.norsazo.nixcolorscanner.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * Shared state of the colour-sensor flow and the runtime permissions a sensor scan needs.
 */
public final class NixScannerUtils {

    /**
     * What the scan screen does when its view is next created: 1 connects to the chosen device, 2
     * scans again with the connected one; 3 follows a finished scan and 4 a lost connection.
     */
    public static int scanMode = 0;

    /**
     * Android 12 (S) and later ask for the Bluetooth scan and connect permissions; earlier
     * versions need location access to see Bluetooth devices.
     */
    public static String[] getRequiredPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT};
        }
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    public static boolean hasRequiredPermissions(Context context) {
        // Every listed permission must be granted; the first one missing returns false.
        for (String permission : getRequiredPermissions()) {
            // Context.checkSelfPermission exists from API 23 (M) on.
            if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
