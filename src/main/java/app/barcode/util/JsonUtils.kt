/*
 * Fills the empty fields of consent-banner theme objects from fallback objects, shows the
 * preference center, and builds barcode bit grids. Most merge helpers go through firstNonEmpty:
 * the target keeps its own value and takes the source's only when its own is null or empty. They
 * write back in place, so the mutated target is the result. Some helpers instead let a non-empty
 * source value win. mergeFont is the shared last step for fonts, and showPreferenceCenter resolves
 * profile-aware preferences before choosing, showing and recording a fragment.
 */
package app.barcode.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import app.consent.ErrorLogger
import app.consent.PreferenceReader
import app.consent.StringBuilderFactory
import app.consent.banner.tv.TvConsentDialogFragment
import app.consent.sdk.internal.common.StringUtils
import app.filter.props.BannerItemConfig
import app.filter.props.BannerTheme
import app.filter.props.BaseInfo
import app.filter.props.ConsentInfo
import app.filter.props.Defaults
import app.filter.props.LinkProperty
import app.filter.props.LogoSetting
import app.filter.props.TextProperty
import app.filter.props.ThemeRepository
import app.storage.prefs.ProfilePreferences
import app.events.UiEvent
import app.events.UiEventListener
import app.ui.fragments.FragmentUtils
import app.ui.handlers.PreferenceCenterHandler

import com.norsazo.pro.nl.sikkens.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.zxing.common.BitMatrix
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration
import com.onetrust.otpublishers.headless.Public.OTUIDisplayReason.OTUIDisplayReason




import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The consent theme's JSON and banner-config merge helpers, in the companion.
 */
open class JsonUtils {

