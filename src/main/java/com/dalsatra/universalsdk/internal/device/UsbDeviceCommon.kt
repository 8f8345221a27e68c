/*
 * Base class for USB serial sensor devices. It binds to SerialService, opens the driver through it
 * and tracks a DeviceState that it reports to a single listener. connect moves the state from
 * DISCONNECTED through BUSY_CONNECTING to IDLE. It first binds under a one-second timeout, with a
 * ServiceBindCallback resuming the waiting coroutine, and then asks the service to open the
 * driver. Reads and writes run only from IDLE, pass through busy states and return to IDLE.
 * disconnect closes resources, unbinds, reports DISCONNECTED and drops the listener. Every state
 * change and every service result or event is relayed to the listener with this device as sender.
 */
package com.dalsatra.universalsdk.internal.device

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.hardware.usb.UsbManager
import android.os.IBinder
import android.util.Log
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceInfo
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.ErrorCode
import com.dalsatra.universalsdk.internal.BoundedIntQueue
import com.dalsatra.universalsdk.internal.ResultListener
import com.dalsatra.universalsdk.internal.SerialService
import java.io.Serializable
import java.lang.ref.WeakReference
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

internal abstract class UsbDeviceCommon (
    context: Context,
    usbDriver: UsbSerialDriver,
    type: DeviceType
): SensorDevice, ResultListener {

    override var address: String = ""
        protected set
    @JvmField
    protected var name: String? = null
    override var serialNumber: String = ""
        protected set
    @JvmField
    protected var hardwareId: String? = null
    /**
     * Set only when the bound connection delivers the binder, and cleared on service
     * disconnection. Each I/O method returns false or null while it is null.
     */
    private var service: SerialService? = null
    /**
     * Holds the result of bindService, and disconnect unbinds only when it is true.
     */
    private var serviceBound: Boolean = false
    private var listener: ResultListener? = null
    final override var state: DeviceState = DeviceState.DISCONNECTED
        private set
    /**
     * Holds the current bind callback weakly. The strong reference in bindCallback keeps it
     * reachable until the next startService replaces it.
     */
    internal var serviceConnectionRef: WeakReference<ServiceConnection>? = null
    private var bindCallback: ServiceConnection? = null
    private val usbDriver: UsbSerialDriver = usbDriver
    override val type: DeviceType = type
    private val appContext: Context = context
    private val ready: Boolean = true
    /**
     * The one connection handed to bindService. It stores the service first, so the forwarded
     * callback that resumes startService finds service already set.
     */
    private var serviceConnection: ServiceConnection? = object: ServiceConnection {
        override fun onServiceConnected(name: ComponentName, binder: IBinder) {
            // Expects a SerialService.LocalBinder; any other binder type throws ClassCastException
            // here.
            service = (binder as SerialService.LocalBinder).getSerialService()
            serviceConnectionRef?.get()?.onServiceConnected(name, binder)
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            service = null
            serviceBound = false
        }
    }

    override val isReady: Boolean
        get() = ready

    override val sensorInfo: BoundedIntQueue?
        get() = null

    override val rssi: Int?
        get() = null

    /**
     * config and settings wrap hardwareId and name, using an empty string when either is null.
     */
    override val config: DeviceInfo
        get() = DeviceInfo(hardwareId ?: "")

    override val settings: DeviceInfo
        get() = DeviceInfo(name ?: "")

    override val context: Context
        get() = appContext

    /**
     * Checks only that the driver has a device and the app holds USB permission for it. It does
     * not check whether a serial connection is open, and it is false when UsbManager is
     * unavailable.
     */
    override val isConnected: Boolean
        get() {
            val device = usbDriver.getDevice() ?: return false
            val usbManager = appContext.getSystemService(Context.USB_SERVICE) as UsbManager?
            return usbManager?.hasPermission(device) ?: false
        }

    override suspend fun connect(listener: DeviceCompatListener): Boolean {
        this.listener = listener
        // Only DISCONNECTED goes on to bind. CONNECTED returns true without doing anything, and
        // every other state returns false. For example, calling connect again after a successful
        // connect finds IDLE and returns false.
        when (state) {
            DeviceState.DISCONNECTED -> if (!startService()) {
                Log.e(tag, "Could not start serial service")
                // Reports DISCONNECTED with ERROR_INTERNAL and drops the listener that was just
                // stored.
                disconnect(ErrorCode.ERROR_INTERNAL)
                return false
            } else {
                state = DeviceState.BUSY_CONNECTING
                onRequest(this, state, ErrorCode.SUCCESS)
            }
            DeviceState.CONNECTED -> {
                Log.w(tag, "Device is already connected")
                return true
            }
            else -> {
                Log.e(tag, "Device is busy")
                return false
            }
        }

        // A null service gives a null status, which is not SUCCESS, so it takes the failure path.
        val status = service?.connect(usbDriver)
        if (status != SerialService.ResultCode.SUCCESS) {
            Log.e(tag, "Received status ${status?.name} when opening connection")
            disconnect(ErrorCode.ERROR_INTERNAL)
            return false
        }

        // Routes the service's results and events to onResult and onEvent, which relay them to the
        // listener.
        service?.setupListener(this)

        state = DeviceState.IDLE
        onRequest(this, state, ErrorCode.SUCCESS)
        return true
    }

    // Binds to SerialService; gives null (and so false) if binding does not finish in time.
    private suspend fun startService(): Boolean {
        // withTimeoutOrNull gives null after NODE_CONNECT_TIMEOUT_MS, and the run block turns that
        // into false.
        return withTimeoutOrNull(NODE_CONNECT_TIMEOUT_MS) {
            suspendCancellableCoroutine<Boolean> { cont ->
                val callback = ServiceBindCallback(cont, this@UsbDeviceCommon)
                // The callback is stored before bindService so that the forwarding connection can
                // find it once the service connects.
                bindCallback = callback
                serviceConnectionRef = WeakReference(callback)

                val intent = Intent(appContext, SerialService::class.java)
                serviceBound = serviceConnection?.let { appContext.bindService(intent, it, Context.BIND_AUTO_CREATE) } ?: false
                if (!serviceBound) {
                    Log.e(tag, "Could not start SerialService... check that it is declared in the manifest")
                    // Resumes only while the continuation is still active, so it is not resumed
                    // after a timeout has cancelled it.
                    if (cont.isActive) {
                        cont.resume(false)
                    }
                }
            }
        } ?: run {
            Log.e(tag, "Timeout when binding to SerialService")
            return false
        }
    }

    /**
     * Replaces the service's sender with this device.
     */
    override fun onResult(sender: Any, status: Boolean) {
        listener?.onResult(this, status)
    }

    /**
     * This runs only from IDLE. It returns to IDLE on success and also after a failed write,
     * which is reported with ERROR_INTERNAL.
     */
    suspend fun serialWrite(data: ByteArray): Boolean {
        if (service == null) return false
        if (state != DeviceState.IDLE) return false

        // The listener sees BUSY_RUNNING_COMMAND and then IDLE for every write that passes both
        // checks.
        setState(DeviceState.BUSY_RUNNING_COMMAND, ErrorCode.SUCCESS)
        val request = service?.writeRaw(data)
        if (request?.status != SerialService.ResultCode.SUCCESS) {
            setState(DeviceState.IDLE, ErrorCode.ERROR_INTERNAL)
            return false
        }
        setState(DeviceState.IDLE, ErrorCode.SUCCESS)
        return true
    }

    /**
     * The write step puts the state back to IDLE, so the state is IDLE again before the read
     * starts. A failed read returns the state to IDLE with ERROR_INTERNAL.
     */
    suspend fun serialWriteWithResponse(data: ByteArray, readSize: Int): ByteArray? {
        val serialService = service ?: return null
        if (state != DeviceState.IDLE) return null

        // On success the listener sees BUSY_RUNNING_COMMAND, IDLE, BUSY_DATA_TRANSFER and IDLE, in
        // that order. A failed write returns null without starting the read.
        if (serialWrite(data)) {
            state = DeviceState.BUSY_DATA_TRANSFER
            onRequest(this, state, ErrorCode.SUCCESS)
            val request = serialService.readRaw(readSize)
            if (request.status != SerialService.ResultCode.SUCCESS) {
                setState(DeviceState.IDLE, ErrorCode.ERROR_INTERNAL)
                return null
            }
            state = DeviceState.IDLE
            onRequest(this, state, ErrorCode.SUCCESS)
            return request.data
        }
        return null
    }

    /**
     * Updates the state and notifies the listener in one step, so no transition goes unreported.
     */
    fun setState(state: DeviceState, errorCode: ErrorCode) {
        this.state = state
        onRequest(this, state, errorCode)
    }

    fun disconnect(errorCode: ErrorCode) {
        // Closing and unbinding each have their own try, so a failed close does not skip the
        // unbind.
        try {
            service?.closeResources()
        } catch (e: Exception) {
            Log.w(tag, "Exception when closing serial connection")
            e.printStackTrace()
        }
        try {
            val conn = serviceConnection
            if (conn != null) {
                if (serviceBound)
                appContext.unbindService(conn)
            }
        } catch (e: Exception) {
            Log.w(tag, "Exception when unbinding serial service")
        }
        // DISCONNECTED is reported even if both steps failed. The listener is cleared only
        // afterwards, so it still receives this last notification.
        state = DeviceState.DISCONNECTED
        onRequest(this, state, errorCode)
        listener = null
    }

    /**
     * Disconnects and reports ErrorCode.SUCCESS.
     */
    override fun disconnect2() = disconnect(ErrorCode.SUCCESS)

    companion object {
        private const val tag = "UsbDeviceCommon"
        // Time limit in milliseconds for binding to SerialService in startService.
        const val NODE_CONNECT_TIMEOUT_MS: Long = 1000
    }

    override fun onEvent(event: Int, sender: Any) {
        listener?.onEvent(event, this)
    }

    /**
     * Every state notification passes through here. It does nothing before connect has set a
     * listener or after disconnect has cleared it.
     */
    override fun onRequest(sender: Any, state: DeviceState, errorCode: ErrorCode) {
        listener?.onRequest(this, state, errorCode)
    }
}
