/*
 * Holds one object in target whose type is chosen by kind: 2 a deque, 5 an EAN-13 writer that
 * produces UPC-A barcodes, 6 a byte buffer for big-endian ints and encoded objects, and 1 a
 * content-description string for toString. Each method casts target to the type it needs, so it
 * works only on a holder of the matching kind and otherwise throws ClassCastException.
 */
package app.filter.props;

import app.mapping.StringFormatUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.EAN13Writer;

import org.bouncycastle.util.Encodable;

import java.io.ByteArrayOutputStream;
import java.util.ArrayDeque;
import java.util.Map;

public final class ConfigHolder implements Writer {
    public final int kind;
    public Object target;
    public ConfigHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
    /**
     * Kinds other than 2, 5 and 6 leave target null.
     */
    public ConfigHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 2:
                target = new ArrayDeque<>();
            break;
            case 5:
                target = new EAN13Writer();
            break;
            case 6:
                target = new ByteArrayOutputStream();
            break;
        }
    }
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int desiredWidth, int desiredHeight) throws WriterException {
        return encode(contents, format, desiredWidth, desiredHeight, null);
    }
    @Override
    public final BitMatrix encode(String contents, BarcodeFormat format, int desiredWidth, int desiredHeight, Map<EncodeHintType, ?> hints) throws WriterException {

        final BarcodeFormat format2 = BarcodeFormat.UPC_A;
        // A wrong format raises IllegalArgumentException, not WriterException.
        if (format != format2) {
            throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(String.valueOf(format)));
        }

        // A UPC-A code is an EAN-13 code with a leading zero, so "036000291452" is encoded as the
        // EAN-13 "0036000291452".
        return ((EAN13Writer) target).encode("0".concat(String.valueOf(contents)), BarcodeFormat.EAN_13, desiredWidth, desiredHeight, hints);
    }

    @Override
    public final String toString() {
        // Only kind 1 gets a custom description; other kinds fall back to Object's class-and-hash
        // form.
        switch (kind) {
            case 1:
                return StringFormatUtil.appendChars(new StringBuilder("ImageViewProperty{color='").append((String) null).append('\'').append(", contentDescription='"), (String) target, '\'', '}');
            default:
                return super.toString();
        }
    }
    /**
     * Kind 6 makes target an empty ByteArrayOutputStream, as toBytes and the write methods
     * require.
     */
    public final static ConfigHolder newBuffer() {
        return new ConfigHolder(6);
    }
    public final byte[] toBytes() {
        return ((ByteArrayOutputStream) target).toByteArray();
    }
    public final void writeEncoded(Encodable c) {
        try {
            ((ByteArrayOutputStream) target).write(c.getEncoded());
        } catch (Exception e) {
            // getEncoded declares IOException, so it is rethrown unchecked with its message kept.
            throw new RuntimeException(e.getMessage(), e);
        }
    }
    /**
     * Writes the int big-endian, most significant byte first: 0x01020304 becomes bytes 01 02 03
     * 04.
     */
    public final void writeInt(int n) {
        ((ByteArrayOutputStream) target).write((byte)(n >>> 24));
        ((ByteArrayOutputStream) target).write((byte)(n >>> 16));
        ((ByteArrayOutputStream) target).write((byte)(n >>> 8));
        ((ByteArrayOutputStream) target).write((byte)n);
    }
    public final void writeBytes(byte[] bytes) {
        try {
            ((ByteArrayOutputStream) target).write(bytes);
        } catch (Exception e) {
            // write(byte[]) declares IOException, so it is wrapped unchecked here, as in
            // writeEncoded.
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
