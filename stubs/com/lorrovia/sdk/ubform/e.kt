// Stand-in for the feedback SDK (not served): told when a requested feedback form is ready or
// can't be loaded.
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.sdk.form.g

interface e {
    fun f(form: g)

    fun d()
}
