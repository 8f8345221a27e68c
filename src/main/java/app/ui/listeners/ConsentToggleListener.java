package app.ui.listeners;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.widget.CompoundButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.ContextCompat;

import com.norsazo.pro.nl.sikkens.R;
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.consent.sdk.internal.core.StringUtils;
import app.consent.sdk.internal.core.events.UiEvent;
import app.consent.ErrorLogger;
import app.consent.StringBuilderFactory;

/**
 * A listener for consent toggle events. This class is responsible for handling the changes in
 * consent status when a user toggles a consent option.
 */
public final class ConsentToggleListener implements CompoundButton.OnCheckedChangeListener {

    public final PreferenceCenterHolder owner;
    public final JSONObject groupJson;
    public final PreferenceCenterHolder.PurposeViewHolder holder;

    /**
     * Constructor for the ConsentToggleListener. This constructor is used to create an instance of
     * the listener with the necessary context and data.
     *
     * @param owner     The owner (PreferenceCenterHolder) of the listener.
     * @param groupJson The JSON data related to the group.
     * @param holder    The PurposeViewHolder associated with the consent purpose.
     */
    public ConsentToggleListener(PreferenceCenterHolder owner, JSONObject groupJson,
            PreferenceCenterHolder.PurposeViewHolder holder) {
        this.owner = owner;
        this.groupJson = groupJson;
        this.holder = holder;
    }

    /**
     * Callback method called when the consent toggle state changes.
     *
     * @param buttonView The CompoundButton representing the consent toggle.
     * @param isChecked  The current checked state of the toggle.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        PreferenceCenterHolder owner = this.owner;
        JSONObject groupJson = this.groupJson;
        PreferenceCenterHolder.PurposeViewHolder holder = this.holder;

        // A missing "CustomGroupId" throws JSONException before the consent manager is called, so
        // no consent change, no UI event and no tint change happen for that toggle.
        try {
            // Retrieve the custom group ID from the JSON data
            String customGroupId = groupJson.getString("CustomGroupId");

            // Update consent status in the consent manager
            owner.consentManager.updatePurposeConsent(customGroupId, isChecked);

            // Notify the UI event listener about the consent update
            UiEvent uiEvent = new UiEvent(7);
            uiEvent.groupId = customGroupId;
            // The event carries the new state as an int: 1 when the toggle was switched on, 0 when
            // switched off.
            uiEvent.value = isChecked ? 1 : 0;

            if (owner.listener != null) {
                owner.listener.onUiEvent(uiEvent);
            } else {
                // Reached only when the owner has no listener set; the consent update above has
                // already been applied, so only the UI event callback is lost.
                OTLogger.a(6, "OneTrust",
                        "Error on sending UI events, listener set was " + "found to be null.This could" + " " + "be " + "because the activity has been recreated. \n "
                                + "" + "Please" + " set listener to get UI event callbacks.");
            }

            // Update UI colors and tints based on consent status
            if (isChecked) {
                Context context = owner.context;
                SwitchCompat switchView = holder.switchView;
                // Toggle ON button color
                String isColor = owner.toggleTrackColor;
                String fgColor = owner.toggleThumbColorOn;
                // An empty or null track colour falls back to the light grey resource; a non-empty
                // value must be a format Color.parseColor accepts, since its
                // IllegalArgumentException is not caught here.
                switchView.getTrackDrawable().setTint(!StringUtils.isNullOrEmpty(isColor) ? Color.parseColor(isColor) : ContextCompat.getColor(context, R.color.light_greyOT));
                switchView.getThumbDrawable().setTint(!StringUtils.isNullOrEmpty(fgColor) ?  Color.parseColor(fgColor) : ContextCompat.getColor(context, R.color.contentTextColorOT));
            } else {
                Context context = owner.context;
                SwitchCompat switchView = holder.switchView;
                // Toggle OFF button color
                String isColor = owner.toggleTrackColor;
                // Only the thumb colour differs between the on and off branches; the track uses
                // the same colour in both states.
                String fgColor = owner.toggleThumbColorOff;
                switchView.getTrackDrawable().setTint(!StringUtils.isNullOrEmpty(isColor) ?  Color.parseColor(isColor) : ContextCompat.getColor(context, R.color.light_greyOT));
                // Same fallbacks as the on branch, so a null or empty off-thumb colour gives the
                // same default thumb tint as the on state.
                switchView.getThumbDrawable().setTint(!StringUtils.isNullOrEmpty(fgColor) ?   Color.parseColor(fgColor) : ContextCompat.getColor(context, R.color.contentTextColorOT));
            }
        } catch (JSONException e) {
            // Only JSON lookup errors are caught and logged; colour parsing and listener errors
            // propagate to the caller.
            ErrorLogger.logError(e,
                    StringBuilderFactory.create("Error while updating consent status "),
                    Log.ERROR,
                    "OTPCDetailsAdapter"
                    );
        }
    }
}
