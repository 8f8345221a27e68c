/*
 * Robolectric tests of the rule evaluations that target feedback campaigns, each built for
 * campaign1 on a real DefaultEventDao and an unconfined coroutine scope. Each rule keeps its state
 * per order number, so the first call for a new order behaves as the first ever, whatever earlier
 * orders recorded.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import androidx.test.core.app.ApplicationProvider
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The targeting rules a feedback campaign is shown by. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EvaluationRulesTest {

    private val dao = DefaultEventDao(ApplicationProvider.getApplicationContext())
    /**
     * Unconfined runs launched work on the calling thread until its first suspension.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @After
    fun tearDown() {
        dao.close()
    }

    @Test
    fun firstLaunchHitsOncePerOrder() = runBlocking {
        val evaluation = FirstLaunchEvaluation("campaign1", null, dao, scope)
        assertTrue(evaluation.isFirstLaunchDeferred(0))
        assertFalse(evaluation.isFirstLaunchDeferred(0))
        // Order 1 has its own first-launch flag, untouched by the two calls for order 0.
        assertTrue(evaluation.isFirstLaunchDeferred(1))
    }

    @Test
    fun occurrencesAreCountedPerOrder() = runBlocking {
        val evaluation = OccurrenceEvaluation("campaign1", null, dao, scope)
        assertEquals(1, evaluation.occurrenceDeferred(0))
        assertEquals(2, evaluation.occurrenceDeferred(0))
        assertEquals(1, evaluation.occurrenceDeferred(1))
    }

    @Test
    fun timeSpentIsWholeSecondsSinceTheFirstLaunch() = runBlocking {
        // Stores a first-launch time 5000 ms in the past; first() waits for the write, and whole
        // seconds of the elapsed time give 5.
        dao.saveValue(true, DefaultEventDao.FIRST_LAUNCH_TIME, "${System.currentTimeMillis() - 5_000}").first()
        assertEquals(5L, TimeSpentEvaluation("campaign1", null, dao, scope).timeSpentDeferred())
    }

    @Test
    fun targetingHitsOnceTheOccurrencesPassThePercentageAndADrawnHitSticks() = runBlocking {
        val evaluation = TargetingEvaluation("campaign1", null, dao, scope)
        // With a percentage of 3, two occurrences do not pass it and three do.
        assertFalse(evaluation.targetingDeferred(0, 3, 2))
        assertTrue(evaluation.targetingDeferred(0, 3, 3))
        // 1000 draws a percentage from 1 to 100: 100 occurrences always pass it, and the hit is kept
        assertTrue(evaluation.targetingDeferred(1, 1000, 100))
        // Zero occurrences still hit, because the hit drawn for order 1 above is kept.
        assertTrue(evaluation.targetingDeferred(1, 1000, 0))
    }
}
