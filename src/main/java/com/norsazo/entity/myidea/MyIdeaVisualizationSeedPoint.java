/*
 * Stores one seed point of a saved visualisation. It holds a position, an RGB colour with its
 * colour uid, the meanY, idx and group values, and its row and visualisation ids. JSON keys come
 * from @SerializedName where one is given and from the field name otherwise, so x, y, r, g, b and
 * idx are keyed as named.
 */
package com.norsazo.entity.myidea;

import com.google.gson.annotations.SerializedName;

/**
 * A fill seed point of a saved visualisation with its colour (my_idea_visualization_seed_point_table).
 */
public class MyIdeaVisualizationSeedPoint {
    @SerializedName("id")
    private int myIdeaVisualizationSeedPointId;
    @SerializedName("my_idea_visualization_id")
    private Long myIdeaVisualizationId;
    /**
     * Doubles stored as given, with no bounds check.
     */
    private double x;
    private double y;
    /**
     * Primitive ints, so a channel missing from the JSON is 0, not null, unlike the boxed channels
     * of the colour detail types; nothing here limits them to 0 to 255.
     */
    private int r;
    private int g;
    private int b;
    @SerializedName("colour_uid")
    private String colourUid;
    @SerializedName("mean_y")
    private double meanY;
    private int idx;
    /**
     * A primitive int, 0 when absent from the JSON, so an unset group cannot be told apart from
     * group 0.
     */
    @SerializedName("group_id")
    private int groupId;

    public int getMyIdeaVisualizationSeedPointId() {
        return myIdeaVisualizationSeedPointId;
    }

    public void setMyIdeaVisualizationSeedPointId(int myIdeaVisualizationSeedPointId) {
        this.myIdeaVisualizationSeedPointId = myIdeaVisualizationSeedPointId;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public double getX() {
        return x;
    }

    public void setX(double x) {
        this.x = x;
    }

    public double getY() {
        return y;
    }

    public void setY(double y) {
        this.y = y;
    }

    public int getR() {
        return r;
    }

    public void setR(int r) {
        this.r = r;
    }

    public int getG() {
        return g;
    }

    public void setG(int g) {
        this.g = g;
    }

    public int getB() {
        return b;
    }

    public void setB(int b) {
        this.b = b;
    }

    public String getColourUid() {
        return colourUid;
    }

    public void setColourUid(String colourUid) {
        this.colourUid = colourUid;
    }

    public double getMeanY() {
        return meanY;
    }

    public void setMeanY(double meanY) {
        this.meanY = meanY;
    }

    public int getIdx() {
        return idx;
    }

    public void setIdx(int idx) {
        this.idx = idx;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }
}
