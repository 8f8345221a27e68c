// The app's colour math and marketing-SDK holder that the shrinker moved into this library package (emoji2 has no such class).
package androidx.emoji2.text.flatbuffer;

import com.dorderia.Dorderia;
import com.dorderia.DorderiaLead;

/**
 * 3x3 matrix helpers, XYZ to CIELAB and the CIELAB colour difference; and the marketing SDK
 * instance, lead and push decision that DorderiaManager sets up.
 */
public final class ColourMathAndDorderia {
    /** The marketing SDK instance, once set up. */
    public static Dorderia dorderia;
    /** The lead (known user) associated with the SDK. */
    public static DorderiaLead lead;
    /** The last push decision passed on, "true" or "false". */
    public static String pushEnabled;

    private ColourMathAndDorderia() {
    }

    /** Makes the given lead the current one. */
    public static void setLead(DorderiaLead lead) {
        // These setters overwrite public static fields, so the last value set is what every reader
        // sees until it is replaced.
        ColourMathAndDorderia.lead = lead;
    }

    /** Keeps the push decision ("true" or "false"). */
    public static void setPushEnabled(String pushEnabled) {
        ColourMathAndDorderia.pushEnabled = pushEnabled;
    }

    /** The matrix times the column vector. */
    public static double[] matrixTimesVector(double[] vector, double[][] matrix) {
        // There is one result entry per matrix row, and columns past the vector's length are
        // ignored. For example, rows (1,0,0), (0,2,0), (0,0,3) times (1,1,1) give (1,2,3).
        double[] result = new double[matrix.length];
        for (int row = 0; row < matrix.length; row++) {
            for (int col = 0; col < vector.length; col++) {
                result[row] += matrix[row][col] * vector[col];
            }
        }
        return result;
    }

    /** The inverse of a 3x3 matrix (by cofactors); a singular matrix gives infinities or NaN. */
    public static double[][] invert3x3(double[][] m) {
        // The determinant is expanded along the first row, and each entry below is a cofactor of
        // the transpose divided by it. For example, diag(2,4,5) gives det 40 and inverse[0][0] =
        // 20 / 40 = 0.5.
        double det = m[0][0] * (m[1][1] * m[2][2] - m[1][2] * m[2][1])
                - m[0][1] * (m[1][0] * m[2][2] - m[1][2] * m[2][0])
                + m[0][2] * (m[1][0] * m[2][1] - m[1][1] * m[2][0]);
        double[][] inverse = new double[3][3];
        inverse[0][0] = (m[1][1] * m[2][2] - m[1][2] * m[2][1]) / det;
        inverse[0][1] = (m[0][2] * m[2][1] - m[0][1] * m[2][2]) / det;
        inverse[0][2] = (m[0][1] * m[1][2] - m[0][2] * m[1][1]) / det;
        inverse[1][0] = (m[1][2] * m[2][0] - m[1][0] * m[2][2]) / det;
        inverse[1][1] = (m[0][0] * m[2][2] - m[0][2] * m[2][0]) / det;
        inverse[1][2] = (m[0][2] * m[1][0] - m[0][0] * m[1][2]) / det;
        inverse[2][0] = (m[1][0] * m[2][1] - m[1][1] * m[2][0]) / det;
        inverse[2][1] = (m[0][1] * m[2][0] - m[0][0] * m[2][1]) / det;
        inverse[2][2] = (m[0][0] * m[1][1] - m[0][1] * m[1][0]) / det;
        return inverse;
    }

    /** The matrix product a x b. */
    public static double[][] matrixProduct(double[][] a, double[][] b) {
        // The size comes from a's rows and b's first row. k runs over b's rows, so every row of a
        // needs at least that many columns or the loop throws.
        double[][] result = new double[a.length][b[0].length];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b[0].length; j++) {
                for (int k = 0; k < b.length; k++) {
                    result[i][j] += a[i][k] * b[k][j];
                }
            }
        }
        return result;
    }

    /** The CIE 1976 colour difference (Euclidean distance) of two CIELAB colours. */
    public static double deltaE76(double[] lab1, double[] lab2) {
        // For example, (50, 10, 0) and (50, 13, 4) differ by 0, 3 and 4, which gives sqrt(25) = 5.
        double dl = lab1[0] - lab2[0];
        double da = lab1[1] - lab2[1];
        double db = lab1[2] - lab2[2];
        return Math.sqrt(dl * dl + da * da + db * db);
    }

    /** CIELAB of an XYZ colour relative to the reference white (both on the same scale). */
    public static double[] xyzToLab(double[] xyz, double[] white) {
        double fx = labF(xyz[0] / white[0]);
        double fy = labF(xyz[1] / white[1]);
        double fz = labF(xyz[2] / white[2]);
        // L depends only on the Y ratio. A colour equal to the white gives f = 1 on every axis, so
        // L = 100 and a = b = 0.
        return new double[]{116.0 * fy - 16.0, 500.0 * (fx - fy), 200.0 * (fy - fz)};
    }

    private static double labF(double t) {
        // These are the CIE constants. Below epsilon (about 0.008856) the cube root is replaced by
        // a line whose slope kappa (about 903.3) sets. At t = epsilon both give 6/29, because
        // kappa times epsilon is exactly 8 and (8 + 16) / 116 = 6/29.
        double epsilon = 216.0 / 24389.0;
        double kappa = 24389.0 / 27.0;
        // For example, t = 0 gives 16/116, so a Y of zero yields L = 116 * 16/116 - 16 = 0.
        return t > epsilon ? Math.cbrt(t) : (kappa * t + 16.0) / 116.0;
    }
}
