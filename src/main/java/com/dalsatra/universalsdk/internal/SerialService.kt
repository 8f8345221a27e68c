/*
 * Bound Android service that owns one USB serial port and runs blocking reads and writes on it
 * from coroutines. A client binds, which fetches the UsbManager, then calls connect with a driver
 * and may register a listener through setupListener before calling readRaw and writeRaw. Unbinding
 * closes the port and the connection. One integer state is shared by all of these: connect
 * requires 1, reads and writes require 3 and hold 2 while running, and closeResources sets it back
 * to 1.
 */
package com.dalsatra.universalsdk.internal

import android.app.Service
import android.content.Context
import android.content.Intent
import android.hardware.usb.UsbDeviceConnection
import android.hardware.usb.UsbManager
import android.os.Binder
import android.os.IBinder

import com.dalsatra.universalsdk.DeviceState
import com.dalsatra.universalsdk.ErrorCode
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialPort

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.lang.ref.SoftReference

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

internal class SerialService : Service() {
    inner class LocalBinder : Binder() {
        fun getSerialService(): SerialService = this@SerialService
    }

    internal enum class ResultCode {
        SUCCESS,
        ERROR_MISSING_PERMISSIONS,
        ERROR_INVALID_STATE,
        ERROR_NO_PORT,
        ERROR_TIMEOUT,
        ERROR_UNSUPPORTED_DEVICE,
        ERROR_DROPPED_CONNECTION,
        ERROR_UNAUTHORIZED,
        ERROR_INTERNAL
    }

    /**
     * data is filled only by a successful readRaw; every other result carries null.
     */
    internal class OperationResult(val status: ResultCode, val data: ByteArray?)

    internal interface Listener {
        fun onError(sender: SerialService, code: ResultCode)
    }

    var usbManager: UsbManager? = null
    var state = 1
    var connection: UsbDeviceConnection? = null
    var port: UsbSerialPort? = null

    /**
     * Held through a SoftReference, so the collector may clear it under memory pressure. After
     * that, listener returns null and errors are no longer reported.
     */
    var listenerRef: SoftReference<Listener>? = null
    val binder = LocalBinder()

    val listener: Listener?
        get() = listenerRef?.get()

    /**
     * Reads 1024-byte chunks until at least minimumBytes have arrived, so the result can be longer
     * than asked. For example, minimumBytes 1500 with reads of 1024 and 700 returns 1724 bytes. A
     * minimumBytes of zero still does one read.
     */
    suspend fun readRaw(minimumBytes: Int): OperationResult {
        if (state != 3) {
            return OperationResult(
                ResultCode.ERROR_INVALID_STATE,
                null
            )
        }

        val port = this.port
            ?: return OperationResult(
                ResultCode.ERROR_NO_PORT,
                null
            )

        // If the 10-second coroutine timeout expires, this yields null and the run branch below
        // sets state to 3 and reports ERROR_TIMEOUT.
        return withTimeoutOrNull(10000L) {
            // While state is 2, other readRaw or writeRaw calls return ERROR_INVALID_STATE.
            state = 2

            val data = ByteArrayOutputStream()

            try {
                var totalBytesRead = 0

                do {
                    val bytes = ByteArray(1024) { 0 }
                    val bytesRead = port.read(bytes, 10000)

                    withContext(Dispatchers.IO) {
                        data.write(bytes, 0, bytesRead)
                    }

                    totalBytesRead += bytesRead
                } while (totalBytesRead < minimumBytes)

                state = 3

                return@withTimeoutOrNull OperationResult(
                    ResultCode.SUCCESS,
                    data.toByteArray()
                )
            } catch (ex: IOException) {
                state = 3

                val code = ResultCode.ERROR_INTERNAL

                listener?.onError(this@SerialService, code)

                return@withTimeoutOrNull OperationResult(code, null)
            }
        } ?: run {
            state = 3

            val code = ResultCode.ERROR_TIMEOUT

            listener?.onError(this, code)

            return OperationResult(code, null)
        }
    }

