/*
 * Carries the prefix, DAO and scope that occurrenceDeferred reads. The model is only a constructor
 * parameter, not a property.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.EvaluationModel
import kotlinx.coroutines.CoroutineScope

internal class OccurrenceEvaluation(
    val prefix: String?,
    model: EvaluationModel?,
    val defaultEventDao: DefaultEventDao,
    val coroutineScope: CoroutineScope
) : Evaluation
