// Stand-in for the feedback SDK (not served): hands out the feedback forms. Its server is not
// rebuilt: a form is known by the id the app's feedback data gives it.
package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CampaignService {
    private val forms = ConcurrentHashMap<String, FormModel>()

    fun getCampaignForm(formId: String, customData: ConcurrentHashMap<String, String>): Flow<FormModel?> = flow {
        emit(if (formId.isBlank()) null else forms.getOrPut(formId) { FormModel(formId) })
    }
}
