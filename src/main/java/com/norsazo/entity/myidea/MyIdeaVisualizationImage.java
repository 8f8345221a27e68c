/*
 * Plain holder for an image that belongs to a visualization: its own int id, a boxed Long link to
 * a visualization id, an image path and a timestamp, with only getters and setters.
 */
package com.norsazo.entity.myidea;

public class MyIdeaVisualizationImage {
    private int myIdeaVisualizationImageId;
    /**
     * Boxed Long, so it stays null until set, unlike the primitive fields, which default to 0.
     */
    private Long myIdeaVisualizationId;
    private String imagePath;
    private long timeStamp;


    public MyIdeaVisualizationImage() {
    }

    public String getImagePath() {
        return imagePath;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public int getMyIdeaVisualizationImageId() {
        return myIdeaVisualizationImageId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMyIdeaVisualizationId(Long ideaNameId) {
        this.myIdeaVisualizationId = ideaNameId;
    }

    public void setMyIdeaVisualizationImageId(int myIdeaVisualizationImageId) {
        this.myIdeaVisualizationImageId = myIdeaVisualizationImageId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
