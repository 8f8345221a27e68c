/*
 * Plain holder for one visualization linked to an idea: its own int id, a nullable boxed idea id,
 * an image path, a timestamp and a list of uid strings. It has only getters and setters, and
 * setUids stores the passed list itself, so later changes to that list show through getUids.
 */
package com.norsazo.entity.myidea;

import java.util.List;

public class MyIdeaVisualization {

    private int myIdeaVisualizationId;
    /**
     * Integer rather than int so the link can be null instead of defaulting to 0.
     */
    private Integer myIdeaNameId;
    private String imagePath;
    private long timeStamp;
    private List<String> uids;


    public MyIdeaVisualization() {
    }


    public String getImagePath() {
        return imagePath;
    }

    public Integer getMyIdeaNameId() {
        return myIdeaNameId;
    }

    public int getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public List<String> getUids() {
        return uids;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMyIdeaNameId(Integer ideaNameId) {
        this.myIdeaNameId = ideaNameId;
    }

    public void setMyIdeaVisualizationId(int myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setUids(List<String> uids) {
        this.uids = uids;
    }
}
