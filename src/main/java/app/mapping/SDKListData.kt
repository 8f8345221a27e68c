/*
 * Bundles the labels, colour strings, text properties and themes that an SDK list screen reads
 * into one read-only value.
 */
package app.mapping

import app.filter.props.BaseInfo
import app.filter.props.PreferenceCenterTheme
import app.filter.props.SdkListTheme
import app.filter.props.TextProperty

/**
 * All colour strings and otPCUIProperty may be null, whereas the description flag, consent label,
 * summary and toggle text properties, search bar and SdkListTheme are required.
 */
data class SDKListData(
    val showSdkDescription: Boolean,
    val backButtonColor: String?,
    val backgroundColor: String?,
    val filterOnColor: String?,
    val filterOffColor: String?,
    val dividerColor: String?,
    val toggleThumbColorOn: String?,
    val toggleThumbColorOff: String?,
    val toggleTrackColor: String?,
    val consentLabel: String,
    val summaryTitle: TextProperty,
    val summaryDescription: TextProperty,
    val searchBarProperty: BaseInfo,
    val allowAllToggleTextProperty: TextProperty,
    val otSdkListUIProperty: SdkListTheme,
    val otPCUIProperty: PreferenceCenterTheme?
)
