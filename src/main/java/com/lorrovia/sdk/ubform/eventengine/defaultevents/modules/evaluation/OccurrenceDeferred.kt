/*
 * Increments and saves a counter for each prefix and order, then returns the new count.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import kotlinx.coroutines.flow.first

internal suspend fun OccurrenceEvaluation.occurrenceDeferred(
    order: Int,
): Int {
    val key = "Occurrence:$prefix$order"
    // With no stored value the count starts at 0, so the first call returns 1.
    val occurrences = defaultEventDao.getValue(key).first()?.toInt() ?: 0
    val newOccurrence = occurrences + 1
    defaultEventDao.saveValue(true, key, "$newOccurrence").first()
    return newOccurrence
}
