// Parked, not built: first-commit lines cut from src/main/java/app/ui/listeners/PurposeAndCartClickListener.java because they can't compile against the
// served libraries: library code the shrinker merged into this app class, or calls under shrunk library names that the build replaced.

// first commit, lines 5-6
import app.ui.handlers.PurposeListAdapter;
import app.ui.utils.FeatureFlagUtils;

// first commit, lines 20-20
import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

// first commit, lines 55-91
        // MODE 0: Purpose checkbox logic
        if (mode == 0) {
            PurposeListFragment purposeListFragment = (PurposeListFragment) owner;
            PurposeListFragment.PurposeViewHolder purposeViewHolder = ((PurposeListFragment.PurposeViewHolder) holder);
            // The three extras are cast to String: the toggle-on colour, the toggle-off colour and
            // the purpose id.
            String toggleOn = (String) firstField;
            String toggleOff = (String) secondArg;
            String purposeId = (String) thirdArg;

            // The checkbox has already flipped by the time onClick runs, so isChecked() is the new
            // state the user chose.
            boolean checked = purposeViewHolder.checkBox.isChecked();
            // Both strings must be parseable colors, otherwise Color.parseColor throws
            // IllegalArgumentException on every click.
            FeatureFlagUtils.applyToggleColors(
                    purposeViewHolder.checkBox,
                    Color.parseColor(toggleOn),
                    Color.parseColor(toggleOff)
            );

            // Colours are applied before the add or remove, so they update even on a repeated
            // check.
            if (checked) {
                // Keeps selectedPurposes free of duplicates; a repeated check leaves the list and
                // adapter untouched and logs nothing.
                if (purposeListFragment.selectedPurposes.contains(purposeId)) return;
                // The adapter gets an unmodifiable view of the same list, so it sees later adds
                // and removes but cannot change the list itself.
                purposeListFragment.selectedPurposes.add(purposeId);
                ((PurposeListAdapter) purposeListFragment.adapterRef).selectedPurposes =
                        Collections.unmodifiableList(purposeListFragment.selectedPurposes);
                OTLogger.a(4, "OTPurposeListAdapter", UrlUtils.concatStrings("onClick add:", purposeId));
            } else {
                // remove returns false when the ID was not present; that status is only logged,
                // the adapter is refreshed either way.
                boolean su = purposeListFragment.selectedPurposes.remove(purposeId);
                ((PurposeListAdapter) purposeListFragment.adapterRef).selectedPurposes =
                        Collections.unmodifiableList(purposeListFragment.selectedPurposes);
                OTLogger.a(4, "OTPurposeListAdapter", "onClick remove:" + purposeId + ", status : " + su);
            }
            // Mode 0 returns here, so no later mode handling runs.
            return;
        }
