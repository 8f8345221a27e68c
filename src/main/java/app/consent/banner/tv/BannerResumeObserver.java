/*
 * Watches the lifecycle of the VendorListFragment passed to its constructor. It acts only on
 * ON_RESUME, when it asks that fragment's viewModel to refresh; every other event passes without
 * effect.
 */
package app.consent.banner.tv;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Refreshes the fragment's view model whenever the lifecycle reaches ON_RESUME.
 */
public final class BannerResumeObserver implements LifecycleEventObserver {
    public final VendorListFragment fragment;

    public BannerResumeObserver(VendorListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        VendorListFragment fragment = this.fragment;
        int i = VendorListFragment.resumeCode;
        fragment.getClass();
        // A compareTo result of zero means the event is exactly ON_RESUME.
        if (event.compareTo(Lifecycle.Event.ON_RESUME) == 0) {
            fragment.viewModel.refresh();
        }
    }
}
