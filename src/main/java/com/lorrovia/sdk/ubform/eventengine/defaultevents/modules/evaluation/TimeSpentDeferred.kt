/*
 * Returns the whole seconds that have passed since the stored first launch time.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import kotlinx.coroutines.flow.first

internal suspend fun TimeSpentEvaluation.timeSpentDeferred(): Long {
    val firstLaunchTime = defaultEventDao.getFirstLaunchTime().first().toLong()
    val timeNowInMillis = System.currentTimeMillis()
    val timeSpentInMillis = timeNowInMillis.minus(firstLaunchTime)
    // Integer division drops the remainder, so 2500 ms gives 2.
    return timeSpentInMillis / 1000
}
