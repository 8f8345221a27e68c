package com.dalsatra.universalsdk

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.dalsatra.universalsdk.internal.device.BluetoothDeviceTypeA
import com.dalsatra.universalsdk.internal.device.BluetoothDeviceTypeB
import com.dalsatra.universalsdk.internal.device.UsbDeviceTypeA
import com.dalsatra.universalsdk.internal.device.UsbDeviceTypeB
import com.dalsatra.universalsdk.internal.driver.Driver
import com.dalsatra.universalsdk.internal.driver.DriverMini
import com.dalsatra.universalsdk.internal.driver.DriverMini2
import com.dalsatra.universalsdk.internal.driver.DriverMini3
import com.dalsatra.universalsdk.internal.driver.DriverPro
import com.dalsatra.universalsdk.internal.driver.DriverPro2
import com.dalsatra.universalsdk.internal.driver.DriverQC
import com.dalsatra.universalsdk.internal.driver.DriverSpectro2
import java.lang.ref.SoftReference
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class DeviceCompat : NixDevice {
    /** Holds the receiver for USB permission requests */
    private val permissionReceiver = UsbPermissionReceiver(this)

    /** The scope in which all coroutines started by this class will run */
    var coroutineScope: CoroutineScope? = null

    /** Callback for device driver to get notified of completed events */
    private val driverListener = DeviceCompatListener(this)

    /** How the device identifies itself: the address for Bluetooth devices, vendor:product:device ids for USB devices */
    override val id: String
        get() = when {
            // A Bluetooth device has a serialId and no usbDriver, so its address is the id.
            // Otherwise the id is three four-digit uppercase hex fields, e.g. vendor 0x2AF6,
            // product 0x2, device 3 gives "2AF6:0002:0003".
            serialId != null && usbDriver == null -> serialId
            else -> "${String.format("%04X", usbDriver?.device?.vendorId)}:" +
                    "${String.format("%04X", usbDriver?.device?.productId)}:" +
                    "${String.format("%04X", usbDriver?.device?.deviceId)}"
        } ?: ""

    /** Analytics tracker used to report device connections */
    var tracker: Tracker? = null
    /** A handler for the main looper for posting callbacks */
    val mainHandler = Handler(Looper.getMainLooper())
    /** Hang on the callback that is notified about the connection */
    var callbackReference: SoftReference<NixDevice.DeviceListener>? = null

    /** The context from which that app was run */
    internal val context: Context

    /** Driver for handling connections with device */
    internal var driver: Driver?

    /** The address of this device, for Bluetooth devices */
    private var serialId: String? = null
    /** The USB serial driver, for USB devices */
    internal var usbDriver: UsbSerialDriver?

    /***
     * Constructor for a device discovered over Bluetooth
     *
     * @param deviceIndex Index of this device
     * @param ctx The context
     * @param mac The address of this device
     * @param name The name of this device, used to find its type
     */
    constructor(deviceIndex: Int, ctx: Context, mac: String, name: String) {
        context = ctx
        serialId = mac
        // Names are compared case-insensitively, so "nix mini" matches the MINI entry. An
        // unmatched name gives UNKNOWN and leaves the driver null.
        val deviceType = (DeviceType.values().firstOrNull { it.deviceName.lowercase(Locale.CANADA) == name.lowercase(Locale.CANADA) }) ?: DeviceType.UNKNOWN
        driver = when (deviceType) {
            DeviceType.MINI -> DriverMini(BluetoothDeviceTypeA(ctx, mac, deviceType))
            DeviceType.MINI2 -> DriverMini2(BluetoothDeviceTypeA(ctx, mac, deviceType))
            // MINI3 and SPECTRO2 use the type B transport and every other model uses type A. The
            // USB constructor follows the same split.
            DeviceType.MINI3 -> DriverMini3(BluetoothDeviceTypeB(ctx, mac, deviceType))
            DeviceType.PRO -> DriverPro(BluetoothDeviceTypeA(ctx, mac, deviceType))
            DeviceType.PRO2 -> DriverPro2(BluetoothDeviceTypeA(ctx, mac, deviceType))
            DeviceType.SPECTRO2 -> DriverSpectro2(BluetoothDeviceTypeB(ctx, mac, deviceType))
            DeviceType.QC -> DriverQC(BluetoothDeviceTypeA(ctx, mac, deviceType))
            else -> null
        }
        // This device has no USB driver, which makes id fall back to serialId.
        usbDriver = null
        index = deviceIndex
    }

    /**
     * Constructor for a device discovered over USB
     *
     * @param ctx The context
     * @param driver A driver object, provided by the usb-driver library
     */
    constructor(ctx: Context, driver: UsbSerialDriver) {
        context = ctx

        usbDriver = driver
        // If the driver doesn't provide a device, no driver gets created
        val driverDevice = driver.device
        if (driverDevice == null) {
            this.driver = null
        } else {
            // Figure out device type from the USB vendor and product ids
            var deviceType = DeviceType.UNKNOWN
            // Only this vendor id is recognised. Any other vendor, or an unlisted product id,
            // stays UNKNOWN and gets no driver.
            if (driverDevice.vendorId == 0x2AF6) {
                when (driverDevice.productId) {
                    0x1 -> deviceType = DeviceType.PRO
                    0x2 -> deviceType = DeviceType.MINI
                    0x4 -> deviceType = DeviceType.PRO2
                    0x5 -> deviceType = DeviceType.QC
                    0x6 -> deviceType = DeviceType.MINI2
                    0x7 -> deviceType = DeviceType.SPECTRO2
                    0xA -> deviceType = DeviceType.MINI3
                }
            }
            this.driver = when (deviceType) {
                DeviceType.UNKNOWN -> null
                DeviceType.MINI -> DriverMini(UsbDeviceTypeA(ctx, driver, deviceType))
                DeviceType.MINI2 -> DriverMini2(UsbDeviceTypeA(ctx, driver, deviceType))
                DeviceType.MINI3 -> DriverMini3(UsbDeviceTypeB(ctx, driver, deviceType))
                DeviceType.PRO -> DriverPro(UsbDeviceTypeA(ctx, driver, deviceType))
                DeviceType.PRO2 -> DriverPro2(UsbDeviceTypeA(ctx, driver, deviceType))
                DeviceType.SPECTRO2 -> DriverSpectro2(UsbDeviceTypeB(ctx, driver, deviceType))
                DeviceType.QC -> DriverQC(UsbDeviceTypeA(ctx, driver, deviceType))
                else -> null
            }
        }
        // A USB device always takes index 0, so equality between USB devices rests on id and type.
        index = 0
    }

    /** Connect to the Nix sensor in a new coroutine scope */
    internal fun runConnectionCoroutine() {
        // Each call replaces the scope, so coroutines from an earlier scope keep running unless
        // that scope is cancelled elsewhere.
        coroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob())
        // Only launch the connection when the new scope is active
        if (coroutineScope?.isActive != true) {
            mainHandler.post(permissionCallbackOnError(ErrorCode.ERROR_INTERNAL))
        } else {
            coroutineScope?.launch {
                // Connection runs on the IO dispatcher. Its outcome is posted to the main looper
                // so the presenter is only called on the main thread.
                if (driver?.connect(driverListener) == true) {
                    mainHandler.post(permissionCallbackOnSuccess())
                    // The tracker is copied to a local so a later reassignment cannot change it
                    // between the null check and its use.
                    val gaTracker = tracker
                    if (gaTracker != null) {
                        val eventBuilder = HitBuilders.EventBuilder()
                        eventBuilder.set("&ec", "device_connected")
                        eventBuilder.set("&ea", context.resources.getString(R.string.nix_sdk_build_uuid))
                        // The event label joins type label, firmware value and hardware version
                        // with commas.
                        eventBuilder.set("&el", "${type.deviceName},${firmwareVersion()},${hardwareVersion()}")
                        gaTracker.send(eventBuilder.build())
                    }
                } else {
                    mainHandler.post(permissionCallbackOnError(ErrorCode.ERROR_INTERNAL))
                }
            }
        }
    }

    /** Notifies the stored callback that the device is connected */
    internal fun permissionCallbackOnSuccess() = Runnable {
        // The presenter is held softly. If it has been collected, the notification is silently
        // dropped.
        callbackReference?.get()?.onConnected()
    }

    /** Notifies the stored callback that the device is disconnected or could not connect */
    internal fun permissionCallbackOnError(errorCode: ErrorCode) = Runnable {
        callbackReference?.get()?.onError(errorCode)
    }

    // NixDevice methods

    /**
     * Attempt to scan with the specified measurement modes. The coroutine scope must be active
     * and a driver must exist, otherwise an internal error is reported to the presenter
     *
     * @param presenter Receives the result of this scan
     * @param modes Measurement modes to use in this scan
     */
    override fun measure(presenter: SensorResults, vararg modes: MeasurementMode) {
        // The scope is null until a connection has been attempted, so measuring before then
        // reports an internal error.
        val ready: Boolean = coroutineScope?.isActive == true
        // Measure only when the scope is active and a driver exists, otherwise error
        if (ready && driver != null) {
            coroutineScope?.launch { measure(arrayOf(*modes), presenter) }
        } else {
            presenter.handleMeasurement(ResultCode.ERROR_INTERNAL, null)
        }

    }

    /** Unique index of this device */
    var index = Int.MIN_VALUE

    /** Devices rank by their index (the signal strength they were found with). */
    override fun rank() = index

    /**
     * Perform a USB permission check, and initiate the connection routine to the device if the
     * permission has been obtained
     *
     */
    override fun connect(presenter: NixDevice.DeviceListener) {
        try {
            // Create the analytics tracker
            this.tracker = GoogleAnalytics.getInstance(context).newTracker(R.xml.nix_sdk_tracker)
            // Set the app version
            this.tracker!!.set("&av", "4.0.0")
        } catch (error: NoClassDefFoundError) {
            // The missing analytics classes are rethrown as a RuntimeException with a setup hint,
            // rather than as the raw NoClassDefFoundError.
            throw RuntimeException("Unable to resolve Google Analytics dependency. " +
                    "Make sure to declare dependency in app level build.gradle")
        }
        // Keep a soft reference to the callback
        callbackReference = SoftReference(presenter)
        // A null driver also fails this check, so an unknown device type is reported as an
        // internal error here.
        if (driver?.state != DeviceState.DISCONNECTED) {
            // Only a disconnected device can be connected
            mainHandler.post(permissionCallbackOnError(ErrorCode.ERROR_INTERNAL))
            return
        }
        Log.d("DeviceCompat", "Driver permission is ${driver?.isConnected()}")
        // Without permission, the permission flow below only works for USB devices. A Bluetooth
        // device that lacks permission ends in the error on the null usbDevice check.
        if (driver?.isConnected() == true) {
            this.runConnectionCoroutine()
        } else {
            // Initiate USB permission request
            val usbDevice = usbDriver?.device
            if (usbDevice == null) {
                Log.e("DeviceCompat", "USB permission request routine started for non USB device")
                mainHandler.post(permissionCallbackOnError(ErrorCode.ERROR_INTERNAL))
                return
            }
            // Grab manager
            val manager = context.getSystemService(Context.USB_SERVICE) as UsbManager?
            if (manager == null) {
                Log.e("DeviceCompat", "Could not get USB manager when requesting permissions")
                mainHandler.post(permissionCallbackOnError(ErrorCode.ERROR_INTERNAL))
                return
            }
            // Android 12 and above need the mutability flag
            var flags = 0
            // SDK levels above 30 get FLAG_MUTABLE, while lower levels pass no flags.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R){
                flags = PendingIntent.FLAG_MUTABLE
            }
            // Have reference to receiver held and maintained
            val permissionIntent = Intent("com.dalsatra.universalsdk.USB_PERMISSION").setPackage(context.packageName)
            // The intent is bound to this app's package, so only this app's receiver gets the
            // permission result.
            val pendingIntent = PendingIntent.getBroadcast(context, 0, permissionIntent, flags)
            val filter = IntentFilter("com.dalsatra.universalsdk.USB_PERMISSION")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the receiver has to declare its export state. It is registered as
                // not exported because only this app sends the broadcast.
                context.registerReceiver(permissionReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
            } else {
                context.registerReceiver(permissionReceiver, filter)
            }
            // The answer arrives asynchronously through permissionReceiver, not through this call.
            manager.requestPermission(usbDevice, pendingIntent)
        }
    }

    /***
     * Disconnect from the device, if a driver exists
     */
    override fun disconnect() {
        driver?.disconnect()
    }

    /**
     * Without a driver, type, name and the version getters fall back to UNKNOWN or empty values.
     */
    override val type: DeviceType
        get() = driver?.type ?: DeviceType.UNKNOWN

    /** The measurement modes this device can perform */
    override fun supportedModes(): Array<MeasurementMode> = driver?.supportedModes() ?: arrayOf()

    /**
     * Reading state always throws.
     */
    override val state: DeviceState
        get() = throw NullPointerException()

    override val name: String
        get() = type.deviceName

    /** Device revision */
    override fun deviceInfo() = driver?.deviceInfo() ?: DeviceInfo("")

    /** The device firmware version */
    override fun firmwareVersion() = driver?.firmwareVersion() ?: ""

    /** The device hardware version */
    fun hardwareVersion() = driver?.deviceInfo()?.value ?: ""

    /** The battery level in percent, null when unknown */
    override fun batteryLevel() = driver?.batteryLevel()

    /** The device serial number */
    override fun serialNumber() = driver?.serialNumber() ?: ""

    override fun equals(other: Any?): Boolean {
        // Equality covers any NixDevice, not only DeviceCompat, and compares id, index and type.
        return if (other !is NixDevice) false
        else other.id == id && other.rank() == index && other.type == type
    }

    override fun hashCode(): Int {
        // The product of the three hashes stays consistent with equals, since it uses the same
        // fields.
        return id.hashCode() * index.hashCode() * type.code.hashCode()
    }

}
