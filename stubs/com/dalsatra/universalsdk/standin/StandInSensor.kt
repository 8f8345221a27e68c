// Stand-in colour sensor (the device is not rebuilt): a Bluetooth peripheral answering the SDK's type A protocol on a GATT link.
package com.dalsatra.universalsdk.standin

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.UUID
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Offers the sensor's GATT table (identity, firmware, battery, calibration coefficients, LED and
 * scan characteristics) and answers the commands written to it as a sensor does: an LED byte
 * switches its LEDs, a scan request is answered with a notification of the raw channel counts of
 * [sample] (a colour as linear red, green and blue, 0..1), dark while the LEDs are off. The host
 * (e.g. a test's Bluetooth shadows) hands each new link to [attach] and publishes [services].
 */
class StandInSensor(
    val name: String,
    val address: String,
    private val serialNumber: String,
    private val sample: DoubleArray = doubleArrayOf(0.5, 0.5, 0.5),
) {
    private val radio = Executors.newSingleThreadScheduledExecutor { Thread(it, "stand-in sensor").apply { isDaemon = true } }
    private var leds: Byte = 0

    private val scanRequest = characteristic("bebc4001", WRITE)
    private val scanResult = characteristic("bebc4002", NOTIFY)
    private val ledControl = characteristic("bebc4003", WRITE)

    val services: List<BluetoothGattService> = listOf(
        service("bebc4000-c4ba-e4a6-4422-dbb176d3a537", listOf(
            scanRequest, scanResult, ledControl,
            characteristic("bebc4004", READ or NOTIFY, byteArrayOf(0)),
            characteristic("bebc4005", READ or NOTIFY, byteArrayOf(1)),
            characteristic("bebc400e", READ, address.split(":").map { it.toInt(16).toByte() }.toByteArray()),
            characteristic("bebc401a", READ, serialNumber.toByteArray()),
            characteristic("bebc4018", NOTIFY),
            characteristic("bebc4019", READ, shorts(LAB_TEMPERATURE)),
        ) + COEFFICIENT_ROWS.mapIndexed { i, row -> characteristic(COEFFICIENT_IDS[i], READ, doubles(row)) }),
        service("0000180a-0000-1000-8000-00805f9b34fb", listOf(
            characteristic(UUID.fromString("00002a26-0000-1000-8000-00805f9b34fb"), READ, "F4.2".toByteArray()),
            characteristic(UUID.fromString("00002a27-0000-1000-8000-00805f9b34fb"), READ, "H2".toByteArray()),
            characteristic(UUID.fromString("00002a28-0000-1000-8000-00805f9b34fb"), READ, "S1".toByteArray()),
        )),
        service("0000180f-0000-1000-8000-00805f9b34fb", listOf(
            characteristic(UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb"), READ or NOTIFY, byteArrayOf(80)),
        )),
    )

    /** Advertising data: the flags, then the complete local name. */
    fun advertisement(): ByteArray {
        val nameBytes = name.toByteArray()
        return byteArrayOf(2, 0x01, 0x06, (nameBytes.size + 1).toByte(), 0x09) + nameBytes
    }

    /**
     * Takes a new link: reports it connected shortly after, as a radio does, and returns the
     * callback the host must deliver the link's events to, so that commands get their replies.
     */
    fun attach(gatt: BluetoothGatt, app: BluetoothGattCallback): BluetoothGattCallback {
        radio.schedule({
            app.onConnectionStateChange(gatt, BluetoothGatt.GATT_SUCCESS, BluetoothProfile.STATE_CONNECTED)
        }, LINK_DELAY_MS, TimeUnit.MILLISECONDS)
        return object : BluetoothGattCallback() {
            override fun onConnectionStateChange(gatt: BluetoothGatt, status: Int, newState: Int) =
                app.onConnectionStateChange(gatt, status, newState)

            override fun onServicesDiscovered(gatt: BluetoothGatt, status: Int) = app.onServicesDiscovered(gatt, status)

            @Deprecated("Deprecated in Java")
            override fun onCharacteristicRead(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) =
                app.onCharacteristicRead(gatt, characteristic, status)

            override fun onDescriptorWrite(gatt: BluetoothGatt, descriptor: BluetoothGattDescriptor, status: Int) =
                app.onDescriptorWrite(gatt, descriptor, status)

            override fun onCharacteristicWrite(gatt: BluetoothGatt, characteristic: BluetoothGattCharacteristic, status: Int) {
                app.onCharacteristicWrite(gatt, characteristic, status)
                when (characteristic.uuid) {
                    ledControl.uuid -> leds = characteristic.value?.firstOrNull() ?: 0
                    scanRequest.uuid -> radio.schedule({
                        scanResult.value = shorts(*rawScan())
                        @Suppress("DEPRECATION")
                        app.onCharacteristicChanged(gatt, scanResult)
                    }, SCAN_TIME_MS, TimeUnit.MILLISECONDS)
                }
            }
        }
    }

    /** Status word, then red, blue and green counts (the order the protocol sends them in). */
    private fun rawScan(): IntArray {
        val counts = sample.map { if (leds.toInt() == 0) DARK_COUNT else (it.coerceIn(0.0, 1.0) * FULL_SCALE).toInt() }
        return intArrayOf(1, counts[0], counts[2], counts[1])
    }

    private companion object {
        const val READ = BluetoothGattCharacteristic.PROPERTY_READ
        const val WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE
        const val NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY
        const val LINK_DELAY_MS = 50L
        const val SCAN_TIME_MS = 20L
        const val DARK_COUNT = 10
        const val FULL_SCALE = 60000.0
        const val LAB_TEMPERATURE = 25 * 256
        val CLIENT_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
        val COEFFICIENT_IDS = listOf("bebc400b", "bebc400c", "bebc400d", "bebc400f", "bebc4010", "bebc4011")

        // Linear counts to XYZ (Y = 100 at full scale) by the sRGB primaries, for D50 and D65.
        val COEFFICIENT_ROWS: List<DoubleArray> = listOf(
            doubleArrayOf(0.0, 43.61, 38.51, 14.31), doubleArrayOf(0.0, 22.25, 71.69, 6.06), doubleArrayOf(0.0, 1.39, 9.71, 71.41),
            doubleArrayOf(0.0, 41.25, 35.76, 18.04), doubleArrayOf(0.0, 21.27, 71.52, 7.22), doubleArrayOf(0.0, 1.93, 11.92, 95.05),
        ).map { row -> DoubleArray(row.size) { if (it == 0) 0.0 else row[it] / FULL_SCALE } }

        fun characteristic(id: String, properties: Int, value: ByteArray? = null) =
            characteristic(UUID.fromString("$id-c4ba-e4a6-4422-dbb176d3a537"), properties, value)

        fun characteristic(uuid: UUID, properties: Int, value: ByteArray? = null) =
            BluetoothGattCharacteristic(uuid, properties, BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
                if (value != null) this.value = value
                if (properties and NOTIFY != 0) {
                    addDescriptor(BluetoothGattDescriptor(CLIENT_CONFIGURATION, BluetoothGattDescriptor.PERMISSION_WRITE))
                }
            }

        fun service(uuid: String, characteristics: List<BluetoothGattCharacteristic>) =
            BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
                characteristics.forEach { addCharacteristic(it) }
            }

        fun shorts(vararg values: Int): ByteArray {
            val buffer = ByteBuffer.allocate(values.size * 2).order(ByteOrder.LITTLE_ENDIAN)
            values.forEach { buffer.putShort(it.toShort()) }
            return buffer.array()
        }

        fun doubles(values: DoubleArray): ByteArray {
            val buffer = ByteBuffer.allocate(values.size * 8).order(ByteOrder.LITTLE_ENDIAN)
            values.forEach { buffer.putDouble(it) }
            return buffer.array()
        }
    }
}
