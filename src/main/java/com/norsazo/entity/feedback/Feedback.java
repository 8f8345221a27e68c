/*
 * Gson reads one passive form entry into this class by field name, pairing a screen name with a
 * form id. The id is a primitive int and reads as 0 when absent.
 */
package com.norsazo.entity.feedback;

/**
 * A passive feedback form and the screen it belongs to (feedback_table).
 */
public class Feedback {
    private int id;
    private String screenName;
    private String passiveFormId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getScreenName() {
        return screenName;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public String getPassiveFormId() {
        return passiveFormId;
    }

    public void setPassiveFormId(String passiveFormId) {
        this.passiveFormId = passiveFormId;
    }
}
