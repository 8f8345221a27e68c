/*
 * Carries the wall type picked for a saved visualisation and lets it pass between Android
 * components. writeToParcel turns the whole object into one Gson JSON string, and CREATOR parses
 * that string back into a new instance. Every serialised field therefore survives the trip without
 * per-field parcel code.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

/**
 * The wall type chosen for a saved visualisation (my_idea_visualization_wall_type_table).
 */
public class MyIdeaVisualizationWallType implements Parcelable {
    /**
     * A primitive int: if "id" is absent from the JSON, it reads back as 0.
     */
    @SerializedName("id")
    private int myIdeaVisualizationWallTypeId;
    @SerializedName("my_idea_visualization_id")
    private Long myIdeaVisualizationId;
    /**
     * The JSON key "wall_type" maps onto this differently named field.
     */
    @SerializedName("wall_type")
    private String wallTypeSel;

    /** Parcelled as its JSON form. */
    public static final Creator<MyIdeaVisualizationWallType> CREATOR = new Creator<MyIdeaVisualizationWallType>() {
        @Override
        public MyIdeaVisualizationWallType createFromParcel(Parcel in) {
            // Must read exactly the one string that writeToParcel wrote; a parcel laid out any
            // other way will not parse.
            return new Gson().fromJson(in.readString(), MyIdeaVisualizationWallType.class);
        }

        @Override
        public MyIdeaVisualizationWallType[] newArray(int size) {
            return new MyIdeaVisualizationWallType[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero, because nothing here holds file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Builds a new Gson on each call; under Gson's defaults, null fields are left out of the
        // JSON and so come back as null.
        dest.writeString(new Gson().toJson(this));
    }

    public int getMyIdeaVisualizationWallTypeId() {
        return myIdeaVisualizationWallTypeId;
    }

    public void setMyIdeaVisualizationWallTypeId(int myIdeaVisualizationWallTypeId) {
        this.myIdeaVisualizationWallTypeId = myIdeaVisualizationWallTypeId;
    }

    public Long getMyIdeaVisualizationId() {
        return myIdeaVisualizationId;
    }

    public void setMyIdeaVisualizationId(Long myIdeaVisualizationId) {
        this.myIdeaVisualizationId = myIdeaVisualizationId;
    }

    public String getWallTypeSel() {
        return wallTypeSel;
    }

    public void setWallTypeSel(String wallTypeSel) {
        this.wallTypeSel = wallTypeSel;
    }
}
