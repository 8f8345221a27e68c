package com.dalsatra.universalsdk;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A measurement's XYZ turns into the CIELAB the colour match uses and the sRGB the result shows. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ScanDataConversionTest {

    // sRGB red and a perfect white under illuminant A, in XYZ with Y = 100.
    private static final double[] RED_D65 = {41.24564, 21.26729, 1.93339};
    /**
     * Y is scaled to 100, matching the other input.
     */
    private static final double[] WHITE_A = {109.850, 100.0, 35.585};

    @Test
    public void eachSpectrumOfADualScanConvertsUnderItsOwnIlluminant() {
        // As used here, the illuminant-A values come before the D65 ones; each getData call below
        // returns the set for its own illuminant.
        ScanData scan = new DualScanData((byte) 1, WHITE_A, RED_D65, 0, 0, false, false, DeviceType.MINI2);

        ColorConverter red = scan.getData(Illuminant.D65_2);
        // CIELAB of pure sRGB red, within 0.01 per component.
        assertArrayEquals(new double[]{53.24, 80.09, 67.20}, red.adapted, 0.01);
        assertArrayEquals(new int[]{255, 0, 0}, red.toRgb());

        // The white of illuminant A is adapted to the sRGB white before display.
        ColorConverter white = scan.getData(Illuminant.A_2);
        assertArrayEquals(new double[]{100.0, 0.0, 0.0}, white.adapted, 0.01);
        assertArrayEquals(new int[]{255, 255, 255}, white.toRgb());

        // Only A and D65 data were given, so D50 is unsupported and getData returns null.
        assertFalse(scan.supports(Illuminant.D50_2));
        assertNull(scan.getData(Illuminant.D50_2));
        assertEquals(MeasurementMode.M2, scan.getMode());
    }
}
