// Stand-in for the feedback SDK (not served): its state: the campaign store, the forms, the
// theme and where campaign forms are shown.
package com.lorrovia.sdk.ubform

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher.DefaultEventDispatcher
import com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher.EventDispatcher
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignDisplayListener
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignService
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import org.json.JSONObject

class LorroviaInternal private constructor() : LorroviaInternalInterface {
    override var footerLogoClickable: Boolean = false
    override var theme: LorroviaTheme? = null
    override var campaignDisplayListener: CampaignDisplayListener? = null

    var appId: String? = null
    var defaultEventDao: DefaultEventDao? = null
    var fragmentManager: FragmentManager? = null
    val campaignService = CampaignService()
    val coroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var eventDispatcher: EventDispatcher? = null

    fun dao(context: Context): DefaultEventDao =
        defaultEventDao ?: DefaultEventDao(context).also {
            defaultEventDao = it
            eventDispatcher = null
        }

    internal fun dispatcher(context: Context): EventDispatcher = eventDispatcher
        ?: DefaultEventDispatcher(campaignService, CampaignManager(context.applicationContext, dao(context)), coroutineScope, dao(context))
            .also { eventDispatcher = it }

    /** Starts the SDK for the app; the first start's time counts as the first launch. */
    fun start(context: Context, appId: String) {
        this.appId = appId
        val dao = dao(context)
        coroutineScope.launch {
            dao.saveValue(false, DefaultEventDao.FIRST_LAUNCH_TIME, "${System.currentTimeMillis()}").first()
        }
    }

    /** The feedback server is not rebuilt: a sent form's answer is kept on the device. */
    fun saveResponse(formId: String, rating: Int, comment: String) {
        val dao = defaultEventDao ?: return
        val response = JSONObject().put("rating", rating).put("comment", comment).toString()
        coroutineScope.launch { dao.saveValue(true, "Response:$formId", response).first() }
    }

    companion object {
        private val instance = LorroviaInternal()

        @JvmStatic
        fun getInstance(): LorroviaInternal = instance
    }
}
