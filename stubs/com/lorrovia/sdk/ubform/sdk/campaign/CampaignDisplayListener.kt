// Stand-in for the feedback SDK (not served): lets a host show campaign forms itself.
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.sdk.form.model.FormModel

interface CampaignDisplayListener {
    fun onCampaignDisplay(form: FormModel, campaignId: String)
}
