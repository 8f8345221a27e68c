package app.consent.sdk.internal.ui.helper;

import app.events.UiEvent;
import app.events.UiEventListener;

import com.onetrust.otpublishers.headless.Internal.Log.OTLogger;

/**
 * Hands the consent screens' events to the app's listener.
 */
public final class AnalyticsTracker {
    /** Without a listener the event is only logged. */
    public static void dispatch(UiEvent event, UiEventListener listener) {
        // The listener is called at once, on the caller's thread.
        if (listener != null) {
            listener.onUiEvent(event);
        } else {
            OTLogger.a(6, "OneTrust", "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks.");
        }
    }
}
