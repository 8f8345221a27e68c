/*
 * Ties the path of the photo behind a saved visualisation to that visualisation's id. The JSON
 * keys are fixed by @SerializedName, so the Java names can change without changing the JSON.
 */
package com.norsazo.entity.myidea;

import com.google.gson.annotations.SerializedName;

/**
 * The photo a saved visualisation was painted on (my_idea_visualization_original_image_table).
 */
public class MyIdeaVisualizationOriginalImage {
    @SerializedName("id")
    private int myIdeaVisualizationOriginalImageId;
    /**
     * A boxed Long, so it is null when no visualisation id is set.
     */
    @SerializedName("my_idea_visualization_id")
    private Long myIdeaVisualizationId;
    /**
     * Stored as a path string only; this class neither reads nor checks the file.
     */
    @SerializedName("original_image_path")
    private String originalImagePath;

    public int getMyIdeaVisualizationOriginalImageId() {
        return myIdeaVisualizationOriginalImageId;
    }

    public void setMyIdeaVisualizationOriginalImageId(int myIdeaVisualizationOriginalImageId) {
        this.myIdeaVisualizationOriginalImageId = myIdeaVisualizationOriginalImageId;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public String getOriginalImagePath() {
        return originalImagePath;
    }

    public void setOriginalImagePath(String originalImagePath) {
        this.originalImagePath = originalImagePath;
    }
}
