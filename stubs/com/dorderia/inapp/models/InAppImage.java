// Stand-in for the marketing SDK (not served): the image of an in-app message layout.
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class InAppImage implements Parcelable {

    public String uri;

    public InAppImage(JSONObject json) {
        uri = json.optString("uri", null);
    }

    public InAppImage(Parcel in) {
        uri = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(uri);
    }

    public static final Creator<InAppImage> CREATOR = new Creator<InAppImage>() {
        @Override
        public InAppImage createFromParcel(Parcel in) {
            return new InAppImage(in);
        }

        @Override
        public InAppImage[] newArray(int size) {
            return new InAppImage[size];
        }
    };
}
