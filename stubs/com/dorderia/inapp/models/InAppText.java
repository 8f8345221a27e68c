// Stand-in for the marketing SDK (not served): a text of an in-app message layout.
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class InAppText implements Parcelable {

    public String text;
    public String color;

    public InAppText(JSONObject json) {
        text = json.optString("text", null);
        color = json.optString("color", null);
    }

    public InAppText(Parcel in) {
        text = in.readString();
        color = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(color);
    }

    public static final Creator<InAppText> CREATOR = new Creator<InAppText>() {
        @Override
        public InAppText createFromParcel(Parcel in) {
            return new InAppText(in);
        }

        @Override
        public InAppText[] newArray(int size) {
            return new InAppText[size];
        }
    };
}
