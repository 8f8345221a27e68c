/*
 * Records the rendered image of a saved visualisation as an id, a file path and a time stamp, and
 * parcels itself as one Gson JSON string. When it is nested in MyIdeaVisualizationDetails, the
 * parent's JSON carries these fields directly and this parcel code is not called.
 */
package com.norsazo.entity.myidea;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.gson.Gson;

/**
 * The rendered image of a saved visualisation.
 */
public class MyIdeaVisualizationImageDetails implements Parcelable {
    private int id;
    /**
     * Only the path is stored; the file is not loaded or checked here.
     */
    private String imagePath;
    private long timeStamp;

    /** Parcelled as its JSON form. */
    public static final Creator<MyIdeaVisualizationImageDetails> CREATOR = new Creator<MyIdeaVisualizationImageDetails>() {
        @Override
        public MyIdeaVisualizationImageDetails createFromParcel(Parcel in) {
            // Expects exactly the one string that writeToParcel wrote.
            return new Gson().fromJson(in.readString(), MyIdeaVisualizationImageDetails.class);
        }

        @Override
        public MyIdeaVisualizationImageDetails[] newArray(int size) {
            return new MyIdeaVisualizationImageDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, imagePath and timeStamp under their field names.
        dest.writeString(new Gson().toJson(this));
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }
}
