package app.ui.listeners;

import app.ui.handlers.ConsentPreferenceDialog;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsazo.adapters.ProductFilterAdapter;
import com.norsazo.views.fragments.products.ProductFilterFragment;

import java.util.Objects;

/**
 * One click listener for two screens; mode picks the branch and the Object fields are cast to
 * match it.
 */
public final class PreferenceOptionClickListener implements View.OnClickListener {
    public final Object owner;      // ConsentPreferenceFragment or ProductFilterAdapter.FilterViewHolder
    public final Object viewHolder; // ConsentPreferenceDialog or filter group label
    public final Object dialog;     // ConsentPreferenceFragment.PreferenceItemViewHolder or filter label
    public final int mode;          // 0 = ConsentPreferenceFragment, otherwise ProductFilterAdapter

    public PreferenceOptionClickListener(
            Object owner,
            final Object viewHolder,
            final Object dialog,
            final int mode) {
        this.owner = owner;
        this.viewHolder = viewHolder;
        this.dialog = dialog;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        if (mode == 0) {
            ConsentPreferenceFragment consentPreferenceFragment = (ConsentPreferenceFragment) owner;
            ConsentPreferenceDialog consentPreferenceDialog = (ConsentPreferenceDialog) viewHolder;
            ConsentPreferenceFragment.PreferenceItemViewHolder itemViewHolder = (ConsentPreferenceFragment.PreferenceItemViewHolder) dialog;
            // Guards against showing the same dialog instance twice, which FragmentManager rejects
            // while it is already added.
            if (!consentPreferenceDialog.isAdded()) {
                Bundle bundle = new Bundle();
                bundle.putParcelableArrayList("CUSTOM_PREF_ARRAY", consentPreferenceFragment.customPrefArray);
                bundle.putString("ITEM_LABEL", consentPreferenceFragment.itemLabel);
                bundle.putString("ITEM_DESC", consentPreferenceFragment.itemDesc);
                // Adapter position is read at click time, so it reflects the row's current place
                // in the list.
                bundle.putInt("ITEM_POSITION", itemViewHolder.getAdapterPosition());
                bundle.putString("DESC_TEXT_COLOR", consentPreferenceFragment.descTextColor);
                // Title colour is always passed as null here.
                bundle.putString("TITLE_TEXT_COLOR", null);
                bundle.putBoolean("PURPOSE_TOGGLE_STATE", consentPreferenceFragment.purposeToggleState);
                consentPreferenceDialog.setArguments(bundle);
                consentPreferenceDialog.purposeData = consentPreferenceFragment.purposeData;
                consentPreferenceDialog.position = consentPreferenceFragment.position;
                // requireNonNull makes a missing host fail at once with NullPointerException
                // rather than inside show().
                FragmentActivity hostActivity = (FragmentActivity) consentPreferenceFragment.host;
                Objects.requireNonNull(hostActivity);
                consentPreferenceDialog.show(hostActivity.getSupportFragmentManager(),
                        "OT_CONSENT_PREF_OPTION_FRAGMENT_TAG");
            }
        } else {
            ProductFilterAdapter.FilterViewHolder filterViewHolder = ((ProductFilterAdapter.FilterViewHolder) owner);
            final String filterGroupLabel = (String) viewHolder;
            final String filterLabel = (String) dialog;
            // The fragment is reached through the holder's adapter field, which must hold a
            // ProductFilterFragment.
            ProductFilterFragment productFilterFragment = (ProductFilterFragment)
                    filterViewHolder.adapter;

            // Toggles the label's selection, then reloads products with the full updated filter
            // set, so each click triggers a fetch.
            productFilterFragment.filterData.changeSelectedStatus(filterGroupLabel, filterLabel);
            productFilterFragment.fetchFilteredProducts(productFilterFragment.filterData.getSelectedFilterParams());
        }
    }
}
