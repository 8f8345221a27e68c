/*
 * Runs a task chosen by type: type 0 passes arg2 as a success to the OTCallback in arg1, type 2
 * moves a ViewPager to a fragment's launch page, and other types do nothing.
 */
package app.events

import androidx.viewpager.widget.ViewPager
import com.norsazo.views.fragments.colours.ColourHomeFragment
import com.onetrust.otpublishers.headless.Public.OTCallback
import com.onetrust.otpublishers.headless.Public.Response.OTResponse

class CallbackRunnable(@JvmField val type: Int, @JvmField val arg1: Any?, @JvmField val arg2: Any?): Runnable {
    override fun run() {
        when (type) {
            0 -> (arg1 as OTCallback).onSuccess(arg2 as OTResponse)
            2 -> {
                val fragment = arg1 as ColourHomeFragment
                val pager = arg2 as ViewPager
                if (fragment.arguments!!.containsKey("launch_page") && !fragment.launchPageHandled) {
                    val launchPage = fragment.arguments!!.getString("launch_page", "")
                    val pageKeys = fragment.pagerAdapter.titles
                    val index = if (pageKeys != null) pageKeys.indexOf(launchPage) else 0
                    val selectedTab = fragment.selectedTab
                    // A selectedTab above 0 wins; otherwise the pager goes to the launch page's
                    // index in titles, or to 0 when titles is null.
                    pager.setCurrentItem(if (selectedTab > 0) selectedTab else index)
                    // The launch page is opened directly only when the pager ends up on page 0.
                    if (pager.currentItem == 0) {
                        fragment.openLaunchPage(launchPage)
                    }
                }
            }
        }
    }
}
