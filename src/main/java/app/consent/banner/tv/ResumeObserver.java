/*
 * Listens to lifecycle events and, only when the owner it is registered with reaches ON_RESUME,
 * asks the host fragment's view model to refresh; every other event is ignored.
 */
package app.consent.banner.tv;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public final class ResumeObserver implements LifecycleEventObserver {
    public final VendorListFragment host;

    // Refreshes the host's content each time the lifecycle reaches ON_RESUME.
    @Override
    public final void onStateChanged(LifecycleOwner p0, Lifecycle.Event p1) {
        VendorListFragment host = this.host;
        // Enum compareTo returns zero only for the same constant, so this is an identity check on
        // the event.
        if (p1.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            host.viewModel.refresh();
        }
    }

    public ResumeObserver(VendorListFragment host) {
        this.host = host;
    }
}
