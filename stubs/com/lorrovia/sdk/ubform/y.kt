// Stand-in for the feedback SDK (not served): told when the SDK has started.
package com.lorrovia.sdk.ubform

interface y {
    fun g()
}
