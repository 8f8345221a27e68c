package app.ui.handlers;

import app.consent.banner.tv.TvConsentDialogFragment;
import app.events.UiEventListener;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.onetrust.otpublishers.headless.Public.DataModel.OTConfiguration;

/**
 * Builds the consent SDK's preference centre: its consent dialog opened on the preference centre.
 */
public final class PreferenceCenterHandler {
    public static BottomSheetDialogFragment createFragment(UiEventListener listener, OTConfiguration configuration) {
        TvConsentDialogFragment fragment = new TvConsentDialogFragment();
        // All three fields are set before the fragment is returned, so they are in place before
        // the caller shows it.
        fragment.eventSender = listener;
        fragment.otConfig = configuration;
        // Mode 1 opens the preference centre.
        fragment.startupMode = 1;
        return fragment;
    }
}
