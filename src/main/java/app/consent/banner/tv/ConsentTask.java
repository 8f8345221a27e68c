/*
 * Saves consent off the main thread for the TV consent dialog. run() writes the stored action text
 * through the dialog's headless SDK. It then dispatches two UI events through the dialog's
 * listener: first one built from the stored code, then event 17 carrying the same text.
 */
package app.consent.banner.tv;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

import app.events.UiEvent;
import app.events.UiEventListener;
import app.consent.sdk.internal.ui.helper.AnalyticsTracker;

public final class ConsentTask implements Runnable {

    public final int taskType;

    public final int code;

    public final Object data;

    public final Object target;

    public ConsentTask(TvConsentDialogFragment tvConsentDialogFragment, String str, int i) {
        this.taskType = 0;
        this.target = tvConsentDialogFragment;
        this.data = str;
        this.code = i;
    }

    @Override
    public final void run() {
        // The only constructor takes a TvConsentDialogFragment and a String, so these casts match.
        // The SDK and listener are read from the dialog when run() executes, not when the task is
        // built.
        TvConsentDialogFragment tvConsentDialogFragment = (TvConsentDialogFragment) this.target;

        final String str = (String) this.data;

        final int i = this.code;

        final int bannerMode = TvConsentDialogFragment.MODE_BANNER;

        OTLogger.a(4, "OneTrust", "Saving Consent on BG thread");

        tvConsentDialogFragment.sdk.saveConsent(str);

        UiEvent uiEvent = new UiEvent(i);

        UiEventListener uiEventListener = tvConsentDialogFragment.eventSender;

        AnalyticsTracker.dispatch(uiEvent, uiEventListener);

        UiEvent uiEvent2 = new UiEvent(17);

        uiEvent2.data = str;

        UiEventListener uiEventListener2 = tvConsentDialogFragment.eventSender;

        AnalyticsTracker.dispatch(uiEvent2, uiEventListener2);
    }
}
