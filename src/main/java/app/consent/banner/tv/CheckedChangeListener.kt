package app.consent.banner.tv

import android.text.TextUtils
import android.widget.CompoundButton
import app.ui.events.UiEvent
import app.ui.handlers.IabVendorDetailsFragment
import app.ui.theme.SwitchColorHelper
import com.norsazo.entity.stores.StoreSubFilter
import com.norsazo.views.fragments.newsLetter.NewsLetterBottomSheetFragment
import com.norsazo.views.fragments.stores.StoreFilterFragment
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger

/**
 * Dispatches on kind. Kind 4 and any value above it handle a store filter chip whose tag holds the
 * filter code.
 */
class CheckedChangeListener(@JvmField val target: Any, @JvmField val kind: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (kind) {
            0 -> {
                val fragment = target as VendorDetailsFragment
                // The trim drops leading and trailing characters up to and including a space, such
                // as tabs and newlines, before the id is used.
                val vendorId = fragment.vendorJson.optString("id").trim { it <= ' ' }
                fragment.otPublishersHeadlessSDK.updateVendorLegitInterest(vendorId, isChecked)
                // The consent update above always happens. The UI event is extra and is sent only
                // when sendUiEvents is on, with status 1 for checked and 0 for unchecked.
                if (fragment.sendUiEvents) {
                    val event = UiEvent(16)
                    event.itemId = vendorId
                    event.status = if (isChecked) 1 else 0
                    val listener = fragment.eventListener
                    if (listener != null) {
                        listener.onUiEvent(event)
                    } else {
                        // Level 6 is Android's ERROR priority. The event is dropped instead of
                        // queued.
                        OTLogger.a(
                            6, "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                        )
                    }
                }
            }
            1 -> {
                val details = target as IabVendorDetailsFragment
                details.otPublishersHeadlessSDK.updateVendorConsent("iab", details.vendorId, isChecked)
                SwitchColorHelper.setSwitchColors(
                    details.appContext,
                    details.vendorConsentSwitch,
                    details.switchTrackColor,
                    if (isChecked) details.switchOnColor else details.switchOffColor
                )
            }
            2 -> {
                val bacsView = target as com.adyen.checkout.bacs.l
                (bacsView.component as com.adyen.checkout.bacs.a_2).i.f = isChecked
                val errorView = bacsView.c.l
                // The error view is visible (0) while the box is unchecked and gone (8) once it is
                // checked.
                errorView.visibility = if (!isChecked) 0 else 8
                bacsView.h()
            }
            3 -> {
                val fragment = target as NewsLetterBottomSheetFragment
                if (isChecked) {
                    // Checking hides a showing error, but unchecking does not bring it back.
                    // validateForm runs on every change either way.
                    if (fragment.binding.errorText.visibility == 0) {
                        fragment.binding.errorText.visibility = 8
                    }
                }
                fragment.validateForm()
            }
            else -> {
                val fragment = target as StoreFilterFragment
                val code = buttonView.tag.toString()
                var filter: StoreSubFilter? = null
                for (candidate in fragment.subFilters) {
                    if (TextUtils.equals(candidate.code, code)) {
                        filter = candidate
                        break
                    }
                }
                val selected = fragment.findSelectedFilter(filter)
                if (selected != null) {
                    fragment.selectedFilters.remove(selected)
                } else {
                    fragment.selectedFilters.add(filter)
                }
                // Apply is enabled after any toggle, even if the selection now matches what was
                // applied before.
                fragment.binding.applyButton.isEnabled = true
            }
        }
    }
}
