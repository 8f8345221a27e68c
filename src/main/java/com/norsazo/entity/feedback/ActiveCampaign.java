/*
 * Gson reads one active campaign object into this class by matching field names to JSON keys. Each
 * campaign pairs an event name with the name of the form to show.
 */
package com.norsazo.entity.feedback;

/**
 * A feedback form shown when an event happens (active_campaign_table).
 */
public class ActiveCampaign {
    /**
     * A primitive int, so it reads as 0 when the key is absent.
     */
    private int id;
    private String eventName;
    private String formName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }
}
