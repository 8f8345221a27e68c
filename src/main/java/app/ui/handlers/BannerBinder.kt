/*
 * Turns an inflated banner view tree into a typed binding by finding each required child view by
 * resource ID and checking that it is present. The object is itself a (View) -> binding function,
 * so it can be passed wherever such a function is expected. Lookups run in a fixed order and stop
 * at the first missing ID, which raises a NullPointerException naming that resource. Only when
 * every lookup succeeds is the binding built, with the root cast to RelativeLayout. No state is
 * kept between calls.
 */
package app.ui.handlers

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.norsazo.pro.nl.sikkens.R
import com.onetrust.otpublishers.headless.databinding.FragmentOtBannerBinding

/**
 * Binds the banner layout; throws if a required view is missing.
 */
object BannerBinder : (View) -> FragmentOtBannerBinding {
    /**
     * Nothing is inflated here: rootView must already be the inflated banner layout. Each call
     * builds a new binding from the views currently in that tree, so a re-inflated root needs a
     * fresh call.
     */
    override fun invoke(rootView: View): FragmentOtBannerBinding {
        // The result is typed as TextView?, so a view that exists under this ID but has another
        // class fails with a ClassCastException here and never reaches the null check.
        val alertNoticeText: TextView? = rootView.findViewById(R.id.alert_notice_text)
        if (alertNoticeText == null) {
            val missingId = R.id.alert_notice_text
            // getResourceName returns the full "<package>:id/entry" form, so a missing
            // alert_notice_text is reported as "<package>:id/alert_notice_text" rather than as a
            // raw integer ID.
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        // Every remaining block repeats the same find-then-throw step. Because the checks run top
        // to bottom, when several IDs are missing only the first in this order is reported.
        val bannerAdditionalDescAfterDesc: TextView? = rootView.findViewById(R.id.banner_additional_desc_after_desc)
        if (bannerAdditionalDescAfterDesc == null) {
            val missingId = R.id.banner_additional_desc_after_desc
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val bannerAdditionalDescAfterDpd: TextView? = rootView.findViewById(R.id.banner_additional_desc_after_dpd)
        if (bannerAdditionalDescAfterDpd == null) {
            val missingId = R.id.banner_additional_desc_after_dpd
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val bannerAdditionalDescAfterTitle: TextView? = rootView.findViewById(R.id.banner_additional_desc_after_title)
        if (bannerAdditionalDescAfterTitle == null) {
            val missingId = R.id.banner_additional_desc_after_title
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val bannerIabDesc: TextView? = rootView.findViewById(R.id.banner_IAB_desc)
        if (bannerIabDesc == null) {
            val missingId = R.id.banner_IAB_desc
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val bannerIabTitle: TextView? = rootView.findViewById(R.id.banner_IAB_title)
        if (bannerIabTitle == null) {
            val missingId = R.id.banner_IAB_title
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        // This unchecked cast throws ClassCastException for any root that is not a RelativeLayout.
        // It runs after the first six lookups, so a view missing among those is reported before a
        // wrong root type.
        val rootLayout: RelativeLayout = rootView as RelativeLayout
        val bannerLogo: ImageView? = rootView.findViewById(R.id.banner_logo)
        if (bannerLogo == null) {
            val missingId = R.id.banner_logo
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val bannerTitle: TextView? = rootView.findViewById(R.id.banner_title)
        if (bannerTitle == null) {
            val missingId = R.id.banner_title
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        // Container layouts are checked like the leaf views. A layout variant that drops a wrapper
        // such as this one therefore fails at bind time, not later when the binding field is used.
        val bannerTopLayout: LinearLayout? = rootView.findViewById(R.id.banner_top_layout)
        if (bannerTopLayout == null) {
            val missingId = R.id.banner_top_layout
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        // Once this method returns, every view handed to the binding has passed its null check,
        // including both cookie buttons.
        val btnAcceptCookies: Button? = rootView.findViewById(R.id.btn_accept_cookies)
        if (btnAcceptCookies == null) {
            val missingId = R.id.btn_accept_cookies
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val btnRejectCookies: Button? = rootView.findViewById(R.id.btn_reject_cookies)
        if (btnRejectCookies == null) {
            val missingId = R.id.btn_reject_cookies
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val buttonLayout: LinearLayout? = rootView.findViewById(R.id.button_layout)
        if (buttonLayout == null) {
            val missingId = R.id.button_layout
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val closeBanner: ImageView? = rootView.findViewById(R.id.close_banner)
        if (closeBanner == null) {
            val missingId = R.id.close_banner
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val closeBannerButton: Button? = rootView.findViewById(R.id.close_banner_button)
        if (closeBannerButton == null) {
            val missingId = R.id.close_banner_button
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val closeBannerText: TextView? = rootView.findViewById(R.id.close_banner_text)
        if (closeBannerText == null) {
            val missingId = R.id.close_banner_text
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val cookiePolicyBanner: TextView? = rootView.findViewById(R.id.cookie_policy_banner)
        if (cookiePolicyBanner == null) {
            val missingId = R.id.cookie_policy_banner
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val cookiesSetting: TextView? = rootView.findViewById(R.id.cookies_setting)
        if (cookiesSetting == null) {
            val missingId = R.id.cookies_setting
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val cookiesSettingButton: Button? = rootView.findViewById(R.id.cookies_setting_button)
        if (cookiesSettingButton == null) {
            val missingId = R.id.cookies_setting_button
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        // findViewById searches all descendants of rootView, so the ScrollView is found at any
        // depth without going through its parent.
        val cookiesTextLayout: ScrollView? = rootView.findViewById(R.id.cookies_text_layout)
        if (cookiesTextLayout == null) {
            val missingId = R.id.cookies_text_layout
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        // Required in the layout but not kept in the binding
        val floatingButtonLayout: LinearLayout? = rootView.findViewById(R.id.floating_button_layout)
        // Failing this check aborts the whole bind even though the found view is dropped
        // afterwards, so removing this view from the layout breaks binding.
        if (floatingButtonLayout == null) {
            val missingId = R.id.floating_button_layout
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val showVendorsList: TextView? = rootView.findViewById(R.id.show_vendors_list)
        if (showVendorsList == null) {
            val missingId = R.id.show_vendors_list
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val smallBannerClose: ImageView? = rootView.findViewById(R.id.small_banner_close)
        if (smallBannerClose == null) {
            val missingId = R.id.small_banner_close
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        val smallBannerTitle: TextView? = rootView.findViewById(R.id.small_banner_title)
        if (smallBannerTitle == null) {
            val missingId = R.id.small_banner_title
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        // The small-banner container is typed RelativeLayout, unlike the LinearLayout containers
        // above, so changing its tag in XML means changing this type as well.
        val smallBannerTopLayout: RelativeLayout? = rootView.findViewById(R.id.small_banner_top_layout)
        if (smallBannerTopLayout == null) {
            val missingId = R.id.small_banner_top_layout
            throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(missingId)}")
        }
        // The arguments are positional and must follow the binding's constructor order. The root
        // goes seventh, between the IAB title and the logo. Swapping two views of the same type
        // still compiles but wires the wrong widgets.
        return FragmentOtBannerBinding(alertNoticeText, bannerAdditionalDescAfterDesc, bannerAdditionalDescAfterDpd, bannerAdditionalDescAfterTitle, bannerIabDesc, bannerIabTitle, rootLayout, bannerLogo, bannerTitle, bannerTopLayout, btnAcceptCookies, btnRejectCookies, buttonLayout, closeBanner, closeBannerButton, closeBannerText, cookiePolicyBanner, cookiesSetting, cookiesSettingButton, cookiesTextLayout, showVendorsList, smallBannerClose, smallBannerTitle, smallBannerTopLayout)
    }
}
