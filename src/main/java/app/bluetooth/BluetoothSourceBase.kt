/*
 * Shared base for the Bluetooth sources: it resolves the system BluetoothAdapter once, when a
 * subclass is constructed, and offers permission checks that subclasses run in load() before
 * touching the adapter.
 */
package app.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.PermissionChecker
import atd.info.DeviceInfoSource

abstract class BluetoothSourceBase(
    private val application: Application,
) : DeviceInfoSource() {
    /**
     * Initialised during construction after the application property, so findAdapter can already
     * use it; every later getAdapter call returns this same cached instance.
     */
    private val adapter: BluetoothAdapter? = findAdapter()

    private fun findAdapter(): BluetoothAdapter? {
        // The safe cast turns a missing or unexpected service into null, so a device without
        // Bluetooth yields a null adapter instead of throwing.
        val manager = application.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return manager?.adapter
    }

    fun getAdapter(): BluetoothAdapter? = adapter

    fun hasBluetoothPermission(): Boolean {
        // From API 31 (S) access is governed by BLUETOOTH_CONNECT, while earlier releases use the
        // legacy BLUETOOTH permission.
        val permission =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Manifest.permission.BLUETOOTH_CONNECT
            } else {
                Manifest.permission.BLUETOOTH
            }
        // PermissionChecker can also report app-op denials, so anything other than
        // PERMISSION_GRANTED counts as denied.
        return PermissionChecker.checkSelfPermission(application, permission) == PackageManager.PERMISSION_GRANTED
    }

    fun hasLocalMacPermission(): Boolean =
        PermissionChecker.checkSelfPermission(
            application,
            "android.permission.LOCAL_MAC_ADDRESS",
        ) == PackageManager.PERMISSION_GRANTED
}
