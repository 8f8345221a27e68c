// usb-serial-for-android replacement (not served): CDC-ACM serial over the device's bulk endpoints.
package com.hoho.android.usbserial.driver;

import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

public class CdcAcmSerialDriver implements UsbSerialDriver {
    private final UsbDevice device;
    private final UsbSerialPort port;

    public CdcAcmSerialDriver(UsbDevice device) {
        this.device = device;
        this.port = new Port();
    }

    @Override
    public UsbDevice getDevice() {
        return device;
    }

    @Override
    public List<UsbSerialPort> getPorts() {
        return Collections.singletonList(port);
    }

    private final class Port implements UsbSerialPort {
        private static final int REQUEST_TYPE = 0x21;
        private static final int SET_LINE_CODING = 0x20;
        private static final int SET_CONTROL_LINE_STATE = 0x22;

        private UsbDeviceConnection connection;
        private UsbInterface control;
        private UsbInterface data;
        private UsbEndpoint in;
        private UsbEndpoint out;
        private boolean dtr;
        private boolean rts;

        @Override
        public void open(UsbDeviceConnection connection) throws IOException {
            if (this.connection != null) {
                throw new IOException("Already open");
            }
            // The data interface carries the two bulk endpoints; the control interface, when
            // present, takes the line settings.
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_COMM) {
                    control = usbInterface;
                } else if (usbInterface.getInterfaceClass() == UsbConstants.USB_CLASS_CDC_DATA
                        || data == null && usbInterface.getEndpointCount() >= 2) {
                    data = usbInterface;
                }
            }
            if (data == null) {
                throw new IOException("No CDC data interface");
            }
            for (int i = 0; i < data.getEndpointCount(); i++) {
                UsbEndpoint endpoint = data.getEndpoint(i);
                if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK) {
                    if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                        in = endpoint;
                    } else {
                        out = endpoint;
                    }
                }
            }
            if (in == null || out == null || !connection.claimInterface(data, true)) {
                throw new IOException("Could not claim the data interface");
            }
            if (control != null) {
                connection.claimInterface(control, true);
            }
            this.connection = connection;
        }

        @Override
        public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
            // This stub sends whatever baud rate, data bits and parity it is given, and any
            // stop-bits value other than 2 goes out as code 0, one stop bit, so 1.5 stop bits
            // (STOPBITS_1_5, 3, in the library) becomes 1. usb-serial-for-android instead throws
            // IllegalArgumentException for a baud rate of 0 or less, data bits outside 5 to 8, or
            // an unknown stop-bits or parity value.
            byte stop = (byte) (stopBits == 2 ? 2 : 0);
            byte[] coding = {(byte) baudRate, (byte) (baudRate >> 8), (byte) (baudRate >> 16),
                    (byte) (baudRate >> 24), stop, (byte) parity, (byte) dataBits};
            control(SET_LINE_CODING, 0, coding);
        }

        @Override
        public int read(byte[] dest, int timeoutMillis) throws IOException {
            UsbDeviceConnection current = requireOpen();
            int count = current.bulkTransfer(in, dest, dest.length, timeoutMillis);
            // A negative count is a timeout or a transfer that did not happen: nothing was read.
            return Math.max(count, 0);
        }

        @Override
        public void write(byte[] src, int timeoutMillis) throws IOException {
            UsbDeviceConnection current = requireOpen();
            int offset = 0;
            while (offset < src.length) {
                byte[] chunk = new byte[Math.min(src.length - offset, Math.max(out.getMaxPacketSize(), 1))];
                System.arraycopy(src, offset, chunk, 0, chunk.length);
                int written = current.bulkTransfer(out, chunk, chunk.length, timeoutMillis);
                if (written <= 0) {
                    throw new IOException("Write failed after " + offset + " of " + src.length + " bytes");
                }
                offset += written;
            }
        }

        @Override
        public void setDTR(boolean value) throws IOException {
            dtr = value;
            lineState();
        }

        @Override
        public void setRTS(boolean value) throws IOException {
            rts = value;
            lineState();
        }

        @Override
        public void close() throws IOException {
            UsbDeviceConnection current = connection;
            if (current == null) {
                throw new IOException("Already closed");
            }
            connection = null;
            current.releaseInterface(data);
            if (control != null) {
                current.releaseInterface(control);
            }
            current.close();
        }

        private void lineState() throws IOException {
            control(SET_CONTROL_LINE_STATE, (dtr ? 1 : 0) | (rts ? 2 : 0), null);
        }

        private void control(int request, int value, byte[] buffer) throws IOException {
            UsbDeviceConnection current = requireOpen();
            int index = control != null ? control.getId() : 0;
            int result = current.controlTransfer(REQUEST_TYPE, request, value, index, buffer,
                    buffer != null ? buffer.length : 0, 5000);
            if (result < 0) {
                throw new IOException("Control request " + request + " failed");
            }
        }

        private UsbDeviceConnection requireOpen() throws IOException {
            if (connection == null) {
                throw new IOException("Not open");
            }
            return connection;
        }
    }
}
