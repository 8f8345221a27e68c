// Parked, not built: the whole of src/main/java/app/consent/banner/tv/BackgroundTaskRunner.kt (first commit), library code the shrinker
// merged into an app-named class with no app caller; it can't compile against the served libraries.

package app.consent.banner.tv

import app.consent.banner.tv.t
import app.consent.banner.tv.w
import android.app.job.JobParameters
import android.app.job.JobService
import android.content.SharedPreferences
import android.graphics.Typeface
import android.os.Process
import android.os.StrictMode
import android.util.Log
import android.view.View
import androidx.fragment.app.strictmode.Violation
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.firebase.concurrent.h_2
import java.util.Timer
import java.util.TimerTask
import org.json.JSONObject

/**
 * Shared runnable; kind selects the work, and target and argument must have the types that kind
 * casts them to.
 */
class BackgroundTaskRunner(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val argument: Any?
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                var vendorTask: t = target as t
                var response: retrofit2.z<*> = argument as retrofit2.z<*>
                try {
                    // A null body leaves the disclosure data and U unchanged.
                    if (response.b != null) {
                        var jsonobject: JSONObject? = JSONObject(response.b as String)
                        var vendordisList: JSONObject? =
                            vendorTask.a_5.d0(a.a.a.a.b.d.b.e.a(), jsonobject)
                        var tvconsentmanager: w? = vendorTask.a_5
                        // U is set to 1 only after the disclosure list has been stored.
                        tvconsentmanager!!.A.a_5 = vendordisList
                        tvconsentmanager.U = 1
                    }
                } catch (exception: Exception) {
                    a.a.a.a.a.c.d_2.a(
                        exception,
                        a.a.a.a.a.c.a_2.e("Error while fetching IAB Vendor Disclosure details:  "),
                        6,
                        "TV Vendor"
                    )
                }
                return
            }

            1 -> {
                (target as androidx.core.content.res.g.e).d(argument as Typeface?)
                return
            }

            2 -> {
                // Both casts run first, so a wrong type fails with ClassCastException before the
                // throw.
                target as androidx.fragment.app.strictmode.b_2.c_2

                var violation: Violation = argument as Violation
                // This path always ends in a NullPointerException.
                throw NullPointerException()
            }

            3 -> {
                var accessTokenAppId: com.facebook.appevents.a_2 = target as com.facebook.appevents.a_2
                var appEvents: com.facebook.appevents.u = argument as com.facebook.appevents.u

                // Skipped entirely when the crash shield has disabled this class; any throwable is
                // handed to the shield instead of escaping.
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.i_2::class.java)) {
                    try {
                        com.facebook.appevents.j.b(accessTokenAppId, appEvents)
                    } catch (exp_facebook_handler: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(
                            com.facebook.appevents.i_2::class.java,
                            exp_facebook_handler
                        )
                    }
                }
                return
            }

            4 -> {
                var key: String = target as String
                var value: String = argument as String
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.v::class.java)) {
                    try {
                        // Initialisation runs once on first use, guarded by the d flag.
                        if (!com.facebook.appevents.v.d.get())
                            com.facebook.appevents.v.a.b()
                        // A still-null preferences object after initialisation throws, and the
                        // shield catches it.
                        var sharedpreferences: SharedPreferences =
                            com.facebook.appevents.v.c
                                ?: throw UninitializedPropertyAccessException("sharedPreferences")
                        var editor: SharedPreferences.Editor? = sharedpreferences.edit()
                        // apply writes asynchronously, so a read right after may not see the value
                        // on disk yet.
                        editor?.putString(key, value)?.apply()

                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(
                            com.facebook.appevents.v::class.java,
                            throwable
                        )
                    }
                }
                return
            }

            5 -> {
                var viewIndexer: com.facebook.appevents.codeless.f_2 =
                    target as com.facebook.appevents.codeless.f_2
                var timertask: TimerTask? = argument as TimerTask?
                if (!com.facebook.internal.instrument.crashshield.a_2.b(com.facebook.appevents.codeless.f_2::class.java)) {
                    try {
                        try {
                            // Any earlier timer is cancelled first so only one indexing task
                            // repeats at a time.
                            if (viewIndexer.c != null) {
                                viewIndexer.c!!.cancel()
                            }
                            viewIndexer.d = null
                            var timer: Timer? = Timer()
                            // Runs the task at once, then every 1000 ms until the next call
                            // replaces the timer.
                            timer!!.scheduleAtFixedRate(timertask, 0L, 1000L)
                            viewIndexer.c = timer
                        } catch (exp_facebook_viewindexing2: java.lang.Exception) {
                            var tag: String? = com.facebook.appevents.codeless.f_2.e_3
                            var message: String = "Error scheduling indexing job"
                            Log.e(tag, message, exp_facebook_viewindexing2)
                        }
                    } catch (throwable: Throwable) {
                        com.facebook.internal.instrument.crashshield.a_2.a(
                            com.facebook.appevents.codeless.f_2::class.java,
                            throwable
                        )
                    }
                }
                return
            }

            6 -> {
                var jobservice: JobService = target as JobInfoSchedulerService
                var jobparameters: JobParameters? = argument as JobParameters?
                var flag: Boolean = false
                // false asks the scheduler not to reschedule this job.
                jobservice.jobFinished(jobparameters, flag)
                return
            }

            7 -> {

                var threadSettings: com.google.firebase.concurrent.a_2 =
                    target as com.google.firebase.concurrent.a_2
                var runnable1: Runnable = argument as Runnable
                // Priority and the optional StrictMode policy are applied to the current thread
                // before the wrapped runnable runs.
                Process.setThreadPriority(threadSettings.c)
                var strictmode_threadpolicy: StrictMode.ThreadPolicy? = threadSettings.d

                if (strictmode_threadpolicy != null)
                    StrictMode.setThreadPolicy(strictmode_threadpolicy)
                runnable1.run()
                return
            }

            8 -> {
                var runnable: Runnable = target as Runnable
                var callback: h_2.b_2 = argument as h_2.b_2
                try {
                    runnable.run()
                } catch (exception: Exception) {
                    (callback as h_2.a).a(exception)
                    throw exception
                }
                return
            }

            9 -> {
                var player: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.i_2 =
                    target as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.i_2
                var playbackQuality: com.pierfrancescosoffritti.androidyoutubeplayer.core.player.a_2 =
                    argument as com.pierfrancescosoffritti.androidyoutubeplayer.core.player.a_2
                val iterator = player.a.listeners.iterator()

                // Every registered listener gets the same playback quality.
                while (iterator.hasNext()) {
                    iterator.next().g(player.a.instance, playbackQuality)
                }
                return
            }

            else -> {
                var pageView: com.lorrovia.sdk.ubform.sdk.page.view.d_2 =
                    target as com.lorrovia.sdk.ubform.sdk.page.view.d_2
                var view: View = argument as View
                // Scrolls horizontally to 0 and vertically to the top edge of the given view
                // within its parent.
                pageView.`getScrollView$ubform_sdkRelease`().smoothScrollTo(0, view.top)
                return
            }
        }
    }
}
