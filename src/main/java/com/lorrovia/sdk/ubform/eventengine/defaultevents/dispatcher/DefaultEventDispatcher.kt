/*
 * Queues default-event triggers in the DAO and later shows the matching campaign forms.
 * onEventCreated records a trigger unless a shown marker is already stored for its campaign.
 * onEventDisplay reads the triggered events and keeps those whose campaign is in the fetched
 * campaign list. It shows each one through show and, on success, stores the shown marker and
 * last-shown time and clears the triggered events. refreshEvents refetches campaigns only when the
 * last download is older than twelve hours, and each DAO flow is read once with first.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher

import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.LorroviaInternalInterface
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEvent
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignService
import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class DefaultEventDispatcher(
    private val campaignService: CampaignService,
    private val campaignManager: CampaignManager,
    private val coroutineScope: CoroutineScope,
    private val defaultEventDao: DefaultEventDao
) : EventDispatcher {

    private val internalSettings: LorroviaInternalInterface = LorroviaInternal.getInstance()

    override fun onEventDisplay() {
        coroutineScope.launch(Dispatchers.IO) {
            val events = defaultEventDao.getTriggeredEvents().first()
            if (events.isEmpty()) return@launch
            val engineEvents = campaignManager.run { campaignManager.fetchCampaigns().first() }
            val filteredEvents = defaultEventDao.getEvents(events).first()
            for (event in filteredEvents) {
                // An event is shown only if its campaign is among the campaigns just fetched;
                // otherwise it is skipped without being cleared.
                val filteredEngineEvents = engineEvents.filter { e -> e.campaignId == event.campaignId }
                if (filteredEngineEvents.isNotEmpty()) {
                    val campaignShown = show(event)
                    if (campaignShown == true) {
                        // For campaignId "c7" the key is "c7CampaignShown:", the same key
                        // onEventCreated checks, so this campaign is not queued again.
                        val shownKey = "${event.campaignId}CampaignShown:"
                        defaultEventDao.setValue(true, shownKey, true).first()
                        defaultEventDao.clearTriggeredEvents().first()
                        val lastTimeKey = "${event.campaignId}CampaignLastShownTime:"
                        // Stored in whole seconds since the epoch, not milliseconds.
                        val lastTimeValue = Calendar.getInstance().timeInMillis / 1000
                        defaultEventDao.setValue(true, lastTimeKey, "$lastTimeValue").first()
                    }
                }
            }
        }
    }

    override suspend fun onEventCreated(event: DefaultEvent) {
        coroutineScope.async(Dispatchers.IO) {
            val campaignShown =
                defaultEventDao.getValue("${event.campaignId}CampaignShown:").first()
            // Any stored shown value blocks the insert; only a missing key lets the trigger
            // through.
            if (campaignShown == null) {
                defaultEventDao.insertEvent(event.campaignId!!, event.eventType!!).first()
            }
        }.await()
    }

    override suspend fun refreshEvents() {
        val lastDownloadTime = defaultEventDao.getLastDownloadTime().first()
        // The check is strict: a gap of exactly 43,200,000 ms still returns without fetching.
        if (System.currentTimeMillis() - lastDownloadTime <= TWELVE_HOURS) return
        campaignManager.fetchCampaigns().first()
    }

    private suspend fun show(defaultEvent: DefaultEvent): Boolean {
        val formFlow = campaignService.getCampaignForm(defaultEvent.formId!!, ConcurrentHashMap())
        // Any failure of the form fetch, or a null form, makes show return false, so no shown
        // marker is written.
        val campaigns = try {
            formFlow.first()
        } catch (e: Throwable) {
            null
        } ?: return false
        val formModel = campaigns.copy(
            isFooterLogoClickable = internalSettings.footerLogoClickable,
            position = if (defaultEvent.position == "top") {
                BannerPosition.TOP
            } else {
                BannerPosition.BOTTOM
            }
        )

        internalSettings.theme?.let {
            formModel.mergeTheme(it)
        }

        var campaignShown = false
        // Display runs on the main thread, and its result is copied out through campaignShown.
        withContext(Dispatchers.Main) {
            // The platform name of this build is "sdk", so the unity path is never taken
            if ("sdk" == "unity") {
                campaignShown = true
                internalSettings.campaignDisplayListener?.onCampaignDisplay(formModel, defaultEvent.campaignId!!)
            } else {
                campaignShown = campaignManager.displayCampaign(formModel, defaultEvent.campaignId!!, null)
            }
        }
        return campaignShown
    }

    companion object {
        /**
         * 12 h × 3,600 s × 1,000 ms.
         */
        private const val TWELVE_HOURS = 43_200_000L
    }
}
