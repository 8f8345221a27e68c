package com.norsazo.viewmodels;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

/**
 * Activity-scoped state of the feedback campaigns: the campaign recorded by a screen and not yet
 * sent, so it survives a configuration change.
 */
public final class LorroviaViewModel extends AndroidViewModel {
    /**
     * Starts empty, with hasPending false: nothing waits until a screen records a campaign.
     */
    public String pendingCampaign = "";
    public boolean hasPending;

    public LorroviaViewModel(Application application) {
        super(application);
    }
}
