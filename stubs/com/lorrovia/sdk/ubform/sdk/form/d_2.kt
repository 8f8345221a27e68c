// Stand-in for the feedback SDK (not served): a loaded feedback form, as the app holds it.
package com.lorrovia.sdk.ubform.sdk.form

import androidx.fragment.app.Fragment

interface d_2 {
    /** The fragment that shows the form. */
    fun o(): Fragment
}
