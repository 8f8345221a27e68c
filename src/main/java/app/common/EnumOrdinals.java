package app.common;

/**
 * The constants of an enum stored as its 1-based ordinals.
 */
public final class EnumOrdinals {
    /** {1, 2, …, count}. */
    public static int[] ordinals(int count) {
        // A count of zero gives an empty array, and a negative count throws
        // NegativeArraySizeException.
        int[] ordinals = new int[count];
        for (int i = 0; i < count; i++) {
            ordinals[i] = i + 1;
        }
        return ordinals;
    }

    private EnumOrdinals() {
    }
}
