/*
 * Reacts to the newsletter consent checkbox of a NewsLetterBottomSheetFragment; kind is ignored,
 * so every value takes the same branch.
 */
package app.consent.banner.tv

import android.view.View
import android.widget.CompoundButton
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger
import com.onetrust.otpublishers.headless.Public.OTPublishersHeadlessSDK
import org.json.JSONObject

class NewsLetterConsentListener(@JvmField val target: Any?, @JvmField val kind: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, flag: Boolean) {
        when (kind) {
            else -> {
                var newsLetterFragment: NewsLetterBottomSheetFragment = target as NewsLetterBottomSheetFragment
                if (flag) {
                    // Checking the box hides a visible consent error, while unchecking never shows
                    // the error again here.
                    if (newsLetterFragment.binding.consentErrorMessage.visibility == View.VISIBLE) {
                        newsLetterFragment.binding.consentErrorMessage.visibility = View.GONE
                    }
                }
                // The submit button is refreshed on every change, whether checked or not.
                newsLetterFragment.updateSubmitButton()
                return
            }
        }
    }
}
