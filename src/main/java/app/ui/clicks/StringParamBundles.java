package app.ui.clicks;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

/**
 * One-entry bundles for analytics events and screen arguments; the value is stored under the type
 * it has.
 */
public final class StringParamBundles {
    public static Bundle create(String key, Object value) {
        // bundleOf picks the put method from the value's runtime type and throws
        // IllegalArgumentException for a type a Bundle cannot hold.
        return BundleKt.bundleOf(new Pair<>(key, value));
    }

    public static Bundle of(String key, Object value) {
        return create(key, value);
    }

    public static Bundle bundleOf(String key, Object value) {
        return create(key, value);
    }

    public static Bundle createBundle(String key, Object value) {
        return create(key, value);
    }

    public static Bundle withString(String key, String value) {
        return create(key, value);
    }
}
