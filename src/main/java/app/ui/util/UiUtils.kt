/*
 * Gathers stateless helpers in one object: styling TextViews from consent-UI text and font
 * properties, building analytics parameter bundles and logging them through the shared tracker
 * instance, and reading or writing little-endian numbers and deflate-compressed bytes on streams.
 * The styling path goes from applyTextStyle or applyTitleStyle into applyTypeface,
 * setTextSizeFromString and applyTextAlignment, each working on the same view in turn. The stream
 * readers build on readBytes, and readUInt reverses writeLittleEndianLong for the same byte count.
 * Apart from the two name arrays, the object keeps no state, so its calls need no particular
 * order.
 */
package app.ui.util

import app.consent.StringBuilderFactory
import app.ui.clicks.StringParamBundles as LongParamBundles
import app.consent.MessageFormatter
import app.filter.props.ConsentInfo
import app.filter.props.LinkProperty
import app.filter.props.TextProperty
import app.ui.clicks.StringParamBundles
import com.norsazo.analytics.AnalyticsTracker

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.os.Binder
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.widget.TextView

import androidx.appcompat.widget.WithHint
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle

import com.adyen.checkout.components.status.model.StatusResponse
import com.bumptech.glide.load.Key
import com.google.android.gms.cloudmessaging.FontProperty
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.zxing.qrcode.encoder.ByteMatrix
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.util.StringJoiner
import java.util.logging.Level
import java.util.logging.Logger
import java.util.regex.Pattern
import java.util.zip.DataFormatException
import java.util.zip.Deflater
import java.util.zip.DeflaterOutputStream
import java.util.zip.Inflater



/**
 * Shared helpers for text styling, analytics events, binary encoding and other small utilities.
 */
object UiUtils {

    /**
     * Holds fifteen names, as many as FIREBASE_PARAM_ALIASES. Read at the same index, the two
     * arrays form pairs, such as index 9 with non_personalized_ads and _npa.
     */
    @JvmField
    val RESERVED_USER_PROPERTIES = arrayOf(
        "firebase_last_notification", "first_open_time", "first_visit_time",
        "last_deep_link_referrer", "user_id", "last_advertising_id_reset", "first_open_after_install",
        "lifetime_user_engagement", "session_user_engagement", "non_personalized_ads", "ga_session_number",
        "ga_session_id", "last_gclid", "session_number", "session_id"
    )

    /**
     * Has the same length as RESERVED_USER_PROPERTIES. "_sno" and "_sid" each appear twice, at
     * indexes 10 and 13 and at 11 and 14, so a lookup by value finds the first index, not the
     * second.
     */
    @JvmField
    val FIREBASE_PARAM_ALIASES = arrayOf(
        "_ln", "_fot", "_fvt", "_ldl", "_id", "_lair", "_fi", "_lte", "_se", "_npa",
        "_sno", "_sid", "_lgclid", "_sno", "_sid"
    )

    /** A colour counts as light when its luminance is above 0.5. */
    @JvmStatic
    fun isLightColor(color: Int): Boolean {
        // A colour value of 0 returns false without any conversion, and the alpha channel plays no
        // part in the test.
        if (color != 0) {
            val tempArray = ThreadLocal<DoubleArray>()
            var xyz = tempArray.get() as DoubleArray?
            if (xyz == null) {
                xyz = DoubleArray(3)
                tempArray.set(xyz)
            }
            // RGBToXYZ writes Y, the relative luminance, on a 0 to 100 scale into index 1. White
            // gives Y = 100, and 100 / 100.0 = 1.0 > 0.5, so it counts as light. Pure red gives Y
            // of about 21, which is dark.
            ColorUtils.RGBToXYZ(Color.red(color), Color.green(color), Color.blue(color), xyz)
            if (xyz[1] / 100.0 > 0.5) {
                return true
            }
        }
        return false
    }

    /**
     * Every resultCode other than exactly "pending" counts as final, including null or an unknown
     * code.
     */
    @JvmStatic
    fun isFinalStatus(response: StatusResponse): Boolean = "pending" != response.resultCode

