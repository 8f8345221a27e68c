/*
 * Decides whether a targeting check passes by comparing occurrences plus one with a percentage.
 * The percentage is either given or drawn at random, and the boolean result is stored under a
 * "Targeting:" key.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import kotlinx.coroutines.flow.first

internal suspend fun TargetingEvaluation.targetingDeferred(
    order: Int,
    percentage: Int,
    occurrences: Int
): Boolean {
    val key = "Targeting:$prefix$order"
    // A percentage of 1000 draws a random percentage instead of using the given one
    return when {
        percentage != 1000 -> {
            // For example, with percentage 3 and occurrences 2, 3 > 3 is false. With occurrences 3
            // the result is true.
            val default = occurrences + 1 > percentage
            defaultEventDao.saveValue(true, key, "$default").first()
            return default
        }
        else -> {
            // A stored positive result is kept on later evaluations
            val sticky = defaultEventDao.getValue(key).first()?.toBoolean()
            if (sticky == true) {
                defaultEventDao.updatePercentage(0, prefix).first()
                true
            } else {
                // Draws a value from 1 to 100 inclusive and passes it to updatePercentage before
                // the comparison.
                val calculatedPercentage = (1..100).random()
                defaultEventDao.updatePercentage(calculatedPercentage, prefix).first()
                val defaulted = occurrences + 1 > calculatedPercentage
                defaultEventDao.saveValue(true, key, "$defaulted").first()
                return defaulted
            }
        }
    }
}
