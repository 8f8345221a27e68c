// Stand-in for the feedback SDK (not served): its campaigns come from the app's own feedback data
// (each active campaign: an app event and the form it opens); a campaign form shows as a dialog.
package com.lorrovia.sdk.ubform.sdk.campaign

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEvent
import com.lorrovia.sdk.ubform.sdk.form.g
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.norsazo.persistance.repository.FeedbackRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CampaignManager(private val context: Context, private val defaultEventDao: DefaultEventDao) {

    fun fetchCampaigns(): Flow<List<DefaultEvent>> = flow {
        val campaigns = FeedbackRepository.getInstance(context).getAllActiveCampaignList().blockingFirst()
            .filter { it.eventName != null && it.formName != null }
            .map { DefaultEvent(it.formName, it.formName, "bottom", it.eventName) }
        defaultEventDao.saveCampaigns(campaigns, System.currentTimeMillis())
        emit(campaigns)
    }

    /** Shows the form over the app; null takes the fragment manager the app gave the SDK. */
    fun displayCampaign(form: FormModel, campaignId: String, fragmentManager: FragmentManager?): Boolean {
        val manager = fragmentManager ?: LorroviaInternal.getInstance().fragmentManager ?: return false
        if (manager.isStateSaved) {
            return false
        }
        g.newInstance(form).show(manager, "lorroviaCampaign")
        return true
    }
}
