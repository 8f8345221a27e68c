package app.events

import androidx.room.z
import androidx.viewpager.widget.ViewPager
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.facebook.b0
import com.facebook.t
import com.google.firebase.concurrent.h_2
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.c_2
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.i_2
import java.util.Collections
import java.util.concurrent.Callable

/**
 * Runnable whose type selects the task run with arg1 and arg2.
 */
class CallbackRunnable(@JvmField val type: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?): Runnable {
    override fun run() {
        when (type) {
            0 -> (arg1 as OTCallback).onSuccess(arg2 as OTResponse)
            1 -> {
                // This branch always throws after the cast; the empty list is discarded.
                arg1 as z
                Collections.emptyList<Any>()
                throw NullPointerException()
            }
            2 -> {
                val fragment = arg1 as ColourHomeFragment
                val pager = arg2 as ViewPager
                // Runs only once per fragment, guarded by launchPageHandled, and throws if the
                // fragment has no arguments.
                if (fragment.arguments!!.containsKey("launch_page") && !fragment.launchPageHandled) {
                    val launchPage = fragment.arguments!!.getString("launch_page", "")
                    val pageKeys = fragment.pagerAdapter.pageKeys
                    // indexOf returns -1 for an unknown page key; setCurrentItem then clamps it to
                    // the first page.
                    val index = if (pageKeys != null) pageKeys.indexOf(launchPage) else 0
                    val selectedTab = fragment.selectedTab
                    // A previously selected tab wins over the launch page.
                    pager.setCurrentItem(if (selectedTab > 0) selectedTab else index)
                    // Opening the page is left to the fragment only when the pager ends on the
                    // first item.
                    if (pager.currentItem == 0) {
                        fragment.openLaunchPage(launchPage)
                    }
                }
            }
            3 -> {
                val callback = arg1 as t.a_2
                arg2 as b0
                (callback as t.b_2).a()
            }
            4 -> {
                val task = arg1 as Callable<*>
                val completer = arg2 as h_2.b_2
                try {
                    // A task returning null is stored as a placeholder value so the future can
                    // still be completed.
                    val result = task.call()
                    val future = (completer as com.google.firebase.concurrent.`h_2$a`).`this$0`
                    val value = result ?: androidx.concurrent.futures.a_2.g
                    // The compare-and-set from null only succeeds if the future is still unset, so
                    // a second completion is ignored.
                    if (androidx.concurrent.futures.a_2.f.b(future, null, value)) {
                        androidx.concurrent.futures.a_2.k(future)
                    }
                } catch (e: Exception) {
                    (completer as com.google.firebase.concurrent.`h_2$a`).a(e)
                }
            }
            else -> {
                val bridge = arg1 as i_2
                val playerError = arg2 as c_2
                // Every listener receives the same error with the player instance.
                val iterator = bridge.a.getListeners().iterator()
                while (iterator.hasNext()) {
                    iterator.next().j(bridge.a.getInstance(), playerError)
                }
            }
        }
    }
}
