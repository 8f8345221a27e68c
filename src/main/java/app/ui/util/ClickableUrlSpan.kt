package app.ui.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.view.View

/**
 * A link of rendered HTML text: a tap opens the link's URL in the browser.
 */
class ClickableUrlSpan(private val context: Context, private val span: URLSpan) : ClickableSpan() {
    override fun onClick(widget: View) {
        // No app for the URL makes startActivity throw ActivityNotFoundException, which is not
        // caught here.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(span.url)))
    }
}
