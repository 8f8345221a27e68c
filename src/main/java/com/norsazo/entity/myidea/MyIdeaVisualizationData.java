/*
 * Holds a saved visualisation's int id, its owning idea id and a time stamp;
 * MyIdeaVisualizationDetails returns that time stamp as its idea date.
 */
package com.norsazo.entity.myidea;

/**
 * The row of a saved visualisation: its id, idea and time.
 */
public class MyIdeaVisualizationData {
    private int id;
    /**
     * Kept as a String, while notes and products hold the idea id as an Integer.
     */
    private String myIdeaNameId;
    private long timeStamp;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public void setMyIdeaNameId(String myIdeaNameId) {
        this.myIdeaNameId = myIdeaNameId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
