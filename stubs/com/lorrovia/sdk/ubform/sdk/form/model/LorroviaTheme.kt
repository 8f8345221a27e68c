// Stand-in for the feedback SDK (not served): the look of the feedback forms.
package com.lorrovia.sdk.ubform.sdk.form.model

data class LorroviaTheme(val fonts: UbFonts?, val accentColor: Int?)
