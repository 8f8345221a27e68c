// Stand-in for the marketing SDK (not served): a button of an in-app message layout; its action
// is a link to open, or "close".
package com.dorderia.inapp.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class InAppButton implements Parcelable {

    public String text;
    public String textColor;
    public String color;
    public String action;
    public String uri;

    public InAppButton(JSONObject json) {
        text = json.optString("text", null);
        textColor = json.optString("text_color", null);
        color = json.optString("color", null);
        action = json.optString("action", null);
        uri = json.optString("uri", null);
    }

    public InAppButton(Parcel in) {
        text = in.readString();
        textColor = in.readString();
        color = in.readString();
        action = in.readString();
        uri = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(textColor);
        dest.writeString(color);
        dest.writeString(action);
        dest.writeString(uri);
    }

    public static final Creator<InAppButton> CREATOR = new Creator<InAppButton>() {
        @Override
        public InAppButton createFromParcel(Parcel in) {
            return new InAppButton(in);
        }

        @Override
        public InAppButton[] newArray(int size) {
            return new InAppButton[size];
        }
    };
}
