/*
 * Bundles what a vendor list screen reads into one read-only value: colour strings for the
 * background, filters, dividers, toggles, buttons and chevron, plus text properties, the search
 * bar, the page header theme and the vendor list theme.
 */
package app.mapping

import app.filter.props.BannerItemConfig
import app.filter.props.BaseInfo
import app.filter.props.PageHeaderTheme
import app.filter.props.PreferenceCenterTheme
import app.filter.props.TextProperty
import app.filter.props.VendorListTheme

/**
 * The list theme, confirm-choice config, both text properties, search bar, page header and vendor
 * toggle flag are required. Every colour, both vendor section titles, the consent label and
 * otPCUIProperty may be null.
 */
data class VendorListData(
    val pcBackgroundColor: String?,
    val vendorListUIProperty: VendorListTheme,
    val filterOnColor: String?,
    val filterOffColor: String?,
    val dividerColor: String?,
    val toggleTrackColor: String?,
    val toggleThumbOnColor: String?,
    val toggleThumbOffColor: String?,
    val confirmMyChoiceProperty: BannerItemConfig,
    val pcButtonTextColor: String?,
    val vlTitleTextProperty: TextProperty,
    val pcTextColor: String?,
    val isGeneralVendorToggleEnabled: Boolean,
    val searchBarProperty: BaseInfo,
    val iabVendorsTitle: String?,
    val googleVendorsTitle: String?,
    val consentLabel: String?,
    val backButtonColor: String?,
    val pcButtonColor: String?,
    val vlPageHeaderTitle: PageHeaderTheme,
    val allowAllToggleTextProperty: TextProperty,
    val otPCUIProperty: PreferenceCenterTheme?,
    val rightChevronColor: String?
)
