// Stand-in for the feedback SDK (not served): the settings its campaign engine reads.
package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.sdk.campaign.CampaignDisplayListener
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme

interface LorroviaInternalInterface {
    val footerLogoClickable: Boolean
    val theme: LorroviaTheme?
    val campaignDisplayListener: CampaignDisplayListener?
}
