/*
 * Gson reads the top-level feedback object into two lists: passiveFeedbackForms of Feedback and
 * activeCampaigns of ActiveCampaign. The field names are the JSON keys, and each list is null when
 * its key is absent.
 */
package com.norsazo.entity.feedback;

import java.util.List;

/**
 * Root of the feedback market-data file.
 */
public class FeedbackMaster {
    private List<Feedback> passiveFeedbackForms;
    private List<ActiveCampaign> activeCampaigns;

    public List<Feedback> getPassiveFeedbackForms() {
        return passiveFeedbackForms;
    }

    public void setPassiveFeedbackForms(List<Feedback> passiveFeedbackForms) {
        this.passiveFeedbackForms = passiveFeedbackForms;
    }

    public List<ActiveCampaign> getActiveCampaigns() {
        return activeCampaigns;
    }

    public void setActiveCampaigns(List<ActiveCampaign> activeCampaigns) {
        this.activeCampaigns = activeCampaigns;
    }
}
