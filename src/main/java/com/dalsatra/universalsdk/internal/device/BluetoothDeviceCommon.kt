/*
 * Runs the connect and disconnect lifecycle of a Bluetooth LE sensor device and reports each state
 * change to a single registered listener. connect() stores the listener, binds BluetoothLeService
 * through startService(), retries the connect to the MAC address, requests connection priority and
 * waits for service discovery. Binding completes through two connection objects: the long-lived
 * serviceConnection stores the bound service and then forwards to a one-shot connection that
 * resumes the waiting coroutine. disconnect() closes GATT, unbinds, reports DISCONNECTED and drops
 * the listener. Incoming events are forwarded and then appended to commandQueue, whose last entry
 * backs rssi.
 */
package com.dalsatra.universalsdk.internal.device

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log.e
import android.util.Log.w
import com.dalsatra.universalsdk.DeviceCompatListener
import com.dalsatra.universalsdk.DeviceInfo
import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.DeviceType
import com.dalsatra.universalsdk.ErrorCode
import com.dalsatra.universalsdk.internal.BoundedIntQueue
import com.dalsatra.universalsdk.internal.BluetoothLeService
import com.dalsatra.universalsdk.internal.ResultListener
import com.dalsatra.universalsdk.internal.ServicesDiscoveryCoroutine
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import kotlin.coroutines.resume

