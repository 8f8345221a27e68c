package com.norsazo.model;

/**
 * An idea name paired with the uid of a colour saved in it.
 */
public class MyIdeaWIthColorUid {
    /**
     * There is no constructor, so both fields are null until set.
     */
    private String ideaName;
    private String uid;

    public String getIdeaName() {
        return ideaName;
    }

    public void setIdeaName(String ideaName) {
        this.ideaName = ideaName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
