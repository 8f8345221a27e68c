/*
 * Finds nearby sensors. startScan first reports sensors attached over USB, which it finds through
 * a probe table of vendor and product IDs, and then starts a Bluetooth LE scan filtered by the
 * device names in typeList. For each Bluetooth result it reads the advertised local name, wraps
 * the result in DeviceCompat, and forwards it to a weakly held listener only if its type is
 * listed. A status code tracks readiness: computeState gives 1 when ready, 3, 4, 5 or 7 for
 * problems, and startScan sets 2 while scanning. stopScan acts only in state 2 and is also called
 * by a CountDownTimer when the timeout ends.
 */
package com.dalsatra.universalsdk

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanFilter
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.content.Context
import android.hardware.usb.UsbManager
import android.os.CountDownTimer
import com.hoho.android.usbserial.driver.CdcAcmSerialDriver
import com.hoho.android.usbserial.driver.ProbeTable
import com.hoho.android.usbserial.driver.UsbSerialDriver
import com.hoho.android.usbserial.driver.UsbSerialProber
import java.lang.ref.WeakReference

internal class BleScanner(context: Context ) {
    /**
     * Held weakly, so a listener that has been garbage collected simply stops receiving results.
     * It is cleared whenever a scan stops or fails to start.
     */
    var callback: WeakReference<ScanResultListener>? = null
    /**
     * Null when the system has no Bluetooth manager or adapter; computeState then reports 5.
     */
    val adapter: BluetoothAdapter? = ((context.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?)?.adapter);
    val scanner = adapter?.bluetoothLeScanner
    /**
     * Must be declared before state, because state's initializer calls computeState, which reads
     * this field, and properties initialize in declaration order.
     */
    private val contextRef: WeakReference<Context> = WeakReference(context);

    /**
     * A new timer is created for each scan in startScan and cancelled by a successful stopScan.
     */
    var timer: CountDownTimer? = null;
    // Scanner status code
    var state = computeState()
        private set;


    /**
     * Checks run in order, so location turned off gives 3 even when the adapter is also missing or
     * off. A cleared context gives 7.
     */
    private fun computeState(): Int {
        return contextRef.get()?.let {
            when {
                !it.isLocationEnabled() -> 3
                (adapter == null) -> 5
                (!adapter.isEnabled) -> 4
                else -> 1
            }
        } ?: 7;
    }

    /**
     * Recomputes the code only when StateMapper.map returns 0, 2, 3 or 5; for any other mapped
     * value it returns the stored code unchanged.
     */
    fun refreshState(): Int {
        val mapped = StateMapper.map(state);
        if (mapped == 0 || mapped == 5 || mapped == 2 || mapped == 3) {
            state = computeState();
        }
        return state;
    }

    companion object ScannerFactory {
        /**
         * This list drives the Bluetooth name filters, the USB probe table and the final check on
         * each scan result.
         */
        val typeList: List<DeviceType> = listOf(
            DeviceType.MINI,
            DeviceType.MINI2,
            DeviceType.MINI3,
            DeviceType.PRO,
            DeviceType.PRO2,
            DeviceType.QC,
            DeviceType.SPECTRO2
        );

        /**
         * Builds a list of bluetooth scan filters for use in a scan request.
         */
        fun buildScanFilters(): ArrayList<ScanFilter> {
            // One filter per device name; a result is delivered when it matches any filter in the
            // list.
            val filters = ArrayList<ScanFilter>();
            //Create a scan filter for each known device

            for (t in typeList) {
                val am = ScanFilter.Builder()
                    .setDeviceName(t.deviceName);
                filters.add(am.build());
            }
            return filters;
        }

        /**
         * Builds scanning parameters for use in a bluetooth scan request.
         */
        fun buildScanSettings(): ScanSettings {
            // A report delay of 0 delivers each result at once through onScanResult instead of in
            // batches.
            val builder = ScanSettings.Builder()
                    .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                    .setReportDelay(0L);

                // With all-matches reporting, each matching advertisement produces a callback, so
                // the same sensor can reach the listener many times.
                builder.setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                    .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                    .setNumOfMatches(ScanSettings.MATCH_NUM_ONE_ADVERTISEMENT);

            return builder.build();
        }

        fun probeUsbDrivers(manager: UsbManager): List<UsbSerialDriver> {

            // Every type maps to vendor ID 10998 with its own product ID, and all use the CDC ACM
            // driver.
            val pt = ProbeTable();
            for (t in typeList) {
                when(t) {
                    DeviceType.MINI -> { pt.addProduct(10998, 0x2, CdcAcmSerialDriver::class.java); }
                    DeviceType.MINI2 -> { pt.addProduct(10998, 0x6, CdcAcmSerialDriver::class.java); }
                    DeviceType.MINI3 -> { pt.addProduct(10998, 0x1, CdcAcmSerialDriver::class.java); }
                    DeviceType.PRO -> { pt.addProduct(10998, 0x4, CdcAcmSerialDriver::class.java); }
                    DeviceType.PRO2 -> { pt.addProduct(10998, 0x5, CdcAcmSerialDriver::class.java); }
                    DeviceType.QC -> { pt.addProduct(10998, 0x7, CdcAcmSerialDriver::class.java); }
                    DeviceType.SPECTRO2 -> { pt.addProduct(10998, 0xA, CdcAcmSerialDriver::class.java); }
                    else -> {}
                }
            }

            val prober = UsbSerialProber(pt);
            // A null from the prober becomes an empty list, so callers can always iterate.
            return prober.findAllDrivers(manager) ?: listOf()
        }
    }

