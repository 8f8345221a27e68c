/*
 * Links one colour, by its uid and collection id, to a saved visualisation through that
 * visualisation's id, and adds a time stamp. The @SerializedName keys fix its JSON form, so the
 * Java names can change without changing the JSON.
 */
package com.norsazo.entity.myidea;

import com.google.gson.annotations.SerializedName;

/**
 * A colour used in a saved visualisation (my_idea_visualization_colour_table).
 */
public class MyIdeaVisualizationColour {
    @SerializedName("id")
    private int myIdeaVisualizationColoursId;
    /**
     * A boxed Long, so it can be null; the type differs from the int id held by
     * MyIdeaVisualizationData.
     */
    @SerializedName("my_idea_visualization_id")
    private Long myIdeaVisualizationId;
    @SerializedName("colour_uid")
    private String colourUid;
    @SerializedName("collection_id")
    private String collectionId;
    /**
     * A primitive, so it is 0 when absent.
     */
    @SerializedName("time_stamp")
    private long timeStamp;

    public int getMyIdeaVisualizationColoursId() {
        return myIdeaVisualizationColoursId;
    }

    public void setMyIdeaVisualizationColoursId(int myIdeaVisualizationColoursId) {
        this.myIdeaVisualizationColoursId = myIdeaVisualizationColoursId;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public String getColourUid() {
        return colourUid;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    public String getCollectionId() {
        return collectionId;
    }

    public void setCollectionId(String collectionId) {
        this.collectionId = collectionId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