    /**
     * Each step has its own try, so a failure in one still lets the later ones run. State 1 lets
     * connect be called again.
     */
    fun closeResources() {
        try {
            port?.setDTR(false)
            port?.setRTS(false)
        } catch (ex: Exception) {
        }

        try {
            port?.close()
        } catch (ex: Exception) {
        }

        try {
            connection?.close()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        state = 1

        listenerRef?.clear()
    }

    /**
     * Opens the driver's first port (115200 baud, 8N1, DTR and RTS raised); state 3 once open.
     */
    fun connect(driver: UsbSerialDriver): ResultCode {
        if (state != 1) return ResultCode.ERROR_INVALID_STATE
        val manager = usbManager ?: return ResultCode.ERROR_INTERNAL
        val device = driver.device ?: return ResultCode.ERROR_UNSUPPORTED_DEVICE
        if (!manager.hasPermission(device)) return ResultCode.ERROR_MISSING_PERMISSIONS
        val serialPort = driver.ports.firstOrNull() ?: return ResultCode.ERROR_NO_PORT
        val deviceConnection = manager.openDevice(device) ?: return ResultCode.ERROR_DROPPED_CONNECTION
        // Every earlier check returns before anything is opened. If configuring the port throws,
        // the connection that was just opened is closed.
        try {
            serialPort.open(deviceConnection)
            serialPort.setParameters(115200, UsbSerialPort.DATABITS_8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE)
            serialPort.setDTR(true)
            serialPort.setRTS(true)
        } catch (ex: IOException) {
            deviceConnection.close()
            return ResultCode.ERROR_INTERNAL
        }
        // Fields are set only after the port is fully configured, so a failed connect leaves port
        // and connection unchanged.
        connection = deviceConnection
        port = serialPort
        state = 3
        return ResultCode.SUCCESS
    }

    /**
     * Failed reads and writes are passed to the device as a lost connection.
     */
    fun setupListener(device: ResultListener) {
        listenerRef = SoftReference(object : Listener {
            override fun onError(sender: SerialService, code: ResultCode) {
                // Only a timeout keeps its own error code; every other result code reaches the
                // device as ERROR_INTERNAL.
                val error = if (code == ResultCode.ERROR_TIMEOUT) ErrorCode.ERROR_TIMEOUT else ErrorCode.ERROR_INTERNAL
                device.onRequest(sender, DeviceState.DISCONNECTED, error)
            }
        })
    }

    override fun onBind(intent: Intent?): IBinder {
        // Looked up on the first bind and kept for later binds. connect returns ERROR_INTERNAL
        // while it is null.
        if (usbManager == null) {
            usbManager = getSystemService(Context.USB_SERVICE) as UsbManager?
        }

        return binder
    }

    override fun onUnbind(intent: Intent?): Boolean {
        closeResources()
        return super.onUnbind(intent)
    }

    /**
     * Writes the whole array with a 10-second port timeout inside a 10-second coroutine timeout. A
     * success carries no data.
     */
    suspend fun writeRaw(data: ByteArray): OperationResult {
        if (state != 3) {
            return OperationResult(
                ResultCode.ERROR_INVALID_STATE,
                null
            )
        }

        val port = this.port
            ?: return OperationResult(
                ResultCode.ERROR_NO_PORT,
                null
            )

        return withTimeoutOrNull(10000L) {
            state = 2

            return@withTimeoutOrNull try {
                port.write(data, 10000)
                state = 3

                OperationResult(
                    ResultCode.SUCCESS,
                    null
                )
            } catch (ex: IOException) {
                state = 3

                val code = ResultCode.ERROR_INTERNAL
                listener?.onError(this@SerialService, code)

                OperationResult(code, null)
            }
        } ?: run {
            state = 3

            val code = ResultCode.ERROR_TIMEOUT
            listener?.onError(this, code)

            return OperationResult(
                code,
                null
            )
        }
    }
}