    private val scanCallback: ScanCallback = object: ScanCallback() {
        override fun onScanFailed(errorCode: Int) {
            super.onScanFailed(errorCode)
            this@BleScanner.callback?.get()?.onScanStopped()
        }

        override fun onScanResult(callbackType: Int, result: ScanResult?) {
            super.onScanResult(callbackType, result)
            result ?: return
            // Only results with an RSSI of 0 or below are processed.
            if (result.rssi <= 0) {
                val ctx = this@BleScanner.contextRef.get() ?: return

                val address = result.device.address ?: return;
                // Read the device name from the advertising data (short or complete local name)
                val name:String = result.scanRecord?.let {
                    // Walks the advertising structures. Each one is a length byte covering the
                    // type byte plus the data, then the type byte, then the data. For example, 05
                    // 09 41 42 43 44 gives len 5, type 0x09 and a four-byte name.
                    var idx = 0;
                    while(idx < it.bytes.size - 2) {
                        val len = it.bytes[idx++].toInt() and 0xFF;
                        // Stops at a zero-length entry or at an entry that would run past the end
                        // of the record.
                        if (len == 0 || idx + len > it.bytes.size) {
                            break;
                        }

                        val type = it.bytes[idx++].toInt();
                        if (type == 0x08 || type == 0x09) {
                            // The data is len - 1 bytes long because len also counts the type
                            // byte.
                            val bufer = ByteArray(len - 1);
                            repeat(bufer.size) {
                                bufer[it] = result.scanRecord!!.bytes[idx++];
                            }

                            val str = String(bufer);

                            return@let str;
                        }

                        // Skips the data of any element that is not a name.
                        idx += len - 1;
                    }

                    // Without a name element the result is dropped by the elvis return below.
                    null
                } ?: return;
                val sig = result.rssi;

                val device = DeviceCompat(sig, ctx, address, name);
                if (typeList.contains(device.type)) {
                    this@BleScanner.callback?.get()?.onScanResult2(device)
                }
            }
        }
    }

    /**
     * Reports the sensors attached over USB, then scans Bluetooth for the listed types until
     * timeoutMs passes or stopScan is called. Only a ready scanner (state 1) starts; otherwise, or
     * when the scan is refused, the listener hears onScanStopped.
     */
    fun startScan(listener: ScanResultListener, timeoutMs: Long) {
        val ctx = contextRef.get()
        val bleScanner = scanner
        // A scan starts only when the refreshed state is 1 and both the context and the LE scanner
        // exist.
        if (ctx == null || refreshState() != 1 || bleScanner == null) {
            listener.onScanStopped()
            return
        }
        (ctx.getSystemService(Context.USB_SERVICE) as UsbManager?)?.let { probeUsbDrivers(it) }?.forEach {
            listener.onScanResult2(DeviceCompat(ctx, it))
        }
        // The listener is set before scanning starts so that early results can reach it.
        callback = WeakReference(listener)
        try {
            bleScanner.startScan(buildScanFilters(), buildScanSettings(), scanCallback)
        } catch (sec: SecurityException) {
            // A refused scan sets state 3 and drops the listener before notifying it.
            state = 3
            callback?.clear()
            listener.onScanStopped()
            return
        }
        state = 2
        // Because the interval equals the timeout, onTick does nothing useful and onFinish calls
        // stopScan once after timeoutMs.
        timer = object : CountDownTimer(timeoutMs, timeoutMs) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                stopScan()
            }
        }.start()
    }

    fun stopScan() {
        // Does nothing unless the refreshed state is 2.
        if (this.refreshState() != 2) {
            return;
        }

        var status: Int
        try {
            scanner?.stopScan(scanCallback);
            // The timer is cancelled only when stopping the scanner does not throw.
            timer?.cancel();
            status = 1;
        }
        catch(sec: SecurityException) {
            status = 3;
        }
        catch(examples: Exception) {
            status = 7;
        }

        // The state becomes 1 on success, 3 on a SecurityException and 7 on any other exception.
        // The listener is dropped in every case and is not sent onScanStopped here.
        state = status;
        callback?.clear();
    }
}
