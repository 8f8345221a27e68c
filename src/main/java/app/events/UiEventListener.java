package app.events;

/**
 * The app's listener for events of the consent screens.
 */
public interface UiEventListener {
    /**
     * Called synchronously by AnalyticsTracker.dispatch, on whatever thread sent the event.
     */
    void onUiEvent(UiEvent event);
}
