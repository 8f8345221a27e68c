package app.shared.common.core.util.timing;

/**
 * Time passed since a start instant, in a given unit (e.g. 1000 ms for seconds).
 */
public final class ElapsedTime {

    private final double value;

    private ElapsedTime(double value) {
        this.value = value;
    }

    public static ElapsedTime since(long startMillis, long unitMillis) {
        // Example: started 2500 ms ago with unit 1000 gives 2.5; a zero unit gives Infinity or NaN
        // rather than an exception.
        return new ElapsedTime((System.currentTimeMillis() - startMillis) / (double) unitMillis);
    }

    /**
     * The elapsed time rounded to the given number of decimals.
     */
    public double round(int decimals) {
        double scale = Math.pow(10, decimals);
        // Example: 2.456 with 2 decimals scales to 245.6, rounds to 246 and gives 2.46.
        return Math.round(value * scale) / scale;
    }
}