// Common functionality for Bluetooth devices
@Suppress("PROPERTY_HIDES_JAVA_FIELD", "INCOMPATIBLE_MATCHING")
abstract class BluetoothDeviceCommon constructor(
    val appContext: Context,
    private val macAddress: String,
    override val type: DeviceType) : SensorDevice, ResultListener, BluetoothLeService.NotificationListener
{
    // Other code can read this but only this class and subclasses can change it; setState changes
    // it and tells the listener in the same step.
    override var state = DeviceState.DISCONNECTED
        protected set
    private var reconnectable = true
    // startService() creates a one-shot connection each time it runs. This field holds it weakly,
    // and pendingConnection holds it strongly so it cannot be collected before the bind callback
    // arrives.
    private var serviceConnectionRef: WeakReference<ServiceConnection>? = null
    private var pendingConnection: ServiceConnection? = null
    var service: BluetoothLeService? = null; protected set
    private var serviceBound: Boolean = false
    protected val commandQueue = BoundedIntQueue()
    private var listener = null as ResultListener?
    var characteristicListener = null as BluetoothLeService.NotificationListener?
    var ready: Boolean = false
    override var serialNumber: String = ""
    @JvmField var name: String? = null
    @JvmField var hardwareId: String? = null
    @JvmField var version: String? = null

    private val serviceConnection = object : ServiceConnection
    {
        override fun onServiceConnected(className: ComponentName, service: IBinder)
        {
            this@BluetoothDeviceCommon.service = (service as BluetoothLeService.LocalBinder).service
            // This forwarding runs after service is set, so the coroutine that resumes in
            // startService() can already call the service.
            serviceConnectionRef?.get()?.onServiceConnected(className, service)
        }

        override fun onServiceDisconnected(componentName: ComponentName)
        {
            service = null
            serviceBound = false
        }
    }

    override suspend fun connect(listener: DeviceCompatListener): Boolean
    {
        // The listener is stored before the state check, so a rejected call still replaces the
        // earlier listener.
        this.listener = listener

        // Only DISCONNECTED goes on to connect. CONNECTED returns true at once, and every other
        // (busy) state returns false.
        when (state)
        {
            DeviceState.DISCONNECTED -> {}

            DeviceState.CONNECTED ->
            {
                w(TAG, "Device is already connected")
                return true
            }

            else ->
            {
                e(TAG, "Device is busy")
                return false
            }
        }
        if (!startService())
        {
            e(TAG, "Could not start Bluetooth service")
            return false
        }
        var result: BluetoothLeService.ConnectResult
        // There are at most 5 attempts. A null service counts as ERROR_INTERNAL and still uses up
        // an attempt.
        var attempts = 0
        do
        {
            // Try to connect...
            setState(DeviceState.BUSY_CONNECTING)
            result = service?.connect(macAddress) ?: BluetoothLeService.ConnectResult.ERROR_INTERNAL
            attempts++
        } while(result != BluetoothLeService.ConnectResult.SUCCESS && attempts < 5)

        if (result != BluetoothLeService.ConnectResult.SUCCESS)
        {
            // All attempts to connect failed, so abort...
            disconnect(ErrorCode.ERROR_MAX_ATTEMPTS)
            return false
        }

        // The listener is registered only after a successful connect, so later connection state
        // changes reach this device.
        service?.connectionListenerRef = SoftReference(
            ConnectionStateListener(this@BluetoothDeviceCommon))
        try
        {
            service?.bluetoothGatt?.requestConnectionPriority(1)
        }
        catch (_: SecurityException)
        {
            e("BluetoothLeService","Missing permissions encountered in requestConnectionPriority()")
        }

        setState(DeviceState.BUSY_DISCOVERING)

        // Service discovery only runs while the service reports state 3 and has a GATT handle
        val gatt = service; val gattSt = gatt?.bluetoothGatt
        // A state other than 3, a missing GATT handle, or discovery taking longer than 5000 ms all
        // give null. All three are reported as ERROR_TIMEOUT.
        val services = if (gatt != null && gatt.connectionState == 3 && gattSt != null)
            withTimeoutOrNull(5000) { ServicesDiscoveryCoroutine(gatt, gattSt)() }
        else null

        if (services == null)
        {
            disconnect(ErrorCode.ERROR_TIMEOUT)
            return false
        }

        // connect() returns while the state is still BUSY_SUBSCRIBING; this class never sets
        // CONNECTED itself.
        setState(DeviceState.BUSY_SUBSCRIBING)
        return true
    }

    private suspend fun startService() : Boolean
    {
        // Binding must finish within 1000 ms. On timeout, bound is null and connect() aborts.
        val bound = withTimeoutOrNull(1000) {
            suspendCancellableCoroutine<Boolean> {

                serviceConnectionRef = WeakReference(object : ServiceConnection
                {
                    override fun onServiceConnected(componentName: ComponentName, service: IBinder)
                    {
                        // The isActive check means the coroutine resumes at most once. A callback
                        // that arrives after a timeout or a failed bind does nothing.
                        if (it.isActive) {
                            it.resume(true)
                            // Once both references are dropped, later callbacks on
                            // serviceConnection only store the service and no longer forward.
                            serviceConnectionRef?.clear()
                            pendingConnection = null
                        }
                    }

                    override fun onServiceDisconnected(componentName: ComponentName)
                    {}
                }.also { c -> pendingConnection = c })

                val intent = Intent(appContext, BluetoothLeService::class.java)
                // serviceBound records whether the bind succeeded, so disconnect() unbinds only a
                // connection that was actually bound.
                serviceBound = appContext.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE)

                if (!serviceBound)
                {
                    e(TAG, "Could not start BluetoothLeService... check that it is declared in the manifest")

                    // Resuming with false makes connect() fail at once instead of waiting out the
                    // 1000 ms timeout.
                    if (it.isActive)
                        it.resume(false)

                }
            }
        }

        if (bound == null)
        {
            e(TAG, "Timeout when binding to BluetoothLeService")
            return false
        }

        return bound
    }

    // The state is stored before the notification, so a listener reading state inside the callback
    // sees the new value.
    fun setState(state: DeviceState, errorCode: ErrorCode = ErrorCode.SUCCESS)
    {
        this.state = state
        this.onRequest(this, state, errorCode)
    }

    fun disconnect(errorCode: ErrorCode)
    {
        // Each step has its own try block, so an exception while closing GATT does not stop the
        // unbind or the final state report.
        try { service?.closeGatt() }

        catch (e: Exception)
        {
            w(TAG, "Exception when closing GATT connection")
            e.printStackTrace()
        }

        try { if (serviceBound) appContext.unbindService(serviceConnection) }

        catch (e: Exception)
        {
            w(TAG, "Exception when unbinding BLE service")
            e.printStackTrace()
        }

        // The listener is cleared only after this call, so it still receives the final
        // DISCONNECTED state and its error code.
        setState(DeviceState.DISCONNECTED, errorCode)
        listener = null
    }

    override val address get()    = name      ?: ""
    override val settings get()   = DeviceInfo(hardwareId ?: "")
    override val context get()    = appContext
    override val isReady get()    = ready
    override val sensorInfo get() = commandQueue
    // This is the last queued event, or 0 if the queue is empty. For example, after events 12 and
    // -60, rssi is -60.
    override val rssi: Int? get() = commandQueue.lastOrNull() as Int? ?: 0
    // This reflects reconnectable, which starts as true, and not the connection state.
    override val isConnected get() = reconnectable
    override val config get()     = DeviceInfo(version    ?: "")
    override fun disconnect2()
    {
        // The queue is cleared first, so rssi reads 0 once the device is disconnected.
        commandQueue.clear()
        disconnect(ErrorCode.SUCCESS)
    }
    override fun onRequest(sender: Any, state: DeviceState, errorCode: ErrorCode)
    {
        listener?.onRequest(this, state, errorCode)
    }
    override fun onResult(sender: Any, ready: Boolean)
    {
        // The listener is told before ready is stored, so isReady still returns the old value
        // during the callback.
        listener?.onResult(this, ready)
        this.ready = ready
    }
    override fun onEvent(data: Int, sender: Any)
    {
        listener?.onEvent(data, this)
        // The event goes to the listener first, then it is queued; addEvicting keeps the queue
        // within its bound.
        commandQueue.addEvicting(data)
    }

    private companion object
    {
        const val TAG = "BluetoothDeviceCommon"
    }
}
