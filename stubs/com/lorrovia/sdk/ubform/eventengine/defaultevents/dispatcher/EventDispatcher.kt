// Stand-in for the feedback SDK (not served): the campaign engine's handling of app events.
package com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher

import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEvent

internal interface EventDispatcher {
    /** Shows the forms of the triggered campaigns. */
    fun onEventDisplay()

    /** Records that an app event triggered the campaign. */
    suspend fun onEventCreated(event: DefaultEvent)

    /** Reloads the campaigns once they are out of date. */
    suspend fun refreshEvents()
}
