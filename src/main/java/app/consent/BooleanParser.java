package app.consent;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Reads the "true"/"false" flags of the consent data and draws the banner's QR code.
 */
public final class BooleanParser {
    /** "true" in any case gives true; anything else, null included, gives false. */
    public static boolean parse(String flag) {
        return Boolean.parseBoolean(flag);
    }

    /** A flag of the theme data that is switched on. */
    public static boolean isValid(String flag) {
        return parse(flag);
    }

    /**
     * Draws url as a QR code in the two colours (#RRGGBB) into image, sized to its density;
     * withMargin keeps the code's quiet zone.
     */
    public static void generateQrCode(String url, Context context, String backgroundColor,
                                      String foregroundColor, ImageView image, boolean withMargin)
            throws WriterException {
        // 160 dp in whole pixels, e.g. 480 px at density 3.0; the code is square at this size.
        int size = Math.round(160 * context.getResources().getDisplayMetrics().density);
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // 4 modules is the quiet zone QR codes specify; with 0 the code runs to the image edge, so
        // what surrounds the image must give the contrast.
        hints.put(EncodeHintType.MARGIN, withMargin ? 4 : 0);
        BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, size, size, hints);
        // Color.parseColor throws IllegalArgumentException on a malformed colour, and it does so
        // only after the encoding has run.
        int background = Color.parseColor(backgroundColor);
        int foreground = Color.parseColor(foregroundColor);
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                // Row-major order, index y * width + x, which matches createBitmap with a stride
                // equal to the width.
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? foreground : background;
            }
        }
        image.setImageBitmap(Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(),
                Bitmap.Config.ARGB_8888));
    }
}
