/*
 * Handles check changes for three different screens, chosen by kind, and casts target to the
 * fragment that kind expects; a mismatched target throws ClassCastException. Kind 0 saves a
 * vendor's legitimate-interest choice through the fragment's sdk and may report it as a UiEvent.
 * Kind 3 updates a newsletter form's terms error and its submit button. Every other kind toggles
 * one store sub-filter in the fragment's selected list and enables its button.
 */
package app.consent.banner.tv

import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import app.events.UiEvent
import com.norsazo.entity.stores.StoreSubFilter
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment
import com.norsazo.views.fragments.stores.StoreFilterFragment
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger

/**
 * Dispatches on kind. Any kind but 0 and 3 handles a store filter chip whose tag holds the
 * filter code.
 */
class CheckedChangeListener(@JvmField val target: Any, @JvmField val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as VendorDetailsFragment
                // The id has characters at or below a space trimmed from both ends, so padded JSON
                // values still match the vendor.
                val vendorId = fragment.consentJson.optString("id").trim { it <= ' ' }
                fragment.sdk.updateVendorLegitInterest(vendorId, isChecked)
                // The SDK update above always happens; the UI event is built and sent only when
                // this flag is set.
                if (fragment.ignoreFocusChange) {
                    val event = UiEvent(16)
                    event.itemId = vendorId
                    // Status is 1 when checked and 0 when unchecked.
                    event.status = if (isChecked) 1 else 0
                    val listener = fragment.eventSender
                    if (listener != null) {
                        listener.onUiEvent(event)
                    } else {
                        // When no listener is set, the change is logged at level 6 and the event
                        // is dropped; the SDK update still stands.
                        OTLogger.a(
                            6, "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                        )
                    }
                }
            }
            3 -> {
                val fragment = target as NewsLetterBottomSheetFragment
                if (isChecked) {
                    // The error is only hidden, on check; unchecking never shows it again here.
                    if (fragment.binding.termsErrorMessage.visibility == View.VISIBLE) {
                        fragment.binding.termsErrorMessage.visibility = View.GONE
                    }
                }
                // This runs on both check and uncheck, so the submit button follows the current
                // state.
                fragment.updateSubmitButton()
            }
            else -> {
                val fragment = target as StoreFilterFragment
                // A null tag becomes the string "null" through Kotlin's nullable toString.
                val code = buttonView.tag.toString()
                var filter: StoreSubFilter? = null
                // The first sub-filter whose code equals the tag wins; if none match, filter stays
                // null and is passed on as null.
                for (candidate in fragment.subFilters) {
                    if (TextUtils.equals(candidate.code, code)) {
                        filter = candidate
                        break
                    }
                }
                // This toggles the filter: one already selected is removed, otherwise it is added.
                val selected = fragment.findSelectedFilter(filter)
                if (selected != null) {
                    fragment.selectedFilters.remove(selected)
                } else {
                    fragment.selectedFilters.add(filter)
                }
                // The button is enabled after every toggle, even when the selection ends up empty.
                fragment.binding.button.isEnabled = true
            }
        }
    }
}
