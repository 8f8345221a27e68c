/*
 * Links a saved visualisation to the visualiser version string it was made with. Gson fills the
 * fields from JSON, matching the annotated keys or the field name, and the accessors only read and
 * write them.
 */
package com.norsazo.entity.myidea;

import com.google.gson.annotations.SerializedName;

/**
 * The visualiser version a visualisation was saved with (my_idea_visualization_version_table).
 */
public class MyIdeaVisualizationVersion {
    /**
     * The JSON key "id" lands in a primitive int, so a missing key leaves 0 rather than null.
     */
    @SerializedName("id")
    private int myIdeaVisualizationVersionId;
    @SerializedName("my_idea_visualization_id")
    private Long myIdeaVisualizationId;
    /**
     * Has no annotation, so the JSON key must be exactly "version".
     */
    private String version;

    public int getMyIdeaVisualizationVersionId() {
        return myIdeaVisualizationVersionId;
    }

    public void setMyIdeaVisualizationVersionId(int myIdeaVisualizationVersionId) {
        this.myIdeaVisualizationVersionId = myIdeaVisualizationVersionId;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
