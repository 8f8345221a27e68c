/*
 * Holds the texts, visibility flags and colour strings that a banner screen reads, together with
 * its BannerTheme and optional ConsentInfo, as one read-only value.
 */
package app.mapping

import app.filter.props.BannerTheme
import app.filter.props.ConsentInfo

/**
 * Every property is a val, so changing a setting means calling copy(). All colours, the
 * allow-cookies text, iABType and otGlobalUIProperty may be null, while the more-info, reject-all,
 * placement and DPD strings are required.
 */
data class BannerData(
    val alertMoreInfoText: String,
    val alertAllowCookiesText: String?,

    val bannerShowRejectAllButton: Boolean,
    val bannerRejectAllButtonText: String,
    val bannerSettingButtonDisplayLink: Boolean,

    val bannerMPButtonColor: String?,
    val bannerMPButtonTextColor: String?,
    val textColor: String?,
    val buttonColor: String?,
    val buttonTextColor: String?,
    val backgroundColor: String?,
    val bannerLinksTextColor: String?,
    val showBannerAcceptButton: Boolean,
    val showBannerCookieSetting: Boolean,
    val bannerAdditionalDescPlacement: String,
    val isIABEnabled: Boolean,
    val iABType: String?,
    val bannerDPDTitle: String,
    val bannerDPDDescription: String,
    val otBannerUIProperty: BannerTheme,
    val otGlobalUIProperty: ConsentInfo?
)
