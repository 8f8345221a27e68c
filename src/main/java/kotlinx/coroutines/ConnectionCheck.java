/*
 * Checks connectivity through the platform ConnectivityManager: it takes the active network and
 * reports whether that network's capabilities include internet access.
 */
package kotlinx.coroutines;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

/**
 * Network check of the consent banner's logo (R8 moved this consent code into this package).
 */
public final class ConnectionCheck {
    /** True when the device has a connection to the internet. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No manager or no active network counts as offline.
        if (manager == null || manager.getActiveNetwork() == null) {
            return false;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // NET_CAPABILITY_INTERNET means the network claims internet access, not that the access
        // has been validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * The class only holds a static method, so it is not meant to be instantiated.
     */
    private ConnectionCheck() {
    }
}
