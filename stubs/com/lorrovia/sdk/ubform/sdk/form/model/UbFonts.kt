// Stand-in for the feedback SDK (not served): the font of the feedback forms.
package com.lorrovia.sdk.ubform.sdk.form.model

data class UbFonts(val font: Int, val bold: Boolean, val size: Int)
