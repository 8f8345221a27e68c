package app.events

import android.view.MotionEvent
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.threeduniversum.akzo_ar.ArSessionFragment

/**
 * Runnable whose [type] selects which task runs with the captured [arg1] and [arg2].
 */
class DispatchRunnable(@JvmField val type: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?) : Runnable {
    override fun run() {
        // Each type value expects fixed classes in arg1 and arg2; a mismatch throws
        // ClassCastException on the running thread.
        when (type) {
            0 -> (arg1 as OTCallback).onSuccess(arg2 as OTResponse)
            else -> ArSessionFragment.handleTouch(arg1 as ArSessionFragment, arg2 as MotionEvent)
        }
    }
}
