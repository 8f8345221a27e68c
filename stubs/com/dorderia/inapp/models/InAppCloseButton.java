// Stand-in for the marketing SDK (not served): the close button of an in-app message layout.
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class InAppCloseButton implements Parcelable {

    public String color;

    public InAppCloseButton(JSONObject json) {
        color = json.optString("color", null);
    }

    public InAppCloseButton(Parcel in) {
        color = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(color);
    }

    public static final Creator<InAppCloseButton> CREATOR = new Creator<InAppCloseButton>() {
        @Override
        public InAppCloseButton createFromParcel(Parcel in) {
            return new InAppCloseButton(in);
        }

        @Override
        public InAppCloseButton[] newArray(int size) {
            return new InAppCloseButton[size];
        }
    };
}
