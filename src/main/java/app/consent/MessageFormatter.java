/*
 * Static helpers that inflate layouts and chain four strings onto a builder, returning that same
 * builder so calls can continue.
 */
package app.consent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates list rows and appends the pieces of messages and queries.
 */
public final class MessageFormatter {
    /**
     * Only parent supplies the context; root and attachToRoot go straight to the inflater, so root
     * may differ from parent.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static StringBuilder appendAll(StringBuilder builder, String a, String b, String c, String d) {
        return builder.append(a).append(b).append(c).append(d);
    }

    public static StringBuilder append(StringBuilder builder, String a, String b, String c, String d) {
        return appendAll(builder, a, b, c, d);
    }

    public static String concat(String text, int value) {
        return text + value;
    }
}
