/*
 * Carries the DAO and scope for timeSpentDeferred. Prefix and model are only constructor
 * parameters, so the extension cannot read them.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.EvaluationModel
import kotlinx.coroutines.CoroutineScope

internal class TimeSpentEvaluation(
    prefix: String?,
    model: EvaluationModel?,
    val defaultEventDao: DefaultEventDao,
    val coroutineScope: CoroutineScope
) : Evaluation
