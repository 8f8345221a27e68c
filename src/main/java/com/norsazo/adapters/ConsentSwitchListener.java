/*
 * Reacts to a consent switch being toggled in a preference-centre row. It finds the row's JSON
 * entry in the adapter's consent data by the holder's current position, sends that entry's group
 * id and the new checked state to the adapter's consent SDK, and then recolours the switch. The
 * listener keeps references to the adapter and the holder, so it always reads the holder's
 * position at the moment of the toggle.
 */
package com.norsazo.adapters;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.CompoundButton;

import com.norsazo.pro.nl.sikkens.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConsentSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final PreferenceCenterAdapter adapter;
    public final PreferenceCenterAdapter.PreferenceViewHolder holder;

    public ConsentSwitchListener(PreferenceCenterAdapter adapter, PreferenceCenterAdapter.PreferenceViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        try {
            // This is read when the toggle happens, not when the listener is built, so it follows
            // the row if items have moved. A holder with no position gives -1, which the JSON
            // array rejects.
            int position = holder.getAdapterPosition();
            JSONObject object = adapter.consentData.getJSONObject(position);

            // Throws JSONException when the key is absent, so nothing after this runs and the
            // switch keeps its previous colours.
            String customGroupId = object.getString("CustomGroupId");
            adapter.oneTrustSdk.updatePurposeConsent(customGroupId, isChecked);

            // The thumb is tinted light grey in both states, and only the track colour marks the
            // state: accent when on, light grey when off.
            if (isChecked) {
                holder.consentSwitch.getThumbDrawable().setColorFilter(new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(adapter.context, R.color.light_grey_color), PorterDuff.Mode.SRC_IN));
                holder.consentSwitch.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(adapter.context, R.color.colorAccent), PorterDuff.Mode.SRC_IN));
            } else {
                holder.consentSwitch.getThumbDrawable().setColorFilter(new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(adapter.context, R.color.light_grey_color), PorterDuff.Mode.SRC_IN));
                holder.consentSwitch.getTrackDrawable().setColorFilter(new PorterDuffColorFilter(androidx.core.content.ContextCompat.getColor(adapter.context, R.color.light_grey), PorterDuff.Mode.SRC_IN));
            }

        } catch (JSONException e) {
            e.getMessage();
        }
    }
}
