/*
 * Holds the key prefix, DAO and coroutine scope that the first-launch extension reads to build its
 * "FirstLaunch:" key.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.EvaluationModel
import kotlinx.coroutines.CoroutineScope

internal class FirstLaunchEvaluation(
    val prefix: String?,
    model: EvaluationModel?,
    val defaultEventDao: DefaultEventDao,
    val coroutineScope: CoroutineScope
) : Evaluation
