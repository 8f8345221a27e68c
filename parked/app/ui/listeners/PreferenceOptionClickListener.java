// Parked, not built: first-commit lines cut from src/main/java/app/ui/listeners/PreferenceOptionClickListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 3-3
import app.ui.handlers.ConsentPreferenceDialog;

// first commit, lines 39-64
            ConsentPreferenceFragment consentPreferenceFragment = (ConsentPreferenceFragment) owner;
            /**
             * The parameter named viewHolder holds the dialog, and the one named dialog holds the
             * row holder.
             */
            ConsentPreferenceDialog consentPreferenceDialog = (ConsentPreferenceDialog) viewHolder;
            ConsentPreferenceFragment.PreferenceItemViewHolder itemViewHolder = (ConsentPreferenceFragment.PreferenceItemViewHolder) dialog;
            // Guards against showing the same dialog instance twice, which FragmentManager rejects
            // while it is already added.
            if (!consentPreferenceDialog.isAdded()) {
                // The bundle is built only while the dialog is not added, so an added dialog keeps
                // its earlier arguments.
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
                // purposeData and position are set as fields rather than in the bundle, so only
                // the bundle values survive when the framework recreates the dialog.
                consentPreferenceDialog.purposeData = consentPreferenceFragment.purposeData;
                consentPreferenceDialog.position = consentPreferenceFragment.position;
                // requireNonNull makes a missing host fail at once with NullPointerException
                // rather than inside show().
                FragmentActivity hostActivity = (FragmentActivity) consentPreferenceFragment.host;
                Objects.requireNonNull(hostActivity);
                consentPreferenceDialog.show(hostActivity.getSupportFragmentManager(),
                        "OT_CONSENT_PREF_OPTION_FRAGMENT_TAG");

// first commit, lines 66-66
        } else {

// first commit, lines 81-81
}
