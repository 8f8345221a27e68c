// Stand-in for the feedback SDK (not served): a feedback form to show. The forms' questions come
// from no server: every form asks for a rating and a comment.
package com.lorrovia.sdk.ubform.sdk.form.model

import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition

data class FormModel(
    val formId: String,
    var theme: LorroviaTheme? = null,
    val isFooterLogoClickable: Boolean = false,
    val position: BannerPosition = BannerPosition.BOTTOM
) {
    /** The app's theme fills what the form's own theme leaves unset. */
    fun mergeTheme(appTheme: LorroviaTheme) {
        theme = LorroviaTheme(theme?.fonts ?: appTheme.fonts, theme?.accentColor ?: appTheme.accentColor)
    }
}
