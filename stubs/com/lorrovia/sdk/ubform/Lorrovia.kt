// Stand-in for the feedback SDK (not served): the calls the app makes to show feedback forms.
package com.lorrovia.sdk.ubform

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrovia.sdk.ubform.sdk.form.g
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

object Lorrovia {
    private val closing = MutableLiveData<String>()

    /** The id of each form that closes. */
    val closingData: LiveData<String> get() = closing

    /** The form last handed to the app. */
    var currentForm: g? = null

    fun initialize(context: Context, appId: String, customData: Map<String, String>?, listener: y) {
        LorroviaInternal.getInstance().start(context, appId)
        listener.g()
    }

    fun setTheme(theme: LorroviaTheme) {
        LorroviaInternal.getInstance().theme = theme
    }

    fun updateFragmentManager(fragmentManager: FragmentManager) {
        LorroviaInternal.getInstance().fragmentManager = fragmentManager
    }

    fun preloadFeedbackForms(formIds: List<String>) {
        val internal = LorroviaInternal.getInstance()
        internal.coroutineScope.launch {
            for (formId in formIds) {
                internal.campaignService.getCampaignForm(formId, ConcurrentHashMap()).first()
            }
        }
    }

    /** Hands the form to the listener on the main thread, or tells it the form can't be had. */
    fun loadFeedbackForm(formId: String?, customData: Map<String, String>?, theme: LorroviaTheme?, listener: e) {
        val internal = LorroviaInternal.getInstance()
        internal.coroutineScope.launch(Dispatchers.Main) {
            val form = internal.campaignService.getCampaignForm(formId ?: "", ConcurrentHashMap(customData ?: emptyMap())).first()
            if (form == null) {
                listener.d()
            } else {
                val shown = form.copy()
                (theme ?: internal.theme)?.let { shown.mergeTheme(it) }
                val fragment = g.newInstance(shown)
                currentForm = fragment
                listener.f(fragment)
            }
        }
    }

    /**
     * Triggers the campaigns of the app's feedback data that wait for this app event; a campaign
     * shows its form once, until resetCampaignData.
     */
    fun sendEvent(context: Context, eventName: String) {
        val internal = LorroviaInternal.getInstance()
        val dispatcher = internal.dispatcher(context)
        val dao = internal.dao(context)
        internal.coroutineScope.launch {
            dispatcher.refreshEvents()
            for (campaign in dao.getCampaigns(eventName)) {
                dispatcher.onEventCreated(campaign)
            }
            dispatcher.onEventDisplay()
        }
    }

    fun onFormClosed(formId: String) {
        if (currentForm?.formId == formId) {
            currentForm = null
        }
        closing.postValue(formId)
    }

    /** Closes the form the app shows. */
    fun dismiss(context: Context) {
        currentForm?.close()
    }

    /** Lets campaigns that were shown or counted show again. */
    fun resetCampaignData(context: Context) {
        val internal = LorroviaInternal.getInstance()
        val dao = internal.dao(context)
        internal.coroutineScope.launch { dao.resetCampaignData() }
    }
}
