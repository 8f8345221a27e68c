/*
 * Carries the prefix, DAO and scope that targetingDeferred uses to read and write its stored
 * result and percentage.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.EvaluationModel
import kotlinx.coroutines.CoroutineScope

internal class TargetingEvaluation(
    val prefix: String?,
    model: EvaluationModel?,
    val defaultEventDao: DefaultEventDao,
    val coroutineScope: CoroutineScope
) : Evaluation
