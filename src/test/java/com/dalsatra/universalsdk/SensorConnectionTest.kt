/*
 * Robolectric test of finding and connecting to a Bluetooth LE sensor through the SDK. Shadows
 * grant the Bluetooth and location permissions, turn on location and the adapter, feed one scan
 * result built from the StandInSensor's advertisement, and bind BluetoothLeService to an instance
 * set up in the test. Every GATT link to the sensor's address is wired to the StandInSensor, which
 * answers the SDK's traffic. The scan must find exactly that device, and connecting must end in
 * ERROR_UNAUTHORIZED without onConnected.
 */
package com.dalsatra.universalsdk

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.dalsatra.universalsdk.internal.BluetoothLeService
import com.dalsatra.universalsdk.standin.StandInSensor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A sensor in range is found, connected to, and refused by the licence check before any use. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SensorConnectionTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val sensor = StandInSensor("Nix Mini 2", "00:11:22:33:44:55", "M2-000123")

    @Test
    fun aFoundSensorIsConnectedAndItsLicenceRefusalReachesTheListener() {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)!!).setLocationEnabled(true)
        val adapter = app.getSystemService(BluetoothManager::class.java)!!.adapter
        shadowOf(adapter).setEnabled(true)
        // The stand-in sits at the other end of every link the SDK opens to its address.
        val remote = adapter.getRemoteDevice(sensor.address)
        // The interceptor runs each time a link is opened, giving it the sensor's services,
        // notifications on every characteristic, and a GATT callback wrapped by the sensor's
        // attach.
        shadowOf(remote).setGattConnectionInterceptor { gatt ->
            val link = shadowOf(gatt)
            sensor.services.forEach { service ->
                link.addDiscoverableService(service)
                service.characteristics.forEach(link::allowCharacteristicNotification)
            }
            link.setGattCallback(sensor.attach(gatt, link.gattCallback))
        }
        // ScanRecord.parseFromBytes is hidden from the SDK API, so reflection reaches it to turn
        // the advertisement bytes into a record.
        val record = ScanRecord::class.java.getMethod("parseFromBytes", ByteArray::class.java)
            .invoke(null, sensor.advertisement()) as ScanRecord
        // The arguments after the record are the RSSI, -60, and a timestamp of 0.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(remote, record, -60, 0))
        val service = Robolectric.setupService(BluetoothLeService::class.java)
        // Binding to BluetoothLeService now hands back this instance's binder, so the SDK talks to
        // the service set up above.
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, BluetoothLeService::class.java), service.onBind(null))

        val found = mutableListOf<NixDevice>()
        BleScanner(app).startScan(object : ScanResultListener {
            override fun onScanResult2(device: NixDevice) { found += device }
            override fun onScanStopped() {}
        }, 10_000)
        // The check follows startScan directly, so the shadow scanner's result must reach the
        // listener during that call.
        assertEquals(listOf("Nix Mini 2"), found.map { it.name })

        val errors = mutableListOf<ErrorCode>()
        var connected = false
        found.single().connect(object : NixDevice.DeviceListener {
            override fun onConnected() { connected = true }
            override fun onError(code: ErrorCode) { errors += code }
            override fun onDisconnected() {}
            override fun onTimeout() {}
        })
        // The loop idles the main looper and sleeps 10 ms between checks until an error arrives or
        // 10 s pass; on timeout errors stays empty and the last assertion sees null.
        val deadline = System.currentTimeMillis() + 10_000
        while (errors.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertFalse(connected)
        assertEquals(ErrorCode.ERROR_UNAUTHORIZED, errors.firstOrNull())
    }
}