    companion object {
        /**
         * Starts null, and nothing in this class assigns it.
         */
        @JvmField
        var sharedInstance: JsonUtils? = null

        /**
         * Three attribute ids from the app's resources, in the order radius, strokeColor,
         * strokeWidth.
         */
        @JvmField
        val STROKE_ATTRS = intArrayOf(R.attr.radius, R.attr.strokeColor, R.attr.strokeWidth)

        /**
         * INSTANCE and DEFAULT are two separate JsonUtils objects, not one shared reference.
         */
        @JvmField
        val INSTANCE = JsonUtils()

        @JvmField
        val DEFAULT = JsonUtils()

        /**
         * A shared zero-length array, so no caller has to allocate its own empty one.
         */
        @JvmField
        val EMPTY_CONTINUATIONS = arrayOf<kotlin.coroutines.Continuation<*>>()

        /**
         * Fills the target's text colour, alignment and font size, and returns the same target
         * object it was given.
         */
        @JvmStatic
        fun mergeItemConfigWithLogo(
            target: BannerItemConfig,
            fallback: BannerItemConfig,
            logo: LogoSetting?,
        ): BannerItemConfig {
            // Without a logo, the plain item merge applies and alignment falls back straight to
            // the fallback's text.
            if (logo == null) {
                mergeItemConfig(target, fallback)
                return target
            }
            val text = target.textProperty
            val fallbackText = fallback.textProperty
            // The target keeps its colour, and the fallback's colour is used only if the target's
            // is null or empty.
            val textColor = firstNonEmpty(text.textColor, fallbackText.textColor)
            if (textColor != null && !StringUtils.isNullOrEmpty(textColor)) {
                text.textColor = textColor
            }
            // Alignment priority is the target's own, then the logo's, then the fallback text's.
            // For example, empty, "center" and "left" give "center".
            var alignment = firstNonEmpty(text.textAlignment, logo.alignment)
            // firstNonEmpty returns its second argument unchecked, so a blank logo alignment still
            // has to be tested here before the fallback is tried.
            if (alignment == null || StringUtils.isNullOrEmpty(alignment)) {
                alignment = fallbackText.textAlignment
                if (alignment != null && !StringUtils.isNullOrEmpty(alignment)) {
                    text.textAlignment = alignment
                }
            } else {
                text.textAlignment = alignment
            }
            // The font object is changed in place by mergeFont, then reassigned so the setters see
            // the merged value.
            val font = text.fontProperty
            mergeFont(font, fallbackText.fontProperty)
            text.fontProperty = font
            target.textProperty = text
            return target
        }

        /**
         * Returns the nested object under key. It returns null when the key is absent, and also
         * when the value is not a JSON object, because getJSONObject then throws.
         */
        @JvmStatic
        fun getObject(key: String, json: JSONObject): JSONObject? {
            try {
                if (json.has(key)) {
                    return json.getJSONObject(key)
                }
                return null
            } catch (e: JSONException) {
                // Logs the failure and returns null instead of propagating it, so callers only
                // need a null check.
                ErrorLogger.log("getObject failed: ", e, 6, "JSONUtils")
                return null
            }
        }

        /**
         * Fills each of five button fields from source only where the target's value is null or
         * empty. Non-empty target values are never overwritten.
         */
        @JvmStatic
        fun mergeButtonStyle(target: BannerItemConfig, source: BannerItemConfig) {
            val backgroundColor = firstNonEmpty(target.backgroundColor, source.backgroundColor)
            // firstNonEmpty may hand back source's own empty or null value, so the result is
            // tested before it is assigned.
            if (backgroundColor != null && !StringUtils.isNullOrEmpty(backgroundColor)) {
                target.backgroundColor = backgroundColor
            }
            val borderWidth = firstNonEmpty(target.borderWidth, source.borderWidth)
            if (borderWidth != null && !StringUtils.isNullOrEmpty(borderWidth)) {
                target.borderWidth = borderWidth
            }
            val borderColor = firstNonEmpty(target.borderColor, source.borderColor)
            if (borderColor != null && !StringUtils.isNullOrEmpty(borderColor)) {
                target.borderColor = borderColor
            }
            val textColor = firstNonEmpty(target.textColor, source.textColor)
            if (textColor != null && !StringUtils.isNullOrEmpty(textColor)) {
                target.textColor = textColor
            }
            val text = firstNonEmpty(target.text, source.text)
            if (text != null && !StringUtils.isNullOrEmpty(text)) {
                target.text = text
            }
        }

        /**
         * Source text replaces target text whenever it is non-empty, so here the source wins,
         * unlike the colour merges.
         */
        @JvmStatic
        fun mergeText(target: TextProperty, source: TextProperty) {
            val text = source.text
            if (text != null && !StringUtils.isNullOrEmpty(text)) {
                target.text = text
            }
            val textColor = target.textColor
            if (textColor != null && !StringUtils.isNullOrEmpty(textColor)) {
                target.textColor = textColor
            }
            val alignment = target.textAlignment
            if (alignment != null && !StringUtils.isNullOrEmpty(alignment)) {
                target.textAlignment = alignment
            }
            target.fontProperty = target.fontProperty
        }

        /**
         * Only the text comes from source, through currentText(), and it overrides a non-empty
         * target text.
         */
        @JvmStatic
        fun mergeBaseInfoText(target: BaseInfo, source: BaseInfo) {
            val backgroundColor = target.backgroundColor
            if (backgroundColor != null && !StringUtils.isNullOrEmpty(backgroundColor)) {
                target.backgroundColor = backgroundColor
            }
            val textColor = target.textColor
            if (textColor != null && !StringUtils.isNullOrEmpty(textColor)) {
                target.textColor = textColor
            }
            val text = source.currentText()
            if (text != null && !StringUtils.isNullOrEmpty(text)) {
                target.text = text
            }
            target.font = target.font
        }

        /**
         * Both info fields must hold BaseInfo, or the casts throw ClassCastException.
         */
        @JvmStatic
        fun mergeConsentInfo(target: ConsentInfo, source: ConsentInfo) {
            val targetInfo = target.info as BaseInfo
            val sourceInfo = source.info as BaseInfo
            // Fills background, text and border colour and font size first. Border width is not
            // handled by mergeBaseInfo, so it is copied separately below.
            mergeBaseInfo(targetInfo, sourceInfo)
            // Border width is copied only when the target has none and the source has one.
            if (StringUtils.isNullOrEmpty(targetInfo.borderWidth) && !StringUtils.isNullOrEmpty(sourceInfo.borderWidth)) {
                targetInfo.borderWidth = sourceInfo.borderWidth
            }
            val textColor = firstNonEmpty(targetInfo.textColor, sourceInfo.textColor)
            if (textColor != null && !StringUtils.isNullOrEmpty(textColor)) {
                targetInfo.textColor = textColor
            }
            target.info = targetInfo
            // The colour keeps the target's value. The four text fields that follow are the
            // opposite: each is replaced by any non-empty source value.
            val color = firstNonEmpty(target.color as String?, source.color as String?)
            if (color != null && !StringUtils.isNullOrEmpty(color)) {
                target.color = color
            }
            if (!StringUtils.isNullOrEmpty(source.label as String?)) {
                target.label = source.label as String?
            }
            if (!StringUtils.isNullOrEmpty(source.hint as String?)) {
                target.hint = source.hint as String?
            }
            if (!StringUtils.isNullOrEmpty(source.value as String?)) {
                target.value = source.value as String?
            }
            if (!StringUtils.isNullOrEmpty(source.extra as String?)) {
                target.extra = source.extra as String?
            }
            // The source info's current text overrides the target info's text whenever it is
            // non-empty.
            if (!StringUtils.isNullOrEmpty((source.info as BaseInfo).currentText())) {
                (target.info as BaseInfo).text = (source.info as BaseInfo).currentText()
            }
        }

        /**
         * The logo-less path: colour and alignment keep the target's value and otherwise take the
         * fallback's, and the font size is filled by mergeFont.
         */
        @JvmStatic
        fun mergeItemConfig(target: BannerItemConfig, fallback: BannerItemConfig) {
            val text = target.textProperty
            val fallbackText = fallback.textProperty
            val textColor = firstNonEmpty(text.textColor, fallbackText.textColor)
            if (textColor != null && !StringUtils.isNullOrEmpty(textColor)) {
                text.textColor = textColor
            }
            val alignment = firstNonEmpty(text.textAlignment, fallbackText.textAlignment)
            if (alignment != null && !StringUtils.isNullOrEmpty(alignment)) {
                text.textAlignment = alignment
            }
            val font = text.fontProperty
            mergeFont(font, fallbackText.fontProperty)
            text.fontProperty = font
            target.textProperty = text
        }

        /**
         * The URL is compared through currentUrl() on both links, and the text through the text
         * field. The target keeps its own non-empty values.
         */
        @JvmStatic
        fun mergeLink(target: LinkProperty, source: LinkProperty) {
            val url = firstNonEmpty(target.currentUrl(), source.currentUrl())
            if (url != null && !StringUtils.isNullOrEmpty(url)) {
                target.url = url
            }
            val text = firstNonEmpty(target.text as String?, source.text as String?)
            if (text != null && !StringUtils.isNullOrEmpty(text)) {
                target.text = text
            }
        }

        /**
         * The two-link merge, then the link text colour: the target's own, else the consent
         * info's link colour, else the source's.
         */
        @JvmStatic
        fun mergeLink(target: LinkProperty, source: LinkProperty, consentInfo: ConsentInfo?): LinkProperty {
            // URL and text are merged first, so only the colour logic below is specific to this
            // overload.
            mergeLink(target, source)
            // A null consentInfo gives a null link colour, which makes the source's text colour
            // the fallback.
            val linkColor = consentInfo?.linkColor
            // For example, a target colour of "", a link colour of "#00f" and a source colour of
            // "#f00" give "#00f". With an empty link colour the result would be "#f00".
            val textColor = firstNonEmpty(
                target.textProperty.textColor,
                if (!StringUtils.isNullOrEmpty(linkColor)) linkColor else source.textProperty.textColor
            )
            if (textColor != null && !StringUtils.isNullOrEmpty(textColor)) {
                target.textProperty.textColor = textColor
            }
            return target
        }

        /** Fills the close button's empty texts and colours from source; either may be absent. */
        @JvmStatic
        fun mergeCloseButton(target: ThemeRepository?, source: ThemeRepository?) {
            // Either object being null makes this a no-op, with nothing copied in either
            // direction.
            if (target == null || source == null) {
                return
            }
            // These five fields are assigned without a further emptiness check, so a target value
            // may end up null or empty when the source's is too.
            target.jsonSource = firstNonEmpty(target.jsonSource as String?, source.jsonSource as String?)
            target.configReader = firstNonEmpty(target.configReader as String?, source.configReader as String?)
            target.purposeParser = firstNonEmpty(target.purposeParser as String?, source.purposeParser as String?)
            target.mergerHelper = firstNonEmpty(target.mergerHelper as String?, source.mergerHelper as String?)
            target.preferenceStore = firstNonEmpty(target.preferenceStore as String?, source.preferenceStore as String?)
            val button = target.configHolder as BannerItemConfig?
            val fallback = source.configHolder as BannerItemConfig?
            if (button == null) {
                // When the target has no config, it adopts the source's config object itself, so
                // later changes to it affect both themes.
                target.configHolder = fallback
            } else if (fallback != null) {
                // When both exist, the source config only fills gaps in the target's text colour,
                // alignment and font size.
                mergeItemConfig(button, fallback)
            }
        }

        /**
         * Like mergeCloseButton, this does nothing if either side is null. Both fields may be left
         * null or empty when both sides are.
         */
        @JvmStatic
        fun mergeLogoSetting(target: LogoSetting?, source: LogoSetting?) {
            if (target == null || source == null) {
                return
            }
            target.showLogo = firstNonEmpty(target.showLogo, source.showLogo)
            target.alignment = firstNonEmpty(target.alignment, source.alignment)
        }

        /**
         * Copies a default into each theme section only when that section's text (or the link's
         * URL) is empty and the default is not. Filled sections are marked visible with the string
         * "true".
         */
        @JvmStatic
        fun applyDefaults(defaults: Defaults, theme: BannerTheme) {
            val title = theme.title
            if (StringUtils.isNullOrEmpty(title.text) && !StringUtils.isNullOrEmpty(defaults.titleText as String?)) {
                title.text = defaults.titleText as String?
                title.show = true.toString()
                theme.title = title
            }
            val description = theme.description
            if (StringUtils.isNullOrEmpty(description.text) &&
                !StringUtils.isNullOrEmpty(defaults.descriptionText as String?)
            ) {
                description.text = defaults.descriptionText as String?
                description.show = true.toString()
                theme.description = description
            }
            val footer = theme.footer
            if (StringUtils.isNullOrEmpty(footer.text) && !StringUtils.isNullOrEmpty(defaults.footerText as String?)) {
                footer.text = defaults.footerText as String?
                footer.show = true.toString()
                theme.footer = footer
            }
            val link = theme.link
            // Only the URL is defaulted here. The link text and visibility are left as they are.
            if (StringUtils.isNullOrEmpty(link.currentUrl()) && !StringUtils.isNullOrEmpty(defaults.linkUrl as String?)) {
                link.url = defaults.linkUrl as String?
                theme.link = link
            }
            // Unlike the sections above, the summary is replaced by any non-empty default, even
            // when the theme already has one.
            val summary = defaults.summaryText as String?
            if (!StringUtils.isNullOrEmpty(summary)) {
                theme.summary = summary
            }
        }

        /**
         * Shows at most one preference-center fragment, sends a UI event, and marks the banner as
         * shown when it has not been before.
         */
        @JvmStatic
        fun showPreferenceCenter(
            activity: FragmentActivity,
            listener: UiEventListener?,
            configuration: OTConfiguration?,
            reason: OTUIDisplayReason,
        ) {
            // Returns before logging or sending events if a fragment tagged "OT_PC" is already
            // displayed.
            if (FragmentUtils.isFragmentShown(activity, "OT_PC")) {
                return
            }
            OTLogger.a(4, "OneTrust", "Showing Preference Center")
            OTLogger.a(4, "OneTrust", reason.logReason())
            // The event carries the display reason and is delivered only after the fragment has
            // been shown.
            val event = UiEvent(5)
            event.displayReason = reason
            val sharedPreferences = activity.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
            val multiProfileCheck = activity.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
            val defaultValue = false
            var preferences: SharedPreferences = sharedPreferences
            // With the multi-profile flag set, reads go through ProfilePreferences for the active
            // profile id. That id is "" when none is stored.
            if (PreferenceReader.readBooleanPreference(defaultValue, multiProfileCheck, "OT_ENABLE_MULTI_PROFILE")) {
                val profileId = sharedPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                preferences = ProfilePreferences(activity, sharedPreferences, profileId)
            }
            OTLogger.a(
                4,
                "OneTrust",
                StringBuilderFactory.create("ui type ")
                    .append(preferences.getInt("OT_UI_MODE_TYPE", 102)).toString()
            )
            // 102 is the default when no mode is stored. Only the value 101 selects the TV
            // fragment, and any other value takes the second branch.
            val uiMode = preferences.getInt("OT_UI_MODE_TYPE", 102)
            var tag = "OT_TV_CONTAINER"
            val fragment: BottomSheetDialogFragment
            if (uiMode == 101) {
                val tvFragment = TvConsentDialogFragment()
                fragment = tvFragment
                val bundle = Bundle()
                // The TV fragment receives its own tag as an argument, matching the tag passed to
                // FragmentUtils.show.
                bundle.putString("FRAGMENT_TAG", "OT_TV_CONTAINER")
                fragment.arguments = bundle
                tvFragment.eventSender = listener
                tvFragment.startupMode = 1
                tvFragment.otConfig = configuration
            } else {
                fragment = PreferenceCenterHandler.createFragment(listener, configuration)
                // Only this branch uses the "OT_PC" tag, which is the tag the early-return check
                // looks for.
                tag = "OT_PC"
            }
            FragmentUtils.show(fragment, activity, tag)
            // A null listener is logged instead of being called, so showing the fragment does not
            // depend on a callback being set.
            if (listener != null) {
                listener.onUiEvent(event)
            } else {
                OTLogger.a(
                    6,
                    "OneTrust",
                    "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                )
            }
            // The preferences are resolved again with the same multi-profile rule before the
            // shown-flag is read.
            val bannerPreferences = activity.getSharedPreferences(
                "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                Context.MODE_PRIVATE
            )
            var activeBannerPreferences: SharedPreferences = bannerPreferences
            if (PreferenceReader.readBooleanPreference(
                    defaultValue,
                    activity.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE),
                    "OT_ENABLE_MULTI_PROFILE"
                )
            ) {
                val profileId = bannerPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                activeBannerPreferences = ProfilePreferences(activity, bannerPreferences, profileId)
            }
            // A missing value reads as -1, so the first display stores 1. Later calls find 1 and
            // write nothing.
            if (activeBannerPreferences.getInt("OneTrustBannerShownToUser", -1) < 1) {
                val editPreferences = activity.getSharedPreferences(
                    "com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER",
                    Context.MODE_PRIVATE
                )
                var activeEditPreferences: SharedPreferences = editPreferences
                if (PreferenceReader.readBooleanPreference(
                        defaultValue,
                        activity.getSharedPreferences("com.onetrust.otpublishers.headless.preferenceOTT_DEFAULT_USER", Context.MODE_PRIVATE),
                        "OT_ENABLE_MULTI_PROFILE"
                    )
                ) {
                    val profileId = editPreferences.getString("OT_ACTIVE_PROFILE_ID", "")
                    activeEditPreferences = ProfilePreferences(activity, editPreferences, profileId)
                }
                activeEditPreferences.edit().putInt("OneTrustBannerShownToUser", 1).apply()
            }
        }

        /**
         * Only the font size is merged. The target keeps its own non-empty size and otherwise
         * takes the fallback's.
         */
        @JvmStatic
        fun mergeFont(
            target: com.google.android.gms.cloudmessaging.FontProperty,
            fallback: com.google.android.gms.cloudmessaging.FontProperty,
        ) {
            val value = firstNonEmpty(target.fontSize as String?, fallback.fontSize as String?)
            if (value != null && !StringUtils.isNullOrEmpty(value)) {
                target.fontSize = value
            }
        }

        /**
         * Copies the value as a string through optString, so a number or boolean under key arrives
         * in target in text form.
         */
        @JvmStatic
        fun copyString(key: String, target: JSONObject, source: JSONObject) {
            // An absent key leaves target untouched rather than writing an empty value.
            if (source.has(key)) {
                try {
                    target.put(key, source.optString(key))
                } catch (e: JSONException) {
                    // A failed put is logged and swallowed, and target keeps whatever it had under
                    // key.
                    ErrorLogger.log(
                        e,
                        StringBuilderFactory.of("Error in parsing data. key = ", key, "Error message : "),
                        6,
                        "JSONUtils"
                    )
                }
            }
        }

        /**
         * Merges only alignment and font size. Text, colour and visibility on the target are left
         * alone.
         */
        @JvmStatic
        fun mergeTextStyle(target: TextProperty, source: TextProperty) {
            val alignment = firstNonEmpty(target.textAlignment, source.textAlignment)
            if (alignment != null && !StringUtils.isNullOrEmpty(alignment)) {
                target.textAlignment = alignment
            }
            val font = target.fontProperty
            mergeFont(font, source.fontProperty)
            target.fontProperty = font
        }

        /**
         * Fills background, text and border colour and font size from source where the target's
         * value is empty. Border colour is read through currentBorderColor() on both sides.
         */
        @JvmStatic
        fun mergeBaseInfo(target: BaseInfo, source: BaseInfo) {
            val backgroundColor = firstNonEmpty(target.backgroundColor, source.backgroundColor)
            if (backgroundColor != null && !StringUtils.isNullOrEmpty(backgroundColor)) {
                target.backgroundColor = backgroundColor
            }
            val textColor = firstNonEmpty(target.textColor, source.textColor)
            if (textColor != null && !StringUtils.isNullOrEmpty(textColor)) {
                target.textColor = textColor
            }
            val borderColor = firstNonEmpty(target.currentBorderColor(), source.currentBorderColor())
            if (borderColor != null && !StringUtils.isNullOrEmpty(borderColor)) {
                target.borderColor = borderColor
            }
            val font = target.font
            mergeFont(font, source.font)
            target.font = font
        }

        // Builds a bit matrix from the barcode rows, bottom row first, with a margin around it
        @JvmStatic
        fun bitMatrixFromBitArray(input: Array<ByteArray>, margin: Int): BitMatrix {
            // Example: 3 rows of 5 with margin 2 give a 9 by 7 matrix, and the bits occupy x 2..6
            // and y 2..4.
            val doubleMargin = margin * 2
            val outputHeight = input.size + doubleMargin
            // input must have at least one row, and every row needs at least as many bytes as row
            // 0, or indexing throws.
            val output = BitMatrix(input[0].size + doubleMargin, outputHeight)
            output.clear()
            // Row 0 is written to the lowest in-margin line, so the image ends up vertically
            // flipped. In the 3-row example it lands at y = 4 and the last row at y = 2.
            var yOutput = outputHeight - margin - 1
            var inputY = 0
            while (inputY < input.size) {
                val row = input[inputY]
                for (x in 0 until input[0].size) {
                    // Only a byte equal to 1 sets a module. Every other value, not only 0, stays
                    // clear.
                    if (row[x].toInt() == 1) {
                        output.set(x + margin, yOutput)
                    }
                }
                inputY++
                yOutput--
            }
            return output
        }

        /**
         * Like mergeTextStyle, but it also fills text, colour and the show flag from source, each
         * only where the target's value is empty.
         */
        @JvmStatic
        fun mergeTextProperty(target: TextProperty, source: TextProperty) {
            val text = firstNonEmpty(target.text, source.text)
            if (text != null && !StringUtils.isNullOrEmpty(text)) {
                target.text = text
            }
            val textColor = firstNonEmpty(target.textColor, source.textColor)
            if (textColor != null && !StringUtils.isNullOrEmpty(textColor)) {
                target.textColor = textColor
            }
            val show = firstNonEmpty(target.show, source.show)
            if (show != null && !StringUtils.isNullOrEmpty(show)) {
                target.show = show
            }
            val alignment = firstNonEmpty(target.textAlignment, source.textAlignment)
            if (alignment != null && !StringUtils.isNullOrEmpty(alignment)) {
                target.textAlignment = alignment
            }
            val font = target.fontProperty
            mergeFont(font, source.fontProperty)
            target.fontProperty = font
        }

        // Rotates the barcode rows by 90 degrees
        @JvmStatic
        fun rotateArray(bitarray: Array<ByteArray>): Array<ByteArray> {
            // The output has as many rows as the input has columns, so a 2 by 3 input becomes 3 by
            // 2.
            val columns = bitarray[0].size
            val rows = bitarray.size
            val temp = Array(columns) { ByteArray(rows) }
            for (ii in bitarray.indices) {
                val inverse = bitarray.size - ii - 1
                for (jj in 0 until bitarray[0].size) {
                    // Input row ii becomes output column rows-1-ii, which turns the grid
                    // clockwise. For example, input[0][0] of a 2-row grid lands at temp[0][1].
                    temp[jj][inverse] = bitarray[ii][jj]
                }
            }
            return temp
        }

        /**
         * Returns first when it is non-empty. Otherwise it returns second unchecked, which may
         * itself be null or empty, so callers still test the result.
         */
        @JvmStatic
        fun firstNonEmpty(first: String?, second: String?): String? {
            if (!StringUtils.isNullOrEmpty(first)) {
                return first
            }
            return second
        }

        /**
         * A null array counts as empty, so callers need no separate null check.
         */
        @JvmStatic
        fun isEmptyArray(array: JSONArray?): Boolean = array == null || array.length() == 0

        /**
         * Same rule for objects: null or zero keys both count as empty.
         */
        @JvmStatic
        fun isEmptyObject(json: JSONObject?): Boolean = json == null || json.length() == 0
    }
}
