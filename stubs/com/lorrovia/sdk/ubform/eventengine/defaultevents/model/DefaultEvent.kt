// Stand-in for the feedback SDK (not served): a campaign that an app event triggers, and the form
// it shows where.
package com.lorrovia.sdk.ubform.eventengine.defaultevents.model

data class DefaultEvent(
    val campaignId: String?,
    val formId: String?,
    val position: String?,
    val eventType: String?
)
