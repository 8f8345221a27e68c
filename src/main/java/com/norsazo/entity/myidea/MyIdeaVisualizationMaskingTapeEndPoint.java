/*
 * Stores one masking-tape line of a saved visualisation as start and end coordinates, plus its row
 * id and owning visualisation id. Only the two ids have @SerializedName keys. The four coordinates
 * use their field names as JSON keys.
 */
package com.norsazo.entity.myidea;

import com.google.gson.annotations.SerializedName;

/**
 * A masking-tape line of a saved visualisation (my_idea_visualization_masking_tape_points_table).
 */
public class MyIdeaVisualizationMaskingTapeEndPoint {
    @SerializedName("id")
    private int myIdeaVisualizationMaskingTapeId;
    /**
     * A boxed Long, so it can be null.
     */
    @SerializedName("my_idea_visualization_id")
    private Long myIdeaVisualizationId;
    /**
     * Doubles with no range check, so any value given is kept, negatives included.
     */
    private double startX;
    private double startY;
    private double endX;
    private double endY;

    public int getMyIdeaVisualizationMaskingTapeId() {
        return myIdeaVisualizationMaskingTapeId;
    }

    public void setMyIdeaVisualizationMaskingTapeId(int myIdeaVisualizationMaskingTapeId) {
        this.myIdeaVisualizationMaskingTapeId = myIdeaVisualizationMaskingTapeId;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public double getStartX() {
        return startX;
    }

    public void setStartX(double startX) {
        this.startX = startX;
    }

    public double getStartY() {
        return startY;
    }

    public void setStartY(double startY) {
        this.startY = startY;
    }

    public double getEndX() {
        return endX;
    }

    public void setEndX(double endX) {
        this.endX = endX;
    }

    public double getEndY() {
        return endY;
    }

    public void setEndY(double endY) {
        this.endY = endY;
    }
}