    /**
     * Scales the overlay's own alpha by overlayAlpha before compositing. For example, an opaque
     * overlay (alpha 255) with overlayAlpha 0.5 becomes Math.round(127.5) = 128, half-covering the
     * background.
     */
    @JvmStatic
    fun layerColor(overlayAlpha: Float, backgroundColor: Int, overlayColor: Int): Int =
        ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlayColor, Math.round(Color.alpha(overlayColor) * overlayAlpha)), backgroundColor)

    /**
     * Built on the monotonic nanoTime clock, so the result suits measuring intervals only and is
     * not a wall-clock time.
     */
    @JvmStatic
    fun elapsedMillis(): Long = System.nanoTime() / 1_000_000L

    /**
     * Null or empty input leaves the current size untouched. Other text must parse as a float, or
     * toFloat throws NumberFormatException. The float goes to TextView.setTextSize, which reads it
     * as scaled pixels.
     */
    @JvmStatic
    fun setTextSizeFromString(textView: TextView, textSize: String?) {
        if (textSize.isNullOrEmpty()) return
        textView.textSize = textSize.toFloat()
    }

    /**
     * The text must parse as an Int holding a View.TEXT_ALIGNMENT_* constant. Null or empty input
     * changes nothing.
     */
    @JvmStatic
    fun applyTextAlignment(textView: TextView, textAlignment: String?) {
        if (textAlignment.isNullOrEmpty()) return

        val context = textView.context
        val isRtlSupported = (context.applicationInfo.flags and ApplicationInfo.FLAG_SUPPORTS_RTL) != 0

        // When the app declares RTL support, the constant goes straight to textAlignment.
        // Otherwise it is mapped onto gravity instead, and any constant not listed below leaves
        // the gravity as it was.
        if (isRtlSupported) {
            textView.textAlignment = textAlignment.toInt()
        } else {
            val isRtlDirection = textView.context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
            when (textAlignment.toInt()) {
                View.TEXT_ALIGNMENT_TEXT_START -> textView.gravity = Gravity.LEFT
                View.TEXT_ALIGNMENT_TEXT_END -> textView.gravity = Gravity.RIGHT
                View.TEXT_ALIGNMENT_CENTER -> textView.gravity = Gravity.CENTER_HORIZONTAL
                // View-relative start and end follow the configuration's layout direction. In RTL,
                // view start becomes END gravity, and view end becomes START gravity.
                View.TEXT_ALIGNMENT_VIEW_START -> textView.gravity =
                    if (isRtlDirection) Gravity.END else Gravity.START
                View.TEXT_ALIGNMENT_VIEW_END -> textView.gravity =
                    if (isRtlDirection) Gravity.START else Gravity.END
            }
        }
    }

    @JvmStatic
    fun applyTypeface(textView: TextView, fontProperty: FontProperty, otConfig: OTConfiguration?) {
        // A typeface from the configuration's map wins when both a font name and a configuration
        // are present and the map has an entry. Otherwise typeface stays null and the fallback
        // below builds one.
        val fontFamily = fontProperty.fontName as String?
        val typeface = if (!fontFamily.isNullOrEmpty() && otConfig != null) {
            otConfig.getOtTypeFaceMap(fontFamily)?.also { textView.typeface = it }
        } else null

        if (typeface == null) {
            // A fontStyle of -1 keeps the style of the current typeface, or -1 when the view has none.
            val style = if (fontProperty.fontStyle == -1) textView.typeface?.style ?: -1 else fontProperty.fontStyle
            val fontFamilyFallback = fontProperty.fontFamily as String?
            textView.typeface = if (!fontFamilyFallback.isNullOrEmpty()) {
                Typeface.create(fontProperty.fontFamily as String?, style)
            } else {
                Typeface.create(textView.typeface, style)
            }
        }
    }

    /**
     * Applies typeface, size, alignment, colour and caps in that order. A non-empty textColor that
     * is not a colour string makes Color.parseColor throw IllegalArgumentException.
     */
    @JvmStatic
    fun applyTextStyle(textView: TextView, textProperty: TextProperty, textColor: String?, fontAllCapsEnabled: Boolean, otConfig: OTConfiguration?) {
        val font = textProperty.fontProperty
        applyTypeface(textView, font, otConfig)
        setTextSizeFromString(textView, font.fontSize as String?)
        applyTextAlignment(textView, textProperty.textAlignment)
        if (!textColor.isNullOrEmpty()) {
            textView.setTextColor(Color.parseColor(textColor))
        }
        textView.isAllCaps = fontAllCapsEnabled
    }

    /**
     * Unlike applyTextStyle, this sets the text itself unless updateText is false, and it always
     * sets a colour. The property's own textColor wins when non-empty; otherwise defaultTextColor
     * is parsed.
     */
    @JvmStatic
    fun applyTitleStyle(textView: TextView, titleProperty: TextProperty, defaultTextColor: String? = null, otConfig: OTConfiguration? = null, updateText: Boolean = true) {
        val font = titleProperty.fontProperty
        applyTypeface(textView, font, otConfig)
        setTextSizeFromString(textView, font.fontSize as String?)
        if (updateText) textView.text = titleProperty.text
        textView.setTextColor(Color.parseColor(titleProperty.textColor?.takeIf { it.isNotEmpty() } ?: defaultTextColor))
        applyTextAlignment(textView, titleProperty.textAlignment)
    }

    @JvmStatic
    fun renderHtmlText(textView: TextView, text: String?) {
        // Null and empty text are logged and the view keeps whatever text it already had.
        if (text.isNullOrEmpty()) {
            OTLogger.a(3, "UIUtils", "renderHtmlText called with 'null' text content.")
            return
        }

        // The pattern needs a '<', at least one character that is not '>', and then a '>'. DOTALL
        // lets it match across line breaks. "a < b" has no closing bracket, so it stays plain
        // text. "a <b>x</b>" goes through Html.fromHtml.
        val hasHtmlTags = Pattern.compile(".*\\<[^>]+>.*", Pattern.DOTALL).matcher(text).matches()
        if (!hasHtmlTags) {
            textView.text = text
            return
        }

        OTLogger.a(3, "UIUtils", "Rendering html content")
        val context = textView.context
        val spannedText = Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        val ssb = SpannableStringBuilder(spannedText)

        // Replace plain URL spans with clickable ones
        ssb.getSpans(0, spannedText.length, URLSpan::class.java).forEach { span ->
            val start = ssb.getSpanStart(span)
            val end = ssb.getSpanEnd(span)
            val flags = ssb.getSpanFlags(span)
            ssb.setSpan(ClickableUrlSpan(context, span), start, end, flags)
            ssb.removeSpan(span)
        }

        textView.text = ssb
        // Without LinkMovementMethod, taps on the TextView never reach the clickable spans.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    @JvmStatic
    fun appendShortClassTag(builder: StringBuilder, owner: Any?) {
        if (owner == null) {
            builder.append("null")
        } else {
            // Anonymous and local classes can have an empty simpleName. The code then falls back
            // to the part of the full name after the last '.', so "com.example.Foo$1" becomes
            // "Foo$1".
            var simpleName = owner.javaClass.simpleName
            if (simpleName.length <= 0) {
                simpleName = owner.javaClass.name
                val lastIndexOf = simpleName.lastIndexOf('.')
                if (lastIndexOf > 0) {
                    simpleName = simpleName.substring(lastIndexOf + 1)
                }
            }
            // Produces text such as "Foo{1a2b3c": the short class name, a '{', then the identity
            // hash in hex. Nothing after the hash is appended here.
            builder.append(simpleName)
            builder.append('{')
            builder.append(Integer.toHexString(System.identityHashCode(owner)))
        }
    }

    @JvmStatic
    fun trackCheckoutFailed(transactionId: String?, response: String?) {
        // Each tracker call below passes the parameter bundle first and the event name second.
        val params = StringBuilderFactory.bundleOf("transaction_id", transactionId, "api_response", response)
        AnalyticsTracker.getInstance().logEvent(params, "checkout_failed")
    }

    @JvmStatic
    fun trackColorChangeInCalculator(view: Int, colorType: String?) {
        // item_id joins the view Int and the colour type with " | ", so view 3 and colorType
        // "wall" give "3 | wall".
        val params = StringBuilderFactory.bundleOf("item_id", "$view | $colorType", "content_type", "Calculator|Change colour")
        AnalyticsTracker.getInstance().logEvent(params, "change_color_in_paint_calculator")
    }

    @JvmStatic
    fun trackComparisonRemove(productId: String?) {
        val params = StringParamBundles.create("item_name", productId)
        AnalyticsTracker.getInstance().logEvent(params, "product_comparison_remove_product")
    }

    @JvmStatic
    fun trackWallTypeOpen(wallType: String?) {
        val params = StringParamBundles.create("wall_type", wallType)
        AnalyticsTracker.getInstance().logEvent(params, "wall_type_open")
    }

    @JvmStatic
    fun trackScreenChoice(eventName: String?, screen: String?) {
        val params = StringParamBundles.create("scr_name", screen)
        AnalyticsTracker.getInstance().logEvent(params, eventName)
    }

    @JvmStatic
    fun trackSessionStart(startTime: Long) {
        // LongParamBundles is StringParamBundles under a second import name. Here it is handed a
        // Long value rather than a String.
        val params = LongParamBundles.create("start_time", startTime)
        AnalyticsTracker.getInstance().logEvent(params, "wall_type_default_on_start_session")
    }

    @JvmStatic
    fun trackNavigation(location: String?, contentType: String?) {
        val params = StringBuilderFactory.bundleOf("item_id", location, "content_type", contentType)
        AnalyticsTracker.getInstance().logEvent(params, "navigation")
    }

    @JvmStatic
    fun trackNavigationWithType(location: String?, itemId: String?, contentType: String?) {
        // The first key-value pair uses location as both the key and the value. item_id and
        // content_type are set as fixed keys.
        val params = StringBuilderFactory.bundleOf(location, location, "item_id", itemId)
        params.putString("content_type", contentType)
        AnalyticsTracker.getInstance().logEvent(params, "navigation")
    }

    @JvmStatic
    fun trackScreenView(screenName: String?, itemId: String?, contentType: String?) {
        // The first pair uses screenName as both its key and its value, the same shape as
        // trackNavigationWithType.
        val params = StringBuilderFactory.bundleOf(screenName, screenName, "item_id", itemId)
        params.putString("content_type", contentType)
        AnalyticsTracker.getInstance().logEvent(params, "screen_view")
    }

    @JvmStatic
    fun trackColourSelect(contentType: String?, colorId: String?, colorName: String?, eventType: String?) {
        val params = StringBuilderFactory.bundleOf("item_category", contentType, "item_id", colorId)
        params.putString("item_name", colorName)
        params.putString("color_type", eventType)
        AnalyticsTracker.getInstance().logEvent(params, "select_content")
    }

    @JvmStatic
    fun trackAddToWishlist(contentType: String?, itemId: String?, itemName: String?, ideaName: String?, value: String?, quantity: Int?, currency: String?) {
        val params = StringBuilderFactory.bundleOf("item_category", contentType, "item_id", itemId)
        params.putString("item_name", itemName)
        params.putString("value", value)
        // A null quantity is logged as the string "null", because Kotlin's toString on a null Int?
        // gives that text.
        params.putString("quantity", quantity.toString())
        params.putString("currency", currency)
        params.putString("idea_name", ideaName)
        AnalyticsTracker.getInstance().logEvent(params, "add_to_wishlist")
    }

    @JvmStatic
    fun trackSpaceEvent(eventLogType: String?, spaceId: String?, imageName: String?) {
        val params = Bundle()
        params.putInt("count", 1)
        params.putString("space_id", spaceId)
        params.putString("name", imageName)
        AnalyticsTracker.getInstance().logEvent(params, eventLogType)
    }

    @JvmStatic
    fun trackNixColourScanned(resultValue: DoubleArray, colorId: String?, colorName: String?) {
        val params = Bundle()
        // Joins the values with commas and no spaces, so [52.1, 10.0, -3.5] becomes
        // "52.1,10.0,-3.5". An empty array gives an empty string.
        val colorResultValue = StringJoiner(",").run {
            resultValue.forEach { add(it.toString()) }
            toString()
        }
        params.putString("lab_value", colorResultValue)
        params.putString("colour_id", colorId)
        params.putString("colour_name", colorName)
        AnalyticsTracker.getInstance().logEvent(params, "nix_colour_scanned")
    }

    @JvmStatic
    fun trackConsentMethod(choice: String?) {
        val params = StringParamBundles.create("choice", choice)
        AnalyticsTracker.getInstance().logEvent(params, "consent_method")
    }

    @JvmStatic
    fun trackConsentChoice(choice: String?, isConsent: Boolean) {
        val eventName = if (isConsent) "consent_categories" else "reject_categories"
        val params = StringParamBundles.create("choice", choice)
        AnalyticsTracker.getInstance().logEvent(params, eventName)
    }

    @JvmStatic
    fun trackNixDeviceSerial(eventName: String, nixSerialNumber: String?) {
        val params = StringParamBundles.create("nix_device_serialnumber", nixSerialNumber)
        // scan_count is added only when the event name equals "nix_scan", ignoring case.
        if (eventName.equals("nix_scan", ignoreCase = true)) {
            params.putInt("scan_count", 1)
        }
        AnalyticsTracker.getInstance().logEvent(params, eventName)
    }

    @JvmStatic
    fun trackNixConnectionError(errorMsg: String?) {
        val params = StringParamBundles.create("error_msg", errorMsg)
        AnalyticsTracker.getInstance().logEvent(params, "nix_connection_error")
    }

    @JvmStatic
    fun trackVisualizerReset(isReset: Boolean) {
        // Both events are logged with no parameter bundle. The flag only picks the event name.
        if (isReset) AnalyticsTracker.getInstance().logEvent(null, "visualizer_reset_yes") else AnalyticsTracker.getInstance().logEvent(null, "visualizer_reset_no")
    }

    @JvmStatic
    fun trackVisualizationType(isLive: Boolean) {
        val params = Bundle()
        params.putString("type", if (isLive) "live" else "static")
        AnalyticsTracker.getInstance().logEvent(params, "visualization_type")
    }

    @JvmStatic
    fun trackRecentlyViewedOpen(recentlyViewedTab: String, itemId: String?) {
        val params = Bundle()
        // A tab name of "Color", in any case, files the id under color_id. Every other tab name
        // files it under product_id.
        if (recentlyViewedTab.equals("Color", ignoreCase = true)) {
            params.putString("color_id", itemId)
        } else {
            params.putString("product_id", itemId)
        }
        AnalyticsTracker.getInstance().logEvent(params, "detail_page_from_recently_viewed")
    }

    @JvmStatic
    fun trackMaskingTape(isApply: Boolean) {
        val params = Bundle()
        params.putString("item_id", if (isApply) "Apply" else "Clear")
        params.putString("content_type", "Visualisation|Masking")
        AnalyticsTracker.getInstance().logEvent(params, "masking_tape_applied")
    }

    @JvmStatic
    fun trackCountEvent(eventName: String?) {
        val params = Bundle()
        params.putInt("count", 1)
        AnalyticsTracker.getInstance().logEvent(params, eventName)
    }

    @JvmStatic
    fun trackErrorEvent(errorCode: Int, eventName: String?, errorMsg: String?) {
        val params = Bundle()
        params.putInt("count", 1)
        params.putInt("error_code", errorCode)
        params.putString("message", errorMsg)
        AnalyticsTracker.getInstance().logEvent(params, eventName)
    }

    @JvmStatic
    fun trackCountOnly(eventName: String?) {
        // Builds the same bundle and event as trackCountEvent.
        val params = Bundle()
        params.putInt("count", 1)
        AnalyticsTracker.getInstance().logEvent(params, eventName)
    }

    @JvmStatic
    fun trackDeleteProjectAsset(assertId: String?, colorName: String?) {
        val params = Bundle()
        params.putInt("count", 1)
        params.putString("asset_id", assertId)
        params.putString("name", colorName)
        AnalyticsTracker.getInstance().logEvent(params, "delete_project_asset_api")
    }

    /**
     * The second id goes under prd_id with the product event when isProduct is true. Otherwise it
     * goes under uid with the colour event. Both events carry count and asset_id.
     */
    @JvmStatic
    fun trackProjectAssetAdd(assetId: String?, productNoOrColorId: String?, isProduct: Boolean) {
        val params = Bundle()
        params.putInt("count", 1)
        params.putString("asset_id", assetId)
        if (isProduct) {
            params.putString("prd_id", productNoOrColorId)
            AnalyticsTracker.getInstance().logEvent(params, "new_project_asset_product_add_api")
        } else {
            params.putString("uid", productNoOrColorId)
            AnalyticsTracker.getInstance().logEvent(params, "new_project_asset_color_add_api")
        }
    }

    @JvmStatic
    fun applyHintFromParent(view: View, outAttrs: EditorInfo, ic: InputConnection?) {
        // Does nothing when there is no input connection or the editor already set a hint, so an
        // existing hint is never overwritten.
        if (ic == null || outAttrs.hintText != null) return
        var parent = view.parent
        // Walks up the view tree until the parent is no longer a View, which happens at the root.
        // The first ancestor that is WithHint supplies the hint.
        while (parent is View) {
            if (parent is WithHint) {
                outAttrs.hintText = (parent as WithHint).hint
                return
            }
            parent = parent.parent
        }
    }

    /**
     * Loops because InputStream.read may return fewer bytes than asked for. A length of 0 returns
     * an empty array without reading.
     */
    @JvmStatic
    fun readBytes(stream: InputStream, length: Int): ByteArray {
        val data = ByteArray(length)
        var offset = 0
        while (offset < length) {
            val read = stream.read(data, offset, length - offset)
            // A negative count means end of stream before length bytes arrived, which ends the
            // read with IllegalStateException.
            if (read < 0) {
                throw IllegalStateException(MessageFormatter.concat("Not enough bytes to read: ", length))
            }
            offset += read
        }
        return data
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readCompressed(stream: FileInputStream, compressedSize: Int, uncompressedSize: Int): ByteArray {
        // Inflates exactly compressedSize bytes from the stream's current position into a buffer
        // of uncompressedSize bytes. The finally block frees the Inflater's native memory on every
        // path.
        val inflater = Inflater()
        val result: ByteArray
        try {
            result = ByteArray(uncompressedSize)
            val input = ByteArray(2048)
            var totalBytesRead = 0
            var totalBytesInflated = 0
            // Stops when the deflate stream ends, when a preset dictionary is needed, or when all
            // compressed bytes are consumed. Each read is capped so it never takes bytes past
            // compressedSize from the stream.
            while (!inflater.finished() && !inflater.needsDictionary() && totalBytesRead < compressedSize) {
                val read = stream.read(input, 0, minOf(input.size, compressedSize - totalBytesRead))
                if (read < 0) {
                    throw IllegalStateException("Invalid zip data. Stream ended after $totalBytesRead bytes. Expected $compressedSize bytes")
                }
                inflater.setInput(input, 0, read)
                val remaining = uncompressedSize - totalBytesInflated
                try {
                    // Each chunk is inflated straight into result at the running offset, so the
                    // remaining space shrinks as output grows.
                    totalBytesInflated += inflater.inflate(result, totalBytesInflated, remaining)
                    totalBytesRead += read
                } catch (e: DataFormatException) {
                    throw IllegalStateException(e.message)
                }
            }
            // Both checks must pass. A stream that ends early or needs a dictionary fails the
            // first check, and a complete read that did not reach the deflate end marker fails the
            // second.
            if (totalBytesRead != compressedSize) {
                throw IllegalStateException("Didn't read enough bytes during decompression. expected=$compressedSize actual=$totalBytesRead")
            }
            if (!inflater.finished()) {
                throw IllegalStateException("Inflater did not finish")
            }
        } finally {
            inflater.end()
        }
        return result
    }

    /** Reads an unsigned little-endian number of the given byte count. */
    @JvmStatic
    fun readUInt(stream: InputStream, numBytes: Int): Long {
        val data = readBytes(stream, numBytes)
        var value = 0L
        // Byte index i carries weight 2^(8·i), least significant first. The bytes 0x34, 0x12 give
        // 0x1234, which is 4660. The 0xff mask keeps negative Java bytes from sign-extending.
        for (index in 0 until numBytes) {
            value += (data[index].toInt() and 0xff).toLong() shl (index * 8)
        }
        return value
    }

    /**
     * The result always lies between 0 and 65535.
     */
    @JvmStatic
    fun readUInt16(stream: InputStream): Int = readUInt(stream, 2).toInt()

    /** Cuts the decimal text of the value to at most two digits after the point. */
    @JvmStatic
    fun truncateDecimals(value: Double): String {
        val text = value.toString()
        val indexOf = text.indexOf(".")
        // The length check passes only when at least two characters follow the point, and the
        // substring then keeps exactly two. "3.14159" becomes "3.14", and 2.999 becomes "2.99"
        // because the digits are cut, not rounded. "2.5" is returned whole.
        return if (indexOf != -1 && Math.abs(text.length - indexOf) > 2) text.substring(0, indexOf + 2 + 1) else text
    }

    @JvmStatic
    fun checkNotNull(reference: Any?) {
        if (reference == null) throw NullPointerException("Argument must not be null")
    }

    @JvmStatic
    fun checkArgument(message: String?, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(message)
    }

    @JvmStatic
    fun writeLittleEndianShort(out: ByteArrayOutputStream, value: Int) = writeLittleEndianLong(out, value.toLong(), 2)

    @JvmStatic
    fun writeLittleEndianLong(out: ByteArrayOutputStream, value: Long, numBytes: Int) {
        // Byte i holds bits 8·i to 8·i+7, least significant first. Value 0x1234 with two bytes
        // writes 0x34 then 0x12, which readUInt reads back as 4660.
        val data = ByteArray(numBytes) { ((value shr (8 * it)) and 0xFFL).toByte() }
        out.write(data)
    }

    /** Closes the closeable, adding a close failure to the given cause if there is one. */
    @JvmStatic
    fun closeFinally(closeable: Closeable?, cause: Throwable?) {
        if (closeable != null) {
            // With no cause, a close failure propagates as is. With a cause, the close failure is
            // attached as suppressed and swallowed, so the cause stays the main error.
            if (cause == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (closeException: Throwable) {
                    cause.addSuppressed(closeException)
                }
            }
        }
    }

    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun compareNullable(first: Comparable<*>?, second: Comparable<*>?): Int {
        // The same reference, including both null, counts as equal. A null sorts before any
        // non-null value.
        if (first === second) {
            return 0
        }
        if (first == null) {
            return -1
        }
        if (second == null) {
            return 1
        }
        return (first as Comparable<Any>).compareTo(second)
    }

    @JvmStatic
    fun getBundleValue(bundle: Bundle, key: String?, type: Class<*>, defaultValue: Any?): Any? {
        // A missing key and a key mapped to null both yield defaultValue.
        val value = bundle.get(key) ?: return defaultValue
        // The stored value must be an instance of type or a subclass. For example, a Long stored
        // where String is expected throws IllegalStateException naming both classes.
        if (!type.isAssignableFrom(value.javaClass)) {
            throw IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]",
                key, type.canonicalName, value.javaClass.canonicalName))
        }
        return value
    }

    /**
     * Scales the colour's existing alpha by alpha / 255 using integer division. An opaque colour
     * with alpha 128 gives 255 * 128 / 255 = 128, and alpha 255 leaves the colour unchanged.
     */
    @JvmStatic
    fun applyAlpha(color: Int, alpha: Int): Int = ColorUtils.setAlphaComponent(color, Color.alpha(color) * alpha / 255)

    /** Fills each %s with the next argument; arguments left over are appended in brackets. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun lenientFormat(template: String, vararg args: Any?): String {
        // First turns every argument into a String, overwriting the array entries. An argument
        // whose toString throws is logged and shown as "<Class@hash threw ExceptionClass>"
        // instead.
        val argArray = args as Array<Any?>
        var index = 0
        while (index < argArray.size) {
            val arg = argArray[index]
            val formatted: Any = if (arg == null) {
                "null"
            } else {
                try {
                    arg.toString()
                } catch (e: Exception) {
                    val name = arg.javaClass.name
                    val hash = Integer.toHexString(System.identityHashCode(arg))
                    val objectToString = StringBuilder(name.length + 1 + hash.length).append(name).append('@').append(hash).toString()
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString",
                            if (objectToString.length != 0) "Exception during lenientFormat for ".plus(objectToString)
                            else "Exception during lenientFormat for ", e)
                    val exceptionName = e.javaClass.name
                    val builder = StringBuilder(objectToString.length + 9 + exceptionName.length)
                    builder.append("<").append(objectToString).append(" threw ").append(exceptionName)
                    builder.append(">").toString()
                }
            }
            argArray[index] = formatted
            index++
        }
        val builder = StringBuilder(argArray.size * 16 + template.length)
        var argIndex = 0
        var templateStart = 0
        // Fills placeholders from left to right until arguments or "%s" markers run out. If there
        // are more markers than arguments, the extra markers stay in the text as literal "%s".
        while (argIndex < argArray.size) {
            val placeholderStart = template.indexOf("%s", templateStart)
            if (placeholderStart == -1) {
                break
            }
            builder.append(template, templateStart, placeholderStart)
            builder.append(argArray[argIndex])
            templateStart = placeholderStart + 2
            argIndex++
        }
        builder.append(template, templateStart, template.length)
        // Unused arguments are appended in brackets, so lenientFormat("a %s b", 1, 2) gives "a 1 b
        // [2]".
        if (argIndex < argArray.size) {
            builder.append(" [")
            builder.append(argArray[argIndex])
            for (rest in argIndex + 1 until argArray.size) {
                builder.append(", ")
                builder.append(argArray[rest])
            }
            builder.append(']')
        }
        return builder.toString()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun compress(data: ByteArray): ByteArray {
        // Uses the fastest deflate level, trading compression ratio for speed.
        val deflater = Deflater(Deflater.BEST_SPEED)
        val stream = ByteArrayOutputStream()
        try {
            // Closing the DeflaterOutputStream finishes the deflate stream and flushes it into the
            // byte stream. A Deflater passed in is not ended by that close, so the finally block
            // ends it explicitly.
            DeflaterOutputStream(stream, deflater).use { it.write(data) }
        } finally {
            deflater.end()
        }
        return stream.toByteArray()
    }

    @JvmStatic
    fun putValue(bundle: Bundle, value: Any) {
        // Double and Long keep their numeric types under "value". Every other type, Int included,
        // is stored as its string form, so 5 becomes "5".
        if (value is Double) {
            bundle.putDouble("value", value)
            return
        }
        if (value is Long) {
            bundle.putLong("value", value)
            return
        }
        bundle.putString("value", value.toString())
    }

    /**
     * Swaps every '.' for the translated separator and trims whitespace and control characters.
     * With a separator of ",", "2.5" becomes "2,5". parseLocalizedMeasurement does the reverse.
     */
    @JvmStatic
    fun toLocalizedMeasurement(context: Context, value: String): String =
        value.replace(".", androidx.appcompat.TranslationHelper.getTranslation(context, "paintcalculator_measurementseparator")).trim { it <= ' ' }

    @JvmStatic
    fun toApiException(status: Status): ApiException {
        // A status with a resolution becomes a ResolvableApiException, so the caller can start
        // that resolution. Any other status becomes a plain ApiException.
        if (status.hasResolution()) {
            return ResolvableApiException(status)
        }
        return ApiException(status)
    }

    @JvmStatic
    fun resolveColor(context: Context, attributeResId: Int, defaultValue: Int): Int {
        // Returns the resolved TypedValue's data. defaultValue is used only when the theme does
        // not define the attribute.
        val value = com.google.android.material.resources.MaterialAttributes.resolve(context, attributeResId)
        if (value != null) {
            return value.data
        }
        return defaultValue
    }

    @JvmStatic
    fun resolveColorAttribute(view: View, attributeResId: Int): Int =
        com.google.android.material.resources.MaterialAttributes.resolveOrThrow(view.context, attributeResId, view.javaClass.canonicalName)

    @JvmStatic
    fun parseLocalizedMeasurement(context: Context, value: String): Double {
        val zero = 0.0
        return if (value.matches(Regex(".*\\d.*")))
            value.replace(androidx.appcompat.TranslationHelper.getTranslation(context, "paintcalculator_measurementseparator"), ".")
                .trim { it <= ' ' }.trim { it <= ' ' }.toDouble()
        else zero
    }
}
