package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import kotlinx.coroutines.flow.first

internal suspend fun FirstLaunchEvaluation.isFirstLaunchDeferred(
    order: Int,
): Boolean {
    val key = "FirstLaunch:$prefix$order"
    val value = defaultEventDao.getValue(key).first()
    // A missing key means this order was never evaluated, so it counts as a first launch.
    val isFirstLaunch = value?.toBoolean() ?: true
    // Set the key to false so on the next launch it doesn't show a hit again
    defaultEventDao.saveValue(true, key, "false").first()
    return isFirstLaunch
}
