package app.ui.helpers;

import android.content.Context;
import android.text.Html;
import android.widget.TextView;

/**
 * Shows the consent texts, which may hold HTML.
 */
public final class ViewHelper {
    public static void setStyledText(Context context, TextView textView, String text) {
        // Null shows as empty text; the flagged Html.fromHtml needs API level 24.
        textView.setText(text == null ? "" : Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
    }
}
