/*
 * Bundles everything stored for one saved visualisation: the idea name, the visualisation row, the
 * rendered and original images, its colours, version, seed points, masking-tape lines and wall
 * type. As an IdeaItem it reports VISUALIZATION_TYPE and takes its idea date from the nested
 * visualisation row. To cross a Parcel, the whole graph, nested objects and lists included, is
 * written as one Gson JSON string and rebuilt from it. Every nested type therefore has to be one
 * Gson can serialise and recreate.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import com.google.gson.Gson;
import com.norsazo.MessageBuilder;
import com.norsazo.model.IdeaItem;

import java.util.List;

/**
 * A saved visualisation of an idea with everything needed to show or reopen it.
 */
public class MyIdeaVisualizationDetails implements IdeaItem {
    private MyIdeaName myIdeaName;
    private MyIdeaVisualizationData myIdeaVisualizationData;
    /**
     * This nested type has its own parcel code, but here its fields are written as plain JSON
     * inside this object's string.
     */
    private MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails;
    /**
     * The setters store the lists they are given by reference, so later changes to a passed list
     * show through this object.
     */
    private List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList;
    private MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImageDetails;
    private MyIdeaVisualizationVersion myIdeaVisualizationVersionDetails;
    /**
     * Each seed point and tape line carries its own visualisation id; nothing here checks it
     * against myIdeaVisualizationData.
     */
    private List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPointsList;
    private List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapePointsList;
    private MyIdeaVisualizationWallType myIdeaVisualizationWallType;

    @Override
    public MessageBuilder getType() {
        return MessageBuilder.VISUALIZATION_TYPE;
    }

    @Override
    public long getIdeaDate() {
        // Delegates to the nested row, so this throws NullPointerException if that row was never
        // set.
        return myIdeaVisualizationData.getTimeStamp();
    }

    /** Parcelled as its JSON form. */
    public static final Creator<MyIdeaVisualizationDetails> CREATOR = new Creator<MyIdeaVisualizationDetails>() {
        @Override
        public MyIdeaVisualizationDetails createFromParcel(Parcel in) {
            // Rebuilds the nested objects and lists from the one JSON string, so they come back as
            // new instances.
            return new Gson().fromJson(in.readString(), MyIdeaVisualizationDetails.class);
        }

        @Override
        public MyIdeaVisualizationDetails[] newArray(int size) {
            return new MyIdeaVisualizationDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nested objects are written by their fields, using @SerializedName keys where a nested
        // class declares them; for example, a seed point's group appears as group_id.
        dest.writeString(new Gson().toJson(this));
    }

    public MyIdeaName getMyIdeaName() {
        return myIdeaName;
    }

    public void setMyIdeaName(MyIdeaName myIdeaName) {
        this.myIdeaName = myIdeaName;
    }

    public MyIdeaVisualizationData getMyIdeaVisualizationData() {
        return myIdeaVisualizationData;
    }

    public void setMyIdeaVisualizationData(MyIdeaVisualizationData myIdeaVisualizationData) {
        this.myIdeaVisualizationData = myIdeaVisualizationData;
    }

    public MyIdeaVisualizationImageDetails getMyIdeaVisualizationImageDetails() {
        return myIdeaVisualizationImageDetails;
    }

    public void setMyIdeaVisualizationImageDetails(MyIdeaVisualizationImageDetails myIdeaVisualizationImageDetails) {
        this.myIdeaVisualizationImageDetails = myIdeaVisualizationImageDetails;
    }

    public List<MyIdeaVisualizationColorDetails> getMyIdeaVisualizationColorDetailsList() {
        return myIdeaVisualizationColorDetailsList;
    }

    public void setMyIdeaVisualizationColorDetailsList(List<MyIdeaVisualizationColorDetails> myIdeaVisualizationColorDetailsList) {
        this.myIdeaVisualizationColorDetailsList = myIdeaVisualizationColorDetailsList;
    }

    public MyIdeaVisualizationOriginalImage getMyIdeaVisualizationOriginalImageDetails() {
        return myIdeaVisualizationOriginalImageDetails;
    }

    public void setMyIdeaVisualizationOriginalImageDetails(MyIdeaVisualizationOriginalImage myIdeaVisualizationOriginalImageDetails) {
        this.myIdeaVisualizationOriginalImageDetails = myIdeaVisualizationOriginalImageDetails;
    }

    public MyIdeaVisualizationVersion getMyIdeaVisualizationVersionDetails() {
        return myIdeaVisualizationVersionDetails;
    }

    public void setMyIdeaVisualizationVersionDetails(MyIdeaVisualizationVersion myIdeaVisualizationVersionDetails) {
        this.myIdeaVisualizationVersionDetails = myIdeaVisualizationVersionDetails;
    }

    public List<MyIdeaVisualizationSeedPoint> getMyIdeaVisualizationSeedPointsList() {
        return myIdeaVisualizationSeedPointsList;
    }

    public void setMyIdeaVisualizationSeedPointsList(List<MyIdeaVisualizationSeedPoint> myIdeaVisualizationSeedPointsList) {
        this.myIdeaVisualizationSeedPointsList = myIdeaVisualizationSeedPointsList;
    }

    public List<MyIdeaVisualizationMaskingTapeEndPoint> getMyIdeaVisualizationMaskingTapePointsList() {
        return myIdeaVisualizationMaskingTapePointsList;
    }

    public void setMyIdeaVisualizationMaskingTapePointsList(List<MyIdeaVisualizationMaskingTapeEndPoint> myIdeaVisualizationMaskingTapePointsList) {
        this.myIdeaVisualizationMaskingTapePointsList = myIdeaVisualizationMaskingTapePointsList;
    }

    public MyIdeaVisualizationWallType getMyIdeaVisualizationWallType() {
        return myIdeaVisualizationWallType;
    }

    public void setMyIdeaVisualizationWallType(MyIdeaVisualizationWallType myIdeaVisualizationWallType) {
        this.myIdeaVisualizationWallType = myIdeaVisualizationWallType;
    }
}
