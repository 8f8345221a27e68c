// Stand-in for the marketing SDK (not served): the background of an in-app message layout.
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class InAppBackground implements Parcelable {

    public String color;
    public String uri;

    public InAppBackground(JSONObject json) {
        color = json.optString("color", null);
        uri = json.optString("uri", null);
    }

    public InAppBackground(Parcel in) {
        color = in.readString();
        uri = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
        dest.writeString(uri);
    }

    public static final Creator<InAppBackground> CREATOR = new Creator<InAppBackground>() {
        @Override
        public InAppBackground createFromParcel(Parcel in) {
            return new InAppBackground(in);
        }

        @Override
        public InAppBackground[] newArray(int size) {
            return new InAppBackground[size];
        }
    };
}
