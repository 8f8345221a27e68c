/*
 * Handles the consent switch of a VendorDetailsFragment: on each toggle it reads and trims the
 * vendor id from the fragment's consentJson and writes the new state through the fragment's sdk,
 * passing "google" as the first argument.
 */
package app.consent.banner.tv;

import android.widget.CompoundButton;

import app.events.UiEvent;
import app.events.UiEventListener;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

public final class VendorSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final VendorDetailsFragment owner;

    public VendorSwitchListener(VendorDetailsFragment fragment) {
        super();
        this.owner = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        VendorDetailsFragment  fragment = owner;
        // JSONObject.optString returns an empty string for a missing id, so trim never sees null.
        String id = fragment.consentJson.optString("id").trim();
        fragment.sdk.updateVendorConsent("google", id, isChecked);
        // The consent update above runs on every toggle; the UI event, type 15 with value 1 or 0,
        // is sent only when ignoreFocusChange is true.
        if (fragment.ignoreFocusChange) {
            UiEvent uiEvent = new UiEvent(15);
            uiEvent.vendorId = id;
            uiEvent.value = isChecked ? 1 : 0;
            UiEventListener listener = fragment.eventSender;
            if (listener != null) {
                listener.onUiEvent(uiEvent);
            }
            else {

                OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
            }
        }
        fragment.navigationListener.getClass();
    }
}
