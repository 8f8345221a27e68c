package app.consent.banner.tv

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.norsazo.framework.base.CarouselMessageFragment

/**
 * Dispatches on kind, and target must have the type that kind casts to, or run() throws
 * ClassCastException.
 */
class MultiTaskRunnable(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {

    override fun run() {
        when (kind) {
            // The second dot: the last page, as the next button shows it.
            2 -> {
                val carousel = target as CarouselMessageFragment
                if (carousel.viewPager != null) {
                    carousel.viewPager.setCurrentItem(1, false)
                    carousel.viewPager.adapter?.notifyDataSetChanged()
                    carousel.updateDots(1)
                    carousel.nextButton.text = CarouselMessageFragment.okLabel
                    carousel.arrowImage.visibility = View.INVISIBLE
                    carousel.preferences.setBoolean("ARWallTypeClose", true)
                    carousel.closeButton.visibility = View.VISIBLE
                }
            }
            4 -> {
                val carousel = target as CarouselMessageFragment
                val viewPager = carousel.viewPager
                if (viewPager != null) {
                    if (viewPager.adapter != null) {
                        // The pager adapter is swapped only when one is already attached.
                        carousel.viewPager.adapter = carousel.messageAdapter
                    }
                    carousel.viewPager.setCurrentItem(0, false)
                    carousel.viewPager.adapter?.notifyDataSetChanged()
                    carousel.updateDots(0)
                    carousel.nextButton.text = CarouselMessageFragment.nextLabel
                    carousel.arrowImage.visibility = View.VISIBLE
                    carousel.preferences.setBoolean("ARWallTypeClose", true)
                    // The flag is read back to decide whether the hint stays visible
                    val visibility = if (!carousel.preferences.getBoolean("ARWallTypeClose", false)) View.INVISIBLE else View.VISIBLE
                    carousel.closeButton.visibility = visibility
                }
            }
        }
    }
}
